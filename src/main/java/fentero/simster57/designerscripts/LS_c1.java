/*
 * Lays out the main control screen. Each named view is looked up in the map and given its caption,
 * size and position, computed from the screen width and height passed in. The method keeps no
 * state and only changes the view wrappers the map holds. Every requested name must be in the map,
 * because a missing key returns null and the following .vw access throws a NullPointerException.
 * Each pixel value is a fraction times width or height, truncated toward zero by the int cast.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only the one static layout method; it has no fields and keeps nothing between calls.
 */
public class LS_c1 { 
 // Positions and sizes are fractions of the screen width and height
 public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
// The global scaling pass runs before any explicit placement, so the absolute sizes and positions
// set below replace whatever it computed for those views, while views not named here keep the
// scaled result.
LayoutBuilder.setScaleRate(0.3);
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
// on_a and off_a share one rectangle at 36% of the height, and on_b and off_b share one at 61%.
// Their width comes from the height and their height from the width; on a 1080 by 1920 screen that
// is (int)(0.07 × 1920) = 134 wide by (int)(0.086 × 1080) = 92 tall.
views.get("on_a").vw.setWidth((int) (0.07 * height));
views.get("on_a").vw.setHeight((int) (0.086 * width));
views.get("on_a").vw.setTop((int) (0.36 * height));
views.get("on_a").vw.setLeft((int) (0.3 * width));
views.get("off_a").vw.setWidth((int) (0.07 * height));
views.get("off_a").vw.setHeight((int) (0.086 * width));
views.get("off_a").vw.setTop((int) (0.36 * height));
views.get("off_a").vw.setLeft((int) (0.3 * width));
views.get("on_b").vw.setWidth((int) (0.07 * height));
views.get("on_b").vw.setHeight((int) (0.086 * width));
views.get("on_b").vw.setTop((int) (0.61 * height));
views.get("on_b").vw.setLeft((int) (0.3 * width));
views.get("off_b").vw.setWidth((int) (0.07 * height));
views.get("off_b").vw.setHeight((int) (0.086 * width));
views.get("off_b").vw.setTop((int) (0.61 * height));
views.get("off_b").vw.setLeft((int) (0.3 * width));
// The left offset here is a fraction of the height, not the width, so it follows the long side of
// the screen: 0.03 × 1920 gives 57 pixels on a 1080 by 1920 screen.
views.get("c_out_1").vw.setTop((int) (0.2 * height));
views.get("c_out_1").vw.setLeft((int) (0.03 * height));
views.get("c_out_1").vw.setWidth((int) (0.5 * width));
views.get("c_out_1").vw.setHeight((int) (0.06 * height));
// on1/off1 and on2/off2 form two rows at 27% and 52% of the height, with the two buttons of each
// row at 9% and 38% of the width. arrow1, clp, arrow2 and timer stack in one column at 67% of the
// width.
views.get("on1").vw.setWidth((int) (0.14 * height));
views.get("on1").vw.setHeight((int) (0.126 * width));
views.get("on1").vw.setTop((int) (0.27 * height));
views.get("on1").vw.setLeft((int) (0.09 * width));
views.get("off1").vw.setTop((int) (0.27 * height));
views.get("off1").vw.setLeft((int) (0.38 * width));
views.get("off1").vw.setWidth((int) (0.14 * height));
views.get("off1").vw.setHeight((int) (0.126 * width));
views.get("arrow1").vw.setTop((int) (0.215 * height));
views.get("arrow1").vw.setLeft((int) (0.67 * width));
views.get("arrow1").vw.setWidth((int) (0.14 * height));
views.get("arrow1").vw.setHeight((int) (0.126 * width));
views.get("clp").vw.setTop((int) (0.325 * height));
views.get("clp").vw.setLeft((int) (0.67 * width));
views.get("clp").vw.setWidth((int) (0.14 * height));
views.get("clp").vw.setHeight((int) (0.126 * width));
views.get("c_out_2").vw.setTop((int) (0.455 * height));
views.get("c_out_2").vw.setLeft((int) (0.03 * height));
views.get("c_out_2").vw.setWidth((int) (0.5 * width));
views.get("c_out_2").vw.setHeight((int) (0.06 * height));
views.get("c_out_3").vw.setTop((int) (0.06 * height));
views.get("c_out_3").vw.setLeft((int) (0.05 * width));
views.get("c_out_3").vw.setHeight((int) (0.08 * height));
views.get("c_out_3").vw.setWidth((int) (0.7 * width));
views.get("on2").vw.setTop((int) (0.52 * height));
views.get("on2").vw.setLeft((int) (0.09 * width));
views.get("on2").vw.setWidth((int) (0.14 * height));
views.get("on2").vw.setHeight((int) (0.126 * width));
views.get("off2").vw.setWidth((int) (0.14 * height));
views.get("off2").vw.setHeight((int) (0.126 * width));
views.get("off2").vw.setTop((int) (0.52 * height));
views.get("off2").vw.setLeft((int) (0.38 * width));
views.get("arrow2").vw.setWidth((int) (0.14 * height));
views.get("arrow2").vw.setHeight((int) (0.126 * width));
views.get("arrow2").vw.setTop((int) (0.47 * height));
views.get("arrow2").vw.setLeft((int) (0.67 * width));
// timer is sized a little larger than the other views in its column, 0.145 × height by 0.136 ×
// width instead of 0.14 and 0.126.
views.get("timer").vw.setWidth((int) (0.145 * height));
views.get("timer").vw.setHeight((int) (0.136 * width));
views.get("timer").vw.setTop((int) (0.5770000000000001 * height));
views.get("timer").vw.setLeft((int) (0.67 * width));
views.get("c_out_4").vw.setTop((int) (0.7 * height));
views.get("c_out_4").vw.setLeft((int) (0.02 * height));
views.get("c_out_4").vw.setWidth((int) (0.4 * width));
views.get("c_out_4").vw.setHeight((int) (0.07 * height));
views.get("simster").vw.setTop((int) (0.78 * height));
views.get("simster").vw.setLeft((int) (0.17 * height));
views.get("simster").vw.setWidth((int) (0.4 * width));
views.get("simster").vw.setHeight((int) (0.1 * height));
// parseBoolean turns the literal into true, so this makes simster visible whatever state scaling
// or the layout left it in.
views.get("simster").vw.setVisible(BA.parseBoolean("true"));
views.get("c_numer").vw.setLeft((int) (0.369 * width));
views.get("c_numer").vw.setTop((int) (0.8 * height));
views.get("c_numer").vw.setWidth((int) (0.49 * width));
views.get("c_numer").vw.setHeight((int) (0.07 * height));
views.get("zasieg").vw.setTop((int) (0.71 * height));
views.get("zasieg").vw.setLeft((int) (0.495 * width));
views.get("zasieg").vw.setHeight((int) (0.094 * height));
views.get("zasieg").vw.setWidth((int) (0.155 * width));
views.get("check_temp").vw.setTop((int) (0.81 * height));
views.get("check_temp").vw.setLeft((int) (0.65 * width));
views.get("check_temp").vw.setWidth((int) (0.15 * width));
views.get("check_temp").vw.setHeight((int) (0.08 * height));
views.get("zapisz").vw.setHeight((int) (0.08 * height));
views.get("zapisz").vw.setWidth((int) (0.155 * width));
views.get("zapisz").vw.setTop((int) (0.06 * height));
views.get("zapisz").vw.setLeft((int) (0.77 * width));
// Width must be set before the left edge below, because that edge reads the current width back.
// With width 1080, the view is (int)(0.14 × 1080) = 151 wide and its left is (int)(1026 − 151) =
// 875. If the two steps were swapped, the edge would be computed from the earlier width.
views.get("raport").vw.setHeight((int) (0.08 * height));
views.get("raport").vw.setWidth((int) (0.14 * width));
views.get("raport").vw.setTop((int) (0.715 * height));
// Right-align against 95% of the screen width
views.get("raport").vw.setLeft((int) (0.95 * width-views.get("raport").vw.getWidth()));
// copy and logo share a left edge at 20% of the width in the bottom strip. copy starts at 95.6% of
// the height and logo just below it at about 96.9%.
views.get("copy").vw.setHeight((int) (0.05 * height));
views.get("copy").vw.setWidth((int) (0.6 * width));
views.get("copy").vw.setTop((int) (0.956 * height));
views.get("copy").vw.setLeft((int) (0.2 * width));
((TextViewWrapper)views.get("copy").vw).setText("Example Company V5.7");
views.get("logo").vw.setTop((int) (0.9690000000000001 * height));
views.get("logo").vw.setLeft((int) (0.2 * width));
views.get("logo").vw.setWidth((int) (0.085 * width));
views.get("logo").vw.setHeight((int) (0.025 * height));
}
}
