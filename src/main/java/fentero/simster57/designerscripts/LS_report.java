/*
 * Arranges a status screen after a uniform 0.3-rate scaleAll pass. Each named view gets a top,
 * left, width and height computed as fractions of the screen size and truncated to int. Two output
 * views also get a fixed text size, and the footer view gets fixed text. Several pairs of views
 * receive identical boxes so that they stack on one spot. Every name must be present in the map,
 * or the lookup returns null and the next access throws.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_report {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The scale rate and scaleAll must come before the placements. Running them afterwards would
// rescale the fractional layout and the fixed text sizes set below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("nazwa").vw.setTop((int) (height*0.01d));
views.get("nazwa").vw.setLeft((int) (0.05d*width));
views.get("nazwa").vw.setWidth((int) (0.5d*height));
views.get("nazwa").vw.setHeight((int) (0.17d*width));
// out_1 and out_2 each get a text size of 30 right after their box is set. Because this happens
// after scaleAll, the 0.3 rate does not change it. The cast requires these views to support
// designer text sizing.
views.get("out_1").vw.setTop((int) (height*0.505d));
views.get("out_1").vw.setLeft((int) (height*0.17d));
views.get("out_1").vw.setWidth((int) (width*0.5d));
views.get("out_1").vw.setHeight((int) (height*0.06d));
((LayoutBuilder.DesignerTextSizeMethod)views.get("out_1").vw).setTextSize((float) (30d));
// out_2 repeats out_1's horizontal placement 0.091 of the height lower. At 1280 high the tops are
// 646 (0.505*1280 = 646.4) and 762 (0.596*1280 = 762.88).
views.get("out_2").vw.setTop((int) (height*0.596d));
views.get("out_2").vw.setLeft((int) (height*0.17d));
views.get("out_2").vw.setWidth((int) (width*0.5d));
views.get("out_2").vw.setHeight((int) (height*0.06d));
((LayoutBuilder.DesignerTextSizeMethod)views.get("out_2").vw).setTextSize((float) (30d));
// alarm at 0.705 and clip at 0.755 are 0.05 apart, but each is 0.06 tall, so their boxes overlap
// by 0.01 of the height.
views.get("alarm").vw.setTop((int) (height*0.705d));
views.get("alarm").vw.setLeft((int) (height*0.26d));
views.get("alarm").vw.setWidth((int) (width*0.33d));
views.get("alarm").vw.setHeight((int) (height*0.06d));
views.get("clip").vw.setTop((int) (height*0.755d));
views.get("clip").vw.setLeft((int) (height*0.26d));
views.get("clip").vw.setWidth((int) (width*0.3d));
views.get("clip").vw.setHeight((int) (height*0.06d));
// on and off receive the same box, as do on_2 and off_2 one row lower at 0.59, so each pair
// occupies a single spot.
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
// zasieg78 and zasieg_low likewise share one identical box near the top right, starting at 0.71 of
// the width.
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
// back, wyj, refresh and refresh1 form the bottom controls. back sits at 0.848 on the left and
// refresh at 0.84 on the right, with the smaller wyj and refresh1 both at 0.93.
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
views.get("hours").vw.setTop((int) (height*0.87d));
views.get("hours").vw.setLeft((int) (width*0.31d));
views.get("hours").vw.setWidth((int) (height*0.2d));
views.get("hours").vw.setHeight((int) (0.08d*width));
views.get("time").vw.setTop((int) (height*0.9d));
views.get("time").vw.setLeft((int) (width*0.31d));
views.get("time").vw.setWidth((int) (height*0.2d));
views.get("time").vw.setHeight((int) (0.1d*width));
// copy covers the bottom band from 0.956 of the height and 0.3 of the width. The logo at 0.969 and
// left 0.2 ends at 0.285 of the width (0.2 + 0.085), just left of copy. The text assignment below
// requires copy to be a text view wrapper, or a ClassCastException is thrown.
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
