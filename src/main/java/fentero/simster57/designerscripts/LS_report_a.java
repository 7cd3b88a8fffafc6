/*
 * Arranges a status screen after a uniform 0.3-rate scaleAll pass. Each named view gets a top,
 * left, width and height as fractions of the screen size, truncated to int. out_1 and out_2 get a
 * fixed text size of 30, and copy gets fixed text. Several pairs of views get identical boxes and
 * stack on one spot, and a view named wait is anchored near the top-left corner. Every name must
 * exist in the map, since a missing one yields null and the next access throws.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_report_a {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling comes first so that the fractional placements and fixed text sizes below override it
// rather than being rescaled by it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("nazwa").vw.setTop((int) (height*0.01d));
views.get("nazwa").vw.setLeft((int) (0.05d*width));
views.get("nazwa").vw.setWidth((int) (0.5d*height));
views.get("nazwa").vw.setHeight((int) (0.17d*width));
// wait starts at 0.001 of each dimension. On 720x1280 its top is 1 (0.001*1280 = 1.28) and its
// left is 0 (0.001*720 = 0.72), both truncated.
views.get("wait").vw.setTop((int) (height*0.001d));
views.get("wait").vw.setLeft((int) (0.001d*width));
views.get("wait").vw.setWidth((int) (0.56d*height));
views.get("wait").vw.setHeight((int) (1.8d*width));
// The text size of 30 set after this box is applied after scaleAll, so the 0.3 rate does not
// change it. The cast requires out_1 to support designer text sizing.
views.get("out_1").vw.setTop((int) (height*0.505d));
views.get("out_1").vw.setLeft((int) (height*0.17d));
views.get("out_1").vw.setWidth((int) (width*0.5d));
views.get("out_1").vw.setHeight((int) (height*0.06d));
((LayoutBuilder.DesignerTextSizeMethod)views.get("out_1").vw).setTextSize((float) (30d));
// out_2 sits 0.091 of the height below out_1. At 1280 high the tops are 646 (0.505*1280 = 646.4)
// and 762 (0.596*1280 = 762.88).
views.get("out_2").vw.setTop((int) (height*0.596d));
views.get("out_2").vw.setLeft((int) (height*0.17d));
views.get("out_2").vw.setWidth((int) (width*0.5d));
views.get("out_2").vw.setHeight((int) (height*0.06d));
((LayoutBuilder.DesignerTextSizeMethod)views.get("out_2").vw).setTextSize((float) (30d));
// alarm at 0.705 and clip at 0.735 are 0.03 apart, but each is 0.06 tall, so their boxes overlap
// by half their height.
views.get("alarm").vw.setTop((int) (height*0.705d));
views.get("alarm").vw.setLeft((int) (height*0.26d));
views.get("alarm").vw.setWidth((int) (width*0.33d));
views.get("alarm").vw.setHeight((int) (height*0.06d));
views.get("clip").vw.setTop((int) (height*0.735d));
views.get("clip").vw.setLeft((int) (height*0.16d));
views.get("clip").vw.setWidth((int) (width*0.3d));
views.get("clip").vw.setHeight((int) (height*0.06d));
// hours and time share top 0.78 and form one row, with hours at 0.24 and time at 0.45 of the
// width.
views.get("hours").vw.setTop((int) (height*0.78d));
views.get("hours").vw.setLeft((int) (width*0.24d));
views.get("hours").vw.setWidth((int) (height*0.2d));
views.get("hours").vw.setHeight((int) (0.08d*width));
views.get("time").vw.setTop((int) (height*0.78d));
views.get("time").vw.setLeft((int) (width*0.45d));
views.get("time").vw.setWidth((int) (height*0.2d));
views.get("time").vw.setHeight((int) (0.08d*width));
// on and off receive the same box, as do on_2 and off_2 at 0.59, so each pair occupies a single
// spot.
views.get("on").vw.setTop((int) (height*0.5d));
views.get("on").vw.setLeft((int) (width*0.05d));
views.get("on").vw.setWidth((int) (height*0.1d));
views.get("on").vw.setHeight((int) (0.13d*width));
views.get("off").vw.setTop((int) (height*0.5d));
views.get("off").vw.setLeft((int) (width*0.05d));
views.get("off").vw.setWidth((int) (height*0.1d));
views.get("off").vw.setHeight((int) (0.13d*width));
views.get("on_2").vw.setTop((int) (height*0.59d));
views.get("on_2").vw.setLeft((int) (width*0.05d));
views.get("on_2").vw.setWidth((int) (height*0.1d));
views.get("on_2").vw.setHeight((int) (0.13d*width));
views.get("off_2").vw.setTop((int) (height*0.59d));
views.get("off_2").vw.setLeft((int) (width*0.05d));
views.get("off_2").vw.setWidth((int) (height*0.1d));
views.get("off_2").vw.setHeight((int) (0.13d*width));
// zasieg78 and zasieg_low also share one identical box, starting at 0.71 of the width.
views.get("zasieg78").vw.setTop((int) (height*0.15d));
views.get("zasieg78").vw.setLeft((int) (width*0.71d));
views.get("zasieg78").vw.setWidth((int) (height*0.12d));
views.get("zasieg78").vw.setHeight((int) (0.19d*width));
views.get("zasieg_low").vw.setTop((int) (height*0.15d));
views.get("zasieg_low").vw.setLeft((int) (width*0.71d));
views.get("zasieg_low").vw.setWidth((int) (height*0.12d));
views.get("zasieg_low").vw.setHeight((int) (0.19d*width));
views.get("temp").vw.setTop((int) (height*0.32d));
views.get("temp").vw.setLeft((int) (width*0.44d));
views.get("temp").vw.setWidth((int) (height*0.2d));
views.get("temp").vw.setHeight((int) (0.2d*width));
views.get("out_4").vw.setTop((int) (height*0.35d));
views.get("out_4").vw.setLeft((int) (width*0.04d));
views.get("out_4").vw.setWidth((int) (height*0.25d));
views.get("out_4").vw.setHeight((int) (0.15d*width));
views.get("raport").vw.setTop((int) (height*0.53d));
views.get("raport").vw.setLeft((int) (width*0.37d));
views.get("raport").vw.setWidth((int) (height*0.15d));
views.get("raport").vw.setHeight((int) (0.15d*width));
// back at 0.848 and refresh at 0.84 sit at the bottom left and right, with the smaller wyj and
// refresh1 both at 0.93.
views.get("back").vw.setTop((int) (height*0.848d));
views.get("back").vw.setLeft((int) (width*0.05d));
views.get("back").vw.setWidth((int) (height*0.12d));
views.get("back").vw.setHeight((int) (0.14d*width));
views.get("wyj").vw.setTop((int) (height*0.93d));
views.get("wyj").vw.setLeft((int) (width*0.13699999999999998d));
views.get("wyj").vw.setWidth((int) (height*0.05d));
views.get("wyj").vw.setHeight((int) (width*0.05d));
views.get("refresh1").vw.setTop((int) (height*0.93d));
views.get("refresh1").vw.setLeft((int) (width*0.79d));
views.get("refresh1").vw.setWidth((int) (height*0.05d));
views.get("refresh1").vw.setHeight((int) (width*0.05d));
views.get("refresh").vw.setTop((int) (height*0.84d));
views.get("refresh").vw.setLeft((int) (width*0.74d));
views.get("refresh").vw.setWidth((int) (height*0.09d));
views.get("refresh").vw.setHeight((int) (0.18d*width));
// copy fills the bottom band from 0.956 of the height. The logo at 0.969 ends at 0.285 of the
// width (0.2 + 0.085), just left of copy's start at 0.3. The text assignment below requires copy
// to be a text view wrapper, or a ClassCastException is thrown.
views.get("copy").vw.setHeight((int) (0.05d*height));
views.get("copy").vw.setWidth((int) (0.6d*width));
views.get("copy").vw.setTop((int) (0.956d*height));
views.get("copy").vw.setLeft((int) (0.3d*width));
((TextViewWrapper)views.get("copy").vw).setText("Example Company V5.7");
views.get("logo").vw.setTop((int) (0.9690000000000001d*height));
views.get("logo").vw.setLeft((int) (0.2d*width));
views.get("logo").vw.setWidth((int) (0.085d*width));
views.get("logo").vw.setHeight((int) (0.025d*height));
}
}
