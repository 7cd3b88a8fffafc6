/*
 * Places every view of one screen as fractions of the current width and height, after first
 * letting the layout builder scale all views uniformly. The single entry point receives the views
 * keyed by name and applies a global scale rate of 0.3 through scaleAll. It then overwrites each
 * view's top, left, width and height with products of the screen size, truncated to int. The map
 * must hold every name used here, since a missing key returns null and the following field access
 * throws. The footer view also receives fixed text.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_main {
/**
 * width and height are the screen dimensions that every fraction multiplies. Each product is cast
 * to int, which truncates: on a 720x1280 screen, 0.19*720 = 136.8 becomes 136.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Scaling runs before the explicit placements so that the fractions below override the positions
// and sizes scaleAll computed. Running it afterwards would rescale the fractional layout.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// At 1280 high this top is 1049 (0.82*1280 = 1049.6 truncated) and the height is 115 (0.09*1280 =
// 115.2), so the view spans 1049 to 1164 near the bottom.
views.get("wyjscie").vw.setTop((int) (0.82d*height));
views.get("wyjscie").vw.setLeft((int) (0.1d*width));
views.get("wyjscie").vw.setWidth((int) (0.19d*width));
views.get("wyjscie").vw.setHeight((int) (0.09d*height));
views.get("out5").vw.setTop((int) (0.05d*height));
views.get("out5").vw.setLeft((int) (0.1d*width));
views.get("out5").vw.setWidth((int) (0.8d*width));
views.get("out5").vw.setHeight((int) (0.1d*height));
// out2, out3 and out4 step down by 0.125 of the height (0.2, 0.325, 0.45), each 0.1 tall, leaving
// a 0.025 gap between rows. out5 sits above them at 0.05.
views.get("out2").vw.setTop((int) (0.2d*height));
views.get("out2").vw.setLeft((int) (0.1d*width));
views.get("out2").vw.setWidth((int) (0.8d*width));
views.get("out2").vw.setHeight((int) (0.1d*height));
views.get("out3").vw.setTop((int) (0.325d*height));
views.get("out3").vw.setLeft((int) (0.1d*width));
views.get("out3").vw.setWidth((int) (0.8d*width));
views.get("out3").vw.setHeight((int) (0.1d*height));
views.get("out4").vw.setTop((int) (0.45d*height));
views.get("out4").vw.setLeft((int) (0.1d*width));
views.get("out4").vw.setWidth((int) (0.8d*width));
views.get("out4").vw.setHeight((int) (0.1d*height));
// The three buttons reuse the tops and heights of out2, out3 and out4, but start at 0.13 and span
// 0.75 of the width. Each therefore lies within its row's horizontal range of 0.1 to 0.9 (0.13 +
// 0.75 = 0.88).
views.get("button1").vw.setTop((int) (0.2d*height));
views.get("button1").vw.setLeft((int) (0.13d*width));
views.get("button1").vw.setWidth((int) (0.75d*width));
views.get("button1").vw.setHeight((int) (0.1d*height));
views.get("button2").vw.setTop((int) (0.325d*height));
views.get("button2").vw.setLeft((int) (0.13d*width));
views.get("button2").vw.setWidth((int) (0.75d*width));
views.get("button2").vw.setHeight((int) (0.1d*height));
views.get("button3").vw.setTop((int) (0.45d*height));
views.get("button3").vw.setLeft((int) (0.13d*width));
views.get("button3").vw.setWidth((int) (0.75d*width));
views.get("button3").vw.setHeight((int) (0.1d*height));
views.get("pomoc").vw.setTop((int) (0.825d*height));
views.get("pomoc").vw.setLeft((int) (0.22d*width));
views.get("pomoc").vw.setWidth((int) (0.16d*width));
views.get("pomoc").vw.setHeight((int) (0.09d*height));
views.get("pom").vw.setTop((int) (height*0.89d));
views.get("pom").vw.setLeft((int) (0.275d*width));
views.get("pom").vw.setWidth((int) (0.16d*width));
views.get("pom").vw.setHeight((int) (0.09d*height));
views.get("ustawienia").vw.setTop((int) (0.815d*height));
views.get("ustawienia").vw.setLeft((int) (0.599d*width));
views.get("ustawienia").vw.setWidth((int) (0.18d*width));
views.get("ustawienia").vw.setHeight((int) (0.1d*height));
// ustaw relates to ustawienia as pom relates to pomoc: its top is at 0.89 and its left is 0.05 of
// the width further right.
views.get("ustaw").vw.setTop((int) (height*0.89d));
views.get("ustaw").vw.setLeft((int) (0.649d*width));
views.get("ustaw").vw.setWidth((int) (0.16d*width));
views.get("ustaw").vw.setHeight((int) (0.09d*height));
// copy fills the bottom band from 0.956 of the height. The logo sits inside that band at 0.969,
// 0.025 tall, and ends at 0.295 of the width (0.21 + 0.085), just left of copy's start at 0.31.
// The later text assignment requires copy to be a text view wrapper, or a ClassCastException is
// thrown.
views.get("copy").vw.setHeight((int) (0.05d*height));
views.get("copy").vw.setWidth((int) (0.7d*width));
views.get("copy").vw.setTop((int) (0.956d*height));
views.get("copy").vw.setLeft((int) (0.31d*width));
((TextViewWrapper)views.get("copy").vw).setText("Example Company V5.7");
views.get("logo").vw.setTop((int) (0.9690000000000001d*height));
views.get("logo").vw.setLeft((int) (0.21d*width));
views.get("logo").vw.setWidth((int) (0.085d*width));
views.get("logo").vw.setHeight((int) (0.025d*height));
// wyj is another small view in the bottom row, at left 0.175 and top 0.895, 0.08 tall.
views.get("wyj").vw.setTop((int) (0.895d*height));
views.get("wyj").vw.setLeft((int) (0.175d*width));
views.get("wyj").vw.setWidth((int) (0.16d*width));
views.get("wyj").vw.setHeight((int) (0.08d*height));
}
}
