/*
 * Sizes, places and labels the views of one screen from the screen's pixel width and height.
 * LS_general first sets LayoutBuilder's scale rate to 0.3 and scales every view in the map. It
 * then writes fixed texts and overwrites top, left, width and height of named views with fractions
 * of width or height, truncated by the int casts. The map must hold a view under every key read,
 * or the chained `.vw` throws a NullPointerException. Views given text must be TextViewWrapper, or
 * the cast throws a ClassCastException.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_a1 {

	/**
	 * Every coordinate below comes from the int width and height passed in, so the layout is fixed
	 * at call time and doesn't follow later size changes.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		// The rate is set before scaleAll, which uses it. The setters that follow run after
		// scaling, so for each property they touch, their value replaces the scaled one.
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
		// A fraction times the screen size is cast to int, which truncates. For example, width
		// 1080 and height 1920 give out_3 top 115, left 54, height 153 and width 756.
		views.get("out_3").vw.setTop((int)(0.06d * height));				
		views.get("out_3").vw.setLeft((int)(0.05d * width));
		views.get("out_3").vw.setHeight((int)(0.08d*height));
		views.get("out_3").vw.setWidth((int)(0.7d*width));
		views.get("out_1").vw.setTop((int)(0.20d * height));
		// This left is a fraction of height, not width, so out_1 and out_2 shift sideways when
		// only the screen height changes.
		views.get("out_1").vw.setLeft((int)(0.03d * height));
		views.get("out_1").vw.setWidth((int)(0.5d * width));
		views.get("out_1").vw.setHeight((int)(0.06d * height));
		views.get("out_2").vw.setTop((int)(0.455d * height));
		views.get("out_2").vw.setLeft((int)(0.03d * height));
		views.get("out_2").vw.setWidth((int)(0.5d * width));
		views.get("out_2").vw.setHeight((int)(0.06d * height));
		// Width is taken from height and height from width for these views. At 1080x1920, on_a is
		// 134 wide and 92 tall.
		views.get("on_a").vw.setWidth((int)(0.07d*height));
		views.get("on_a").vw.setHeight((int)(0.086d*width));
		views.get("on_a").vw.setTop((int)(0.360d * height));
		views.get("on_a").vw.setLeft((int)(0.3d * width));
		views.get("off_a").vw.setWidth((int)(0.07d*height));
		views.get("off_a").vw.setHeight((int)(0.086d*width));
		// off_a gets exactly the same box as on_a, and off_b the same as on_b below, so each pair
		// lies on top of one another.
		views.get("off_a").vw.setTop((int)(0.360d * height));
		views.get("off_a").vw.setLeft((int)(0.3d * width));
		views.get("on_b").vw.setWidth((int)(0.07d*height));
		views.get("on_b").vw.setHeight((int)(0.086d*width));
		views.get("on_b").vw.setTop((int)(0.610d * height));
		views.get("on_b").vw.setLeft((int)(0.3d * width));
		views.get("off_b").vw.setWidth((int)(0.07d*height));
		views.get("off_b").vw.setHeight((int)(0.086d*width));
		views.get("off_b").vw.setTop((int)(0.610d * height));
		views.get("off_b").vw.setLeft((int)(0.3d * width));
		// This button box of 0.14*height by 0.126*width (268 x 136 at 1080x1920) is reused by
		// on/off/arrow/clp in both rows, with lefts at 9%, 38% and 67% of width.
		views.get("on1").vw.setWidth((int)(0.14d*height));
		views.get("on1").vw.setHeight((int)(0.126d*width));
		views.get("on1").vw.setTop((int)(0.270d * height));
		views.get("on1").vw.setLeft((int)(0.09d * width));
		views.get("off1").vw.setTop((int)(0.270d * height));
		views.get("off1").vw.setLeft((int)(0.38d * width));
		views.get("off1").vw.setWidth((int)(0.14d*height));
		views.get("off1").vw.setHeight((int)(0.126d*width));
		views.get("arrow1").vw.setTop((int)(0.215d * height));
		views.get("arrow1").vw.setLeft((int)(0.67d * width));
		views.get("arrow1").vw.setWidth((int)(0.14d*height));
		views.get("arrow1").vw.setHeight((int)(0.126d*width));
		views.get("clp").vw.setTop((int)(0.325d*height));
		views.get("clp").vw.setLeft((int)(0.67d*width));
		views.get("clp").vw.setWidth((int)(0.14d*height));
		views.get("clp").vw.setHeight((int)(0.126d*width));
		views.get("out_4").vw.setTop((int)(0.700d * height));				
		views.get("out_4").vw.setLeft((int)(0.02d * height));
		views.get("out_4").vw.setWidth((int)(0.4d * width));
		views.get("out_4").vw.setHeight((int)(0.07d * height));		
		views.get("on2").vw.setTop((int)(0.520d * height));
		views.get("on2").vw.setLeft((int)(0.09d * width));
		views.get("on2").vw.setWidth((int)(0.14d*height));
		views.get("on2").vw.setHeight((int)(0.126d*width));
		views.get("off2").vw.setWidth((int)(0.14d*height));
		views.get("off2").vw.setHeight((int)(0.126d*width));
		views.get("off2").vw.setTop((int)(0.520d * height));
		views.get("off2").vw.setLeft((int)(0.38d * width));
		views.get("arrow2").vw.setWidth((int)(0.14d*height));
		views.get("arrow2").vw.setHeight((int)(0.126d*width));
		views.get("arrow2").vw.setTop((int)(0.470d * height));
		views.get("arrow2").vw.setLeft((int)(0.67d * width));
		// timer is a little larger than the buttons, at 0.145*height by 0.136*width. It sits in
		// the 67% column at 57.7% of height, below arrow2.
		views.get("timer").vw.setWidth((int)(0.145*height));
		views.get("timer").vw.setHeight((int)(0.136d*width));
		views.get("timer").vw.setTop((int)(0.5770000000000001d * height));
		views.get("timer").vw.setLeft((int)(0.67d * width));
		views.get("simster").vw.setTop((int)(0.78d * height));
		views.get("simster").vw.setLeft((int)(0.17d * height));
		views.get("simster").vw.setWidth((int)(0.4d * width));
		views.get("simster").vw.setHeight((int)(0.1d * height));
		// BA.parseBoolean turns the string into true, so simster is made visible.
		views.get("simster").vw.setVisible(BA.parseBoolean("true"));
		views.get("numer").vw.setLeft((int)(0.369d * width));
		views.get("numer").vw.setTop((int)(0.800d * height));
		views.get("numer").vw.setWidth((int)(0.490d * width));
		views.get("numer").vw.setHeight((int)(0.070d * height));
		views.get("zasieg").vw.setTop((int)(0.710d * height));
		views.get("zasieg").vw.setLeft((int)(0.495d * width));
		views.get("zasieg").vw.setHeight((int)(0.094d * height));
		views.get("zasieg").vw.setWidth((int)(0.155d * width));
		views.get("check_temp").vw.setTop((int)(0.810d * height));
		views.get("check_temp").vw.setLeft((int)(0.650d * width));
		views.get("check_temp").vw.setWidth((int)(0.150d*width));
		views.get("check_temp").vw.setHeight((int)(0.080d*height));	
		views.get("zapisz").vw.setHeight((int)(0.080d*height));
		views.get("zapisz").vw.setWidth((int)(0.155d*width));					
		views.get("zapisz").vw.setTop((int)(0.06d * height));
		views.get("zapisz").vw.setLeft((int)(0.770d * width));
		views.get("raport").vw.setHeight((int)(0.080d*height));
		views.get("raport").vw.setWidth((int)(0.140d*width));		
		views.get("raport").vw.setTop((int)(0.715d * height));
		// Left is derived from the width set two lines above, putting the right edge at 95% of
		// width. At width 1080, raport is 151 wide and left = 1026 - 151 = 875. Setting the width
		// after this line would base left on the earlier width.
		views.get("raport").vw.setLeft((int)(0.95d * width - views.get("raport").vw.getWidth()));
		views.get("copy").vw.setHeight((int)(0.050d*height));
		views.get("copy").vw.setWidth((int)(0.600d*width));		
		// copy sits in the bottom band from 95.6% of height, centred by a 20% left margin and 60%
		// width.
		views.get("copy").vw.setTop((int)(0.956d * height));
		views.get("copy").vw.setLeft((int)(0.200d * width));
		((TextViewWrapper)views.get("copy").vw).setText("Example Devices Ltd. V5.7");
		// logo shares copy's 20% left edge and starts just below copy's top, so the two overlap at
		// the bottom of the screen.
		views.get("logo").vw.setTop((int)(0.9690000000000001d * height));
		views.get("logo").vw.setLeft((int)(0.200d * width));
		views.get("logo").vw.setWidth((int)(0.085d*width));
		views.get("logo").vw.setHeight((int)(0.025d*height));
	}
}
