/*
 * Places a fixed set of named views on one screen, in pixels derived from the width and height
 * passed in. The single static method runs the layout library's uniform scaling, writes captions
 * into text views, then overwrites each view's left, top, width and height with fractions of the
 * screen truncated to int. Only the raport view depends on an earlier step: its left edge reads
 * back the width set just before it.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_b1
{


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// The rate must be set before scaleAll runs so that call uses it; every setLeft, setTop, setWidth
// and setHeight below then replaces the bounds scaleAll produced for that view.
LayoutBuilder.setScaleRate(0.3);
// Each caption below casts to TextViewWrapper, which throws if the view is not a text view; any
// key absent from the map makes get return null and fails on .vw.
LayoutBuilder.scaleAll(views);
	   ((TextViewWrapper)views.get("on1").vw).setText("ON");
	   ((TextViewWrapper)views.get("off1").vw).setText("OFF");
	   ((TextViewWrapper)views.get("arrow1").vw).setText("STE");
	   ((TextViewWrapper)views.get("on2").vw).setText("ON");
	   ((TextViewWrapper)views.get("off2").vw).setText("OFF");
	   ((TextViewWrapper)views.get("arrow2").vw).setText("STE");
           ((TextViewWrapper)views.get("out_6").vw).setText("Report");
	  ((TextViewWrapper)views.get("gsm_wyjscia").vw).setText("wait");
	  ((TextViewWrapper)views.get("timer").vw).setText("");

// Fractions truncate toward zero, and here width follows screen height while height follows screen
// width: on 1080x1920 this gives width (int)(0.07*1920)=134 and height (int)(0.086*1080)=92. off_a
// gets the same bounds, so the two views overlap exactly.
views.get("on_a").vw.setWidth((int)(0.07d*height));
views.get("on_a").vw.setHeight((int)(0.086d*width));
views.get("on_a").vw.setTop((int)(0.36d*height));
views.get("on_a").vw.setLeft((int)(0.3d*width));

views.get("off_a").vw.setWidth((int)(0.07d*height));
views.get("off_a").vw.setHeight((int)(0.086d*width));
views.get("off_a").vw.setTop((int)(0.36d*height));
views.get("off_a").vw.setLeft((int)(0.3d*width));

views.get("on_b").vw.setWidth((int)(0.07d*height));
views.get("on_b").vw.setHeight((int)(0.086d*width));
views.get("on_b").vw.setTop((int)(0.61d*height));
views.get("on_b").vw.setLeft((int)(0.3d*width));

views.get("off_b").vw.setWidth((int)(0.07d*height));
views.get("off_b").vw.setHeight((int)(0.086d*width));
views.get("off_b").vw.setTop((int)(0.61d*height));
views.get("off_b").vw.setLeft((int)(0.3d*width));

views.get("b_out_1").vw.setTop((int)(0.2d*height));
// This left edge is a fraction of the height, not the width, as for b_out_2, b_out_4 and simster:
// 0.03*1920 gives 57 px.
views.get("b_out_1").vw.setLeft((int)(0.03d*height));
views.get("b_out_1").vw.setWidth((int)(0.5d*width));
views.get("b_out_1").vw.setHeight((int)(0.06d*height));

views.get("on1").vw.setWidth((int)(0.14d*height));
views.get("on1").vw.setHeight((int)(0.126d*width));
views.get("on1").vw.setTop((int)(0.27d*height));
views.get("on1").vw.setLeft((int)(0.09d*width));

views.get("off1").vw.setTop((int)(0.27d*height));
views.get("off1").vw.setLeft((int)(0.38d*width));
views.get("off1").vw.setWidth((int)(0.14d*height));
views.get("off1").vw.setHeight((int)(0.126d*width));

// arrow1 and clp share the column at 0.67 of the width, one above the other; arrow2 and timer
// below repeat that column.
views.get("arrow1").vw.setTop((int)(0.215d*height));
views.get("arrow1").vw.setLeft((int)(0.67d*width));
views.get("arrow1").vw.setWidth((int)(0.14d*height));
views.get("arrow1").vw.setHeight((int)(0.126d*width));

views.get("clp").vw.setTop((int)(0.325d*height));
views.get("clp").vw.setLeft((int)(0.67d*width));
views.get("clp").vw.setWidth((int)(0.14d*height));
views.get("clp").vw.setHeight((int)(0.126d*width));


views.get("b_out_2").vw.setTop((int)(0.455d*height));
views.get("b_out_2").vw.setLeft((int)(0.03d*height));
views.get("b_out_2").vw.setWidth((int)(0.5d*width));
views.get("b_out_2").vw.setHeight((int)(0.06d*height));

views.get("b_out_3").vw.setTop((int)(0.06d*height));
views.get("b_out_3").vw.setLeft((int)(0.05d*width));
views.get("b_out_3").vw.setHeight((int)(0.08d*height));
views.get("b_out_3").vw.setWidth((int)(0.7d*width));

views.get("on2").vw.setTop((int)(0.52d*height));
views.get("on2").vw.setLeft((int)(0.09d*width));
views.get("on2").vw.setWidth((int)(0.14d*height));
views.get("on2").vw.setHeight((int)(0.126d*width));

views.get("off2").vw.setWidth((int)(0.14d*height));
views.get("off2").vw.setHeight((int)(0.126d*width));
views.get("off2").vw.setTop((int)(0.52d*height));
views.get("off2").vw.setLeft((int)(0.38d*width));
	
views.get("arrow2").vw.setWidth((int)(0.14d*height));
views.get("arrow2").vw.setHeight((int)(0.126d*width));
views.get("arrow2").vw.setTop((int)(0.47d*height));
views.get("arrow2").vw.setLeft((int)(0.67d*width));

views.get("timer").vw.setWidth((int)(0.145d*height));
views.get("timer").vw.setHeight((int)(0.136d*width));
// 0.5770000000000001 is 0.577 of the height, so on a 1920 px screen the top is (int)1107.84 =
// 1107.
views.get("timer").vw.setTop((int)(0.5770000000000001d*height));
views.get("timer").vw.setLeft((int)(0.67d*width));

views.get("b_out_4").vw.setTop((int)(0.70d*height));
views.get("b_out_4").vw.setLeft((int)(0.02d*height));
views.get("b_out_4").vw.setWidth((int)(0.40d*width));
views.get("b_out_4").vw.setHeight((int)(0.07d*height));

views.get("simster").vw.setTop((int)(0.78d*height));
views.get("simster").vw.setLeft((int)(0.17d*height));
views.get("simster").vw.setWidth((int)(0.40d*width));
views.get("simster").vw.setHeight((int)(0.1d*height)); 
// BA.parseBoolean turns the string into true, so simster is shown whatever visibility the layout
// gave it.
views.get("simster").vw.setVisible(BA.parseBoolean("true"));

views.get("b_numer").vw.setLeft((int)(0.369d*width));
views.get("b_numer").vw.setTop((int)(0.8d*height));
views.get("b_numer").vw.setWidth((int)(0.49d*width));
views.get("b_numer").vw.setHeight((int)(0.07d*height));


views.get("zasieg").vw.setTop((int)(0.71d*height));
views.get("zasieg").vw.setLeft((int)(0.495d*width));
views.get("zasieg").vw.setHeight((int)(0.094d*height));
views.get("zasieg").vw.setWidth((int)(0.155d*width));

views.get("check_temp").vw.setTop((int)(0.81d*height));
views.get("check_temp").vw.setLeft((int)(0.65d*width));
views.get("check_temp").vw.setWidth((int)(0.15d*width));
views.get("check_temp").vw.setHeight((int)(0.08d*height));

views.get("zapisz").vw.setHeight((int)(0.08d*height));
views.get("zapisz").vw.setWidth((int)(0.155d*width));
views.get("zapisz").vw.setTop((int)(0.06d*height));
views.get("zapisz").vw.setLeft((int)(0.77d*width));

views.get("raport").vw.setHeight((int)(0.08d*height));
views.get("raport").vw.setWidth((int)(0.14d*width));
// Width must be set before the left edge below reads it back: with width 1080 the width is
// (int)(0.14*1080)=151 and the left (int)(1026.0-151)=875.
views.get("raport").vw.setTop((int)(0.715d*height));
// right-align the report button at 95% of the width
views.get("raport").vw.setLeft((int)(0.95d*width-((int)(views.get("raport").vw.getWidth()))));

views.get("copy").vw.setHeight((int)(0.05d*height));
views.get("copy").vw.setWidth((int)(0.6d*width));
views.get("copy").vw.setTop((int)(0.956d*height));
views.get("copy").vw.setLeft((int)(0.2d*width));
((TextViewWrapper)views.get("copy").vw).setText("Example Devices Ltd. V5.7");

views.get("logo").vw.setTop((int)(0.9690000000000001d*height));
views.get("logo").vw.setLeft((int)(0.2d*width));
views.get("logo").vw.setWidth((int)(0.085d*width));
views.get("logo").vw.setHeight((int)(0.025d*height));
}}
