/*
 * Lays out a settings screen of frames, labels, input fields and YES/NO buttons from the screen's
 * pixel width and height. LS_general scales every view in the map at rate 0.3 through
 * LayoutBuilder, then writes fixed label texts. After that it overwrites the position and size of
 * each named view with fractions of width or height, cast to int. Frame views (ramka*) mostly
 * stack in horizontal bands, with labels, fields and buttons placed over them. A missing key makes
 * the chained `.vw` throw a NullPointerException. A text view that isn't a TextViewWrapper makes
 * the cast throw a ClassCastException.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_a2 {

	/**
	 * Only the width and height arguments feed the coordinates. Every value is computed once per
	 * call, so a different screen size needs the method run again.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
			float scale) {
		// The rate must be set before scaleAll uses it. All explicit setters below run afterwards,
		// so each one overwrites the scaled value for the property it touches.
		LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
		((TextViewWrapper)views.get("nazwa").vw).setText("Name device");
		((TextViewWrapper)views.get("nazwa8").vw).setText("Name temp sensor.");
		((TextViewWrapper)views.get("nazwa1").vw).setText("Enter name output OUT-A");
		((TextViewWrapper)views.get("nazwa2").vw).setText("Enter name output OUT-B");
		((TextViewWrapper)views.get("nazwa3").vw).setText("Phone number device");
		((TextViewWrapper)views.get("nazwa8").vw).setText("Name temp sensor");
		((TextViewWrapper)views.get("nazwa4").vw).setText("Automatic report GSM");
		((TextViewWrapper)views.get("nazwa5").vw).setText("Save names");
		((TextViewWrapper)views.get("nazwa6").vw).setText("Control CLIP OUT-A");
		((TextViewWrapper)views.get("nazwa_alarm").vw).setText("No.alarm SMS/CLIP");
		((TextViewWrapper)views.get("nazwa_setting").vw).setText("Raport settings");
		((TextViewWrapper)views.get("ctak").vw).setText("YES");
		((TextViewWrapper)views.get("cnie").vw).setText("NO");
		((TextViewWrapper)views.get("tak").vw).setText("YES");
		((TextViewWrapper)views.get("nie").vw).setText("NO");
		((TextViewWrapper)views.get("tak1").vw).setText("Save Exit");
		((TextViewWrapper)views.get("nie1").vw).setText("Exit");
		((TextViewWrapper)views.get("alarm_set").vw).setText("Set");
		// ramka_setting's left is a fraction of height while its width is a fraction of width. At
		// 1080x1920 it spans x 691 to 1085, top 19, height 220.
		views.get("ramka_setting").vw.setTop((int)(0.010d * height));				
		views.get("ramka_setting").vw.setLeft((int)(0.360d * height));
		views.get("ramka_setting").vw.setWidth((int)(0.365d*width));
		views.get("ramka_setting").vw.setHeight((int)(0.115d*height));
		// raport_settings takes its width from height and its height from width, giving 172 x 103
		// at 1080x1920.
		views.get("raport_settings").vw.setTop((int)(0.050d * height));				
		views.get("raport_settings").vw.setLeft((int)(0.720d * width));
		views.get("raport_settings").vw.setWidth((int)(0.090d*height));
		views.get("raport_settings").vw.setHeight((int)(0.096d*width));
		views.get("nazwa_setting").vw.setTop((int)(0.010d * height));				
		views.get("nazwa_setting").vw.setLeft((int)(0.680d * width));
		views.get("nazwa_setting").vw.setHeight((int)(0.050d*height));
		views.get("nazwa_setting").vw.setWidth((int)(0.500d*width));
		// ramka_alarm spans x 28 to 676 at 1080x1920, just left of ramka_setting at 691. The gap
		// between them changes with aspect ratio because the two lefts use different axes.
		views.get("ramka_alarm").vw.setTop((int)(0.010d * height));				
		views.get("ramka_alarm").vw.setLeft((int)(0.015d * height));
		views.get("ramka_alarm").vw.setWidth((int)(0.600d*width));
		views.get("ramka_alarm").vw.setHeight((int)(0.115d*height));
		// alarm_set is 230 x 136 at top 57 and left 410 on 1080x1920. That puts it to the right of
		// alarm_edittext, which ends at 35% of width.
		views.get("alarm_set").vw.setTop((int)(0.03d * height));				
		views.get("alarm_set").vw.setLeft((int)(0.38d * width));
		views.get("alarm_set").vw.setWidth((int)(0.120d*height));
		views.get("alarm_set").vw.setHeight((int)(0.126d*width));
		views.get("nazwa_alarm").vw.setTop((int)(0.020d * height));				
		views.get("nazwa_alarm").vw.setLeft((int)(0.050d * width));
		views.get("nazwa_alarm").vw.setHeight((int)(0.050d*height));
		views.get("nazwa_alarm").vw.setWidth((int)(0.500d*width));
		views.get("alarm_edittext").vw.setTop((int)(0.060d * height));				
		views.get("alarm_edittext").vw.setLeft((int)(0.050d * width));
		views.get("alarm_edittext").vw.setHeight((int)(0.050d*height));
		views.get("alarm_edittext").vw.setWidth((int)(0.300d*width));
		// nazwa and nazwa8 share the 12.5% top, so they label the ramka7 and ramka8 frames that
		// start at 12.9%.
		views.get("nazwa8").vw.setTop((int)(0.125d * height));				
		views.get("nazwa8").vw.setLeft((int)(0.585d * width));
		views.get("nazwa8").vw.setHeight((int)(0.050d*height));
		views.get("nazwa8").vw.setWidth((int)(0.350d*width));
		views.get("nazwa").vw.setTop((int)(0.125d * height));				
		views.get("nazwa").vw.setLeft((int)(0.140d * width));
		views.get("nazwa").vw.setHeight((int)(0.050d*height));
		views.get("nazwa").vw.setWidth((int)(0.300d*width));
		// ramka7 and ramka8 both take their lefts from height. At 1080x1920, ramka7 covers x 28 to
		// 589 and ramka8 starts at 604.
		views.get("ramka7").vw.setTop((int)(0.129d * height));				
		views.get("ramka7").vw.setLeft((int)(0.015d * height));
		views.get("ramka7").vw.setWidth((int)(0.520d*width));
		views.get("ramka7").vw.setHeight((int)(0.100d*height));
		views.get("ramka8").vw.setTop((int)(0.129d * height));				
		views.get("ramka8").vw.setLeft((int)(0.315d * height));
		views.get("ramka8").vw.setWidth((int)(0.450d*width));
		views.get("ramka8").vw.setHeight((int)(0.100d*height));
		// ramka2 starts at 23% of height and is 15% tall. At height 1920 it spans y 441 to 729,
		// meeting ramka3, which starts at 38% (729). The later frames continue this 15% banding at
		// 53%, 68% and 83%.
		views.get("ramka2").vw.setTop((int)(0.230d * height));				
		views.get("ramka2").vw.setLeft((int)(0.010d * height));
		views.get("ramka2").vw.setWidth((int)(0.980d*width));
		views.get("ramka2").vw.setHeight((int)(0.150d*height));
		// nazwa1 starts 1% above its frame and is 10% tall, so the label overlaps the frame's top
		// edge.
		views.get("nazwa1").vw.setTop((int)(0.220d * height));				
		views.get("nazwa1").vw.setLeft((int)(0.080d * width));
		views.get("nazwa1").vw.setHeight((int)(0.100d*height));
		views.get("nazwa1").vw.setWidth((int)(0.850d*width));
		// The lefts of out_1 and out_2 are 18% of height (345 at height 1920), while their widths
		// are 40% of width.
		views.get("out_1").vw.setTop((int)(0.290d * height));				
		views.get("out_1").vw.setLeft((int)(0.180d * height));
		views.get("out_1").vw.setWidth((int)(0.400d*width));
		views.get("out_1").vw.setHeight((int)(0.060d*height));
		views.get("out_2").vw.setTop((int)(0.440d * height));				
		views.get("out_2").vw.setLeft((int)(0.180d * height));
		views.get("out_2").vw.setWidth((int)(0.400d*width));
		views.get("out_2").vw.setHeight((int)(0.060d*height));
		// out_3 and out_4 share the 16% top, with lefts of 86 and 652 at height 1920, because both
		// lefts are fractions of height.
		views.get("out_3").vw.setTop((int)(0.160d * height));				
		views.get("out_3").vw.setLeft((int)(0.045d * height));
		views.get("out_3").vw.setWidth((int)(0.400d*width));
		views.get("out_3").vw.setHeight((int)(0.060d*height));
		views.get("out_4").vw.setTop((int)(0.160d * height));				
		views.get("out_4").vw.setLeft((int)(0.340d * height));
		views.get("out_4").vw.setWidth((int)(0.350d*width));
		views.get("out_4").vw.setHeight((int)(0.060d*height));
		views.get("ramka3").vw.setTop((int)(0.380d * height));				
		views.get("ramka3").vw.setLeft((int)(0.010d * height));
		views.get("ramka3").vw.setWidth((int)(0.980d*width));
		views.get("ramka3").vw.setHeight((int)(0.150d*height));
		views.get("nazwa2").vw.setTop((int)(0.370d * height));				
		views.get("nazwa2").vw.setLeft((int)(0.080d * width));
		views.get("nazwa2").vw.setHeight((int)(0.100d*height));
		views.get("nazwa2").vw.setWidth((int)(0.850d*width));
		// Only ramka4's top is set here. It is assigned again further down, and that later 0.530
		// value is the one that remains.
		views.get("ramka4").vw.setTop((int)(0.400d * height));				
		views.get("ramka3").vw.setLeft((int)(0.010d * height));
		views.get("ramka3").vw.setWidth((int)(0.980d*width));
		views.get("ramka3").vw.setHeight((int)(0.150d*height));
		views.get("nazwa3").vw.setTop((int)(0.530d * height));				
		views.get("nazwa3").vw.setLeft((int)(0.050d * width));
		views.get("nazwa3").vw.setHeight((int)(0.080d*height));
		views.get("nazwa3").vw.setWidth((int)(0.450d*width));
		// ctak and cnie are each 230 x 136 at 1080x1920, with lefts 594 and 820, on the same row
		// at top 1132.
		views.get("ctak").vw.setTop((int)(0.590d * height));				
		views.get("ctak").vw.setLeft((int)(0.550d * width));
		views.get("ctak").vw.setWidth((int)(0.120d*height));
		views.get("ctak").vw.setHeight((int)(0.126d*width));
		views.get("cnie").vw.setTop((int)(0.590d * height));				
		views.get("cnie").vw.setLeft((int)(0.760d * width));
		views.get("cnie").vw.setWidth((int)(0.120d*height));
		views.get("cnie").vw.setHeight((int)(0.126d*width));
		views.get("nazwa6").vw.setTop((int)(0.530d * height));				
		views.get("nazwa6").vw.setLeft((int)(0.530d * width));
		views.get("nazwa6").vw.setHeight((int)(0.080d*height));
		views.get("nazwa6").vw.setWidth((int)(0.450d*width));
		// This top replaces the 0.400 given earlier, placing ramka4 in the 53% band next to clip.
		views.get("ramka4").vw.setTop((int)(0.530d * height));				
		views.get("ramka4").vw.setLeft((int)(0.011000000000000001d * height));
		views.get("ramka4").vw.setWidth((int)(0.520d*width));
		views.get("ramka4").vw.setHeight((int)(0.150d*height));
		// clip shares ramka4's band, top and height, and starts at 31% of height to the right of
		// it.
		views.get("clip").vw.setTop((int)(0.530d * height));				
		views.get("clip").vw.setLeft((int)(0.310d * height));
		views.get("clip").vw.setWidth((int)(0.460d*width));
		views.get("clip").vw.setHeight((int)(0.150d*height));
		// numer's left is 2.6% of height (49 at height 1920), inside ramka4's band below the
		// nazwa3 label.
		views.get("numer").vw.setTop((int)(0.590d * height));				
		views.get("numer").vw.setLeft((int)(0.026000000000000002d * height));
		views.get("numer").vw.setWidth((int)(0.460d*width));
		views.get("numer").vw.setHeight((int)(0.070d*height));
		views.get("ramka5").vw.setTop((int)(0.680d * height));				
		views.get("ramka5").vw.setLeft((int)(0.011000000000000001d * height));
		views.get("ramka5").vw.setWidth((int)(0.550d*width));
		views.get("ramka5").vw.setHeight((int)(0.150d*height));
		// reset shares ramka5's band, 68% to 83% of height, and starts at 33% of height
		// horizontally.
		views.get("reset").vw.setTop((int)(0.680d * height));				
		views.get("reset").vw.setLeft((int)(0.330d * height));
		views.get("reset").vw.setWidth((int)(0.426d*width));
		views.get("reset").vw.setHeight((int)(0.150d*height));
		// At 1080x1920, code spans x 700 to 1024 at top 1401. Its text size is then fixed at 25,
		// and because that runs after scaleAll, scaling does not change it.
		views.get("code").vw.setTop((int)(0.730d * height));				
		views.get("code").vw.setLeft((int)(0.365d * height));
		views.get("code").vw.setWidth((int)(0.300d*width));
		views.get("code").vw.setHeight((int)(0.080d*height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("code").vw).setTextSize(25f);
		// nazwa7 is set in width/height fractions like the other labels. Its text is written right
		// after its bounds instead of in the block at the start.
		views.get("nazwa7").vw.setTop((int)(0.700d*height));
		views.get("nazwa7").vw.setLeft((int)(0.620d*width));
		views.get("nazwa7").vw.setHeight((int)(0.040d*height));
		views.get("nazwa7").vw.setWidth((int)(0.300d*width));
		((TextViewWrapper)views.get("nazwa7").vw).setText("Code device");
		views.get("nazwa4").vw.setTop((int)(0.680d * height));				
		views.get("nazwa4").vw.setLeft((int)(0.045d * width));
		views.get("nazwa4").vw.setHeight((int)(0.080d*height));
		views.get("nazwa4").vw.setWidth((int)(0.500d*width));
		// tak is 268 wide and starts at 43, so it ends at 311. nie starts at 324, leaving a small
		// gap on the same 74% row.
		views.get("tak").vw.setTop((int)(0.740d * height));				
		views.get("tak").vw.setLeft((int)(0.040d * width));
		views.get("tak").vw.setWidth((int)(0.140d*height));
		views.get("tak").vw.setHeight((int)(0.126d*width));
		views.get("nie").vw.setWidth((int)(0.140d*height));
		views.get("nie").vw.setHeight((int)(0.126d*width));
		views.get("nie").vw.setTop((int)(0.740d * height));				
		views.get("nie").vw.setLeft((int)(0.300d * width));
		// reset_b is 384 x 216 at 1080x1920, because its width uses height and its height uses
		// width.
		views.get("reset_b").vw.setTop((int)(0.700d * height));				
		views.get("reset_b").vw.setLeft((int)(0.610d * width));
		views.get("reset_b").vw.setWidth((int)(0.200d*height));
		views.get("reset_b").vw.setHeight((int)(0.200d*width));
		// ramka6 is the last band, from 83% to 98% of height, with a 0.5%-of-height left margin.
		views.get("ramka6").vw.setTop((int)(0.830d * height));				
		views.get("ramka6").vw.setLeft((int)(0.005d * height));
		views.get("ramka6").vw.setWidth((int)(0.990d*width));
		views.get("ramka6").vw.setHeight((int)(0.150d*height));
		views.get("nazwa5").vw.setTop((int)(0.830d * height));				
		views.get("nazwa5").vw.setLeft((int)(0.050d * width));
		views.get("nazwa5").vw.setHeight((int)(0.080d*height));
		views.get("nazwa5").vw.setWidth((int)(0.900d*width));
		// tak1 and nie1 are each 480 x 136 at 1080x1920. tak1 spans x 54 to 534 and nie1 starts at
		// 572.
		views.get("tak1").vw.setTop((int)(0.890d * height));				
		views.get("tak1").vw.setLeft((int)(0.050d * width));
		views.get("tak1").vw.setWidth((int)(0.250d*height));
		views.get("tak1").vw.setHeight((int)(0.126d*width));
		views.get("nie1").vw.setWidth((int)(0.250d*height));
		views.get("nie1").vw.setHeight((int)(0.126d*width));
		views.get("nie1").vw.setTop((int)(0.890d * height));				
		views.get("nie1").vw.setLeft((int)(0.530d * width));
	}
}
