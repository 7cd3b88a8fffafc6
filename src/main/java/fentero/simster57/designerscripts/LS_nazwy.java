/*
 * Lays out a screen of labels, a column of output rows and a column of small side views as
 * fractions of the screen width and height, after a uniform 0.3-rate scaleAll pass. Each named
 * view is fetched from the map and given a top, left, width and height, with every product
 * truncated to int. The map must contain every name used, because a missing key yields null and
 * the following field access throws.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_nazwy {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// scaleAll runs first so that the explicit placements below take precedence over its scaled
// positions and sizes.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// label1 and out5 make up the top band: label1 at 0.02 with height 0.08, and out5 at 0.08 with
// height 0.07.
views.get("label1").vw.setTop((int) (0.02d*height));
views.get("label1").vw.setLeft((int) (0.39d*width));
views.get("label1").vw.setWidth((int) (0.75d*width));
views.get("label1").vw.setHeight((int) (0.08d*height));
views.get("label2").vw.setTop((int) (0.18d*height));
views.get("label2").vw.setLeft((int) (0.25d*width));
views.get("label2").vw.setWidth((int) (0.5d*width));
views.get("label2").vw.setHeight((int) (0.05d*height));
views.get("out3").vw.setTop((int) (0.32d*height));
views.get("out3").vw.setLeft((int) (0.27d*width));
views.get("out3").vw.setWidth((int) (0.45d*width));
views.get("out3").vw.setHeight((int) (0.08d*height));
views.get("out5").vw.setTop((int) (0.08d*height));
views.get("out5").vw.setLeft((int) (0.29d*width));
views.get("out5").vw.setWidth((int) (0.65d*width));
views.get("out5").vw.setHeight((int) (0.07d*height));
// tak sits near the bottom at 0.83, with the same left (0.27) and width (0.45) as the out column,
// so it lines up beneath it.
views.get("tak").vw.setTop((int) (0.83d*height));
views.get("tak").vw.setLeft((int) (0.27d*width));
views.get("tak").vw.setWidth((int) (0.45d*width));
views.get("tak").vw.setHeight((int) (0.1d*height));
views.get("out2").vw.setTop((int) (0.25d*height));
views.get("out2").vw.setLeft((int) (0.27d*width));
views.get("out2").vw.setWidth((int) (0.45d*width));
views.get("out2").vw.setHeight((int) (0.07d*height));
views.get("out3").vw.setTop((int) (0.37d*height));
views.get("out3").vw.setLeft((int) (0.27d*width));
views.get("out3").vw.setWidth((int) (0.45d*width));
views.get("out3").vw.setHeight((int) (0.07d*height));
// out4 closes the column begun by out2 at 0.25. Each row is 0.07 tall and spans 0.27 to 0.72 of
// the width (0.27 + 0.45).
views.get("out4").vw.setTop((int) (0.48d*height));
views.get("out4").vw.setLeft((int) (0.27d*width));
views.get("out4").vw.setWidth((int) (0.45d*width));
views.get("out4").vw.setHeight((int) (0.07d*height));
// obiekt_1 to obiekt_3 form a narrow column at 0.77 of the width, to the right of the out column's
// end at 0.72. Their tops are 0.115 apart and each is 0.09 tall. At 1280 high the tops are 294,
// 441 and 588 (0.23*1280 = 294.4, 0.345*1280 = 441.6, 0.46*1280 = 588.8, all truncated).
views.get("obiekt_1").vw.setTop((int) (0.23d*height));
views.get("obiekt_1").vw.setLeft((int) (0.77d*width));
views.get("obiekt_1").vw.setWidth((int) (0.16d*width));
views.get("obiekt_1").vw.setHeight((int) (0.09d*height));
views.get("obiekt_2").vw.setTop((int) (0.345d*height));
views.get("obiekt_2").vw.setLeft((int) (0.77d*width));
views.get("obiekt_2").vw.setWidth((int) (0.16d*width));
views.get("obiekt_2").vw.setHeight((int) (0.09d*height));
views.get("obiekt_3").vw.setTop((int) (0.46d*height));
views.get("obiekt_3").vw.setLeft((int) (0.77d*width));
views.get("obiekt_3").vw.setWidth((int) (0.16d*width));
views.get("obiekt_3").vw.setHeight((int) (0.09d*height));
}
}
