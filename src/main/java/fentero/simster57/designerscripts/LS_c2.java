/*
 * Lays out a settings screen: captions are set on the labels and buttons, then each named view is
 * sized and placed as a fraction of the screen width and height. The views form horizontal bands,
 * mostly framed by the ramka views, from top to bottom: alarm number and report settings, the two
 * name fields, output A, output B, phone number with CLIP control, automatic report with device
 * code, and save/exit. The method keeps no state and only changes the wrappers held in the map.
 * Every name must be in the map, otherwise the lookup returns null and the .vw access throws.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

/**
 * Holds only the one static layout method below; nothing is stored between calls.
 */
public class LS_c2 { 
 // Positions and sizes are fractions of the screen width and height
 public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) { 
// Scaling runs first so that the explicit values below replace its result for every view they
// name, while views not named keep their scaled size and position.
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
((TextViewWrapper)views.get("alarm_set_b").vw).setText("Set");
// reset and c_code form the device-code box in the band starting at 68% of the height. Their left
// edges are fractions of the height, so on a 1080 by 1920 screen c_code starts at (int)(0.365 ×
// 1920) = 700 and is (int)(0.3 × 1080) = 324 wide, ending at 1024 of 1080. The cast that follows
// requires c_code's wrapper to implement LayoutBuilder.DesignerTextSizeMethod, or a
// ClassCastException is thrown; the view then gets a fixed text size of 25.
views.get("reset").vw.setTop((int) (0.68 * height));
views.get("reset").vw.setLeft((int) (0.33 * height));
views.get("reset").vw.setWidth((int) (0.426 * width));
views.get("reset").vw.setHeight((int) (0.15 * height));
views.get("c_code").vw.setTop((int) (0.73 * height));
views.get("c_code").vw.setLeft((int) (0.365 * height));
views.get("c_code").vw.setWidth((int) (0.3 * width));
views.get("c_code").vw.setHeight((int) (0.08 * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("c_code").vw).setTextSize(25f);
// nazwa7 sits at 70% of the height, just above c_code at 73%, as the caption for the code field.
views.get("nazwa7").vw.setTop((int) (0.7 * height));
views.get("nazwa7").vw.setLeft((int) (0.62 * width));
views.get("nazwa7").vw.setHeight((int) (0.04 * height));
views.get("nazwa7").vw.setWidth((int) (0.3 * width));
((TextViewWrapper)views.get("nazwa7").vw).setText("Code device");
// The top band holds two frames side by side. ramka_alarm starts at 0.015 × height with the alarm
// label, edit field and set button. ramka_setting starts at 0.36 × height with the report settings
// label and button. On 1080 by 1920, ramka_alarm spans 28 to 28 + 648 = 676 and ramka_setting
// begins at 691.
views.get("ramka_setting").vw.setTop((int) (0.01 * height));
views.get("ramka_setting").vw.setLeft((int) (0.36 * height));
views.get("ramka_setting").vw.setWidth((int) (0.365 * width));
views.get("ramka_setting").vw.setHeight((int) (0.115 * height));
views.get("raport_settings").vw.setTop((int) (0.05 * height));
views.get("raport_settings").vw.setLeft((int) (0.72 * width));
// raport_settings uses crosswise sizing, taking its width from the height and its height from the
// width: (int)(0.09 × 1920) = 172 wide by (int)(0.096 × 1080) = 103 tall on a 1080 by 1920 screen.
views.get("raport_settings").vw.setWidth((int) (0.09 * height));
views.get("raport_settings").vw.setHeight((int) (0.096 * width));
views.get("nazwa_setting").vw.setTop((int) (0.01 * height));
views.get("nazwa_setting").vw.setLeft((int) (0.68 * width));
views.get("nazwa_setting").vw.setHeight((int) (0.05 * height));
views.get("nazwa_setting").vw.setWidth((int) (0.5 * width));
views.get("ramka_alarm").vw.setTop((int) (0.01 * height));
views.get("ramka_alarm").vw.setLeft((int) (0.015 * height));
views.get("ramka_alarm").vw.setWidth((int) (0.6 * width));
views.get("ramka_alarm").vw.setHeight((int) (0.115 * height));
views.get("alarm_set_b").vw.setTop((int) (0.03 * height));
views.get("alarm_set_b").vw.setLeft((int) (0.38 * width));
views.get("alarm_set_b").vw.setWidth((int) (0.12 * height));
views.get("alarm_set_b").vw.setHeight((int) (0.126 * width));
views.get("nazwa_alarm").vw.setTop((int) (0.02 * height));
views.get("nazwa_alarm").vw.setLeft((int) (0.05 * width));
views.get("nazwa_alarm").vw.setHeight((int) (0.05 * height));
views.get("nazwa_alarm").vw.setWidth((int) (0.5 * width));
views.get("alarm_edittext").vw.setTop((int) (0.06 * height));
views.get("alarm_edittext").vw.setLeft((int) (0.05 * width));
views.get("alarm_edittext").vw.setHeight((int) (0.05 * height));
views.get("alarm_edittext").vw.setWidth((int) (0.3 * width));
// The second band starts near 12.5% of the height. Caption nazwa sits over frame ramka7 and nazwa8
// over ramka8, with c_out_3 and c_out_4 as the two entry fields at 16%.
views.get("nazwa8").vw.setTop((int) (0.125 * height));
views.get("nazwa8").vw.setLeft((int) (0.585 * width));
views.get("nazwa8").vw.setHeight((int) (0.05 * height));
views.get("nazwa8").vw.setWidth((int) (0.35 * width));
views.get("nazwa").vw.setTop((int) (0.125 * height));
views.get("nazwa").vw.setLeft((int) (0.14 * width));
views.get("nazwa").vw.setHeight((int) (0.05 * height));
views.get("nazwa").vw.setWidth((int) (0.3 * width));
views.get("ramka7").vw.setTop((int) (0.129 * height));
views.get("ramka7").vw.setLeft((int) (0.015 * height));
views.get("ramka7").vw.setWidth((int) (0.52 * width));
views.get("ramka7").vw.setHeight((int) (0.1 * height));
views.get("ramka8").vw.setTop((int) (0.129 * height));
views.get("ramka8").vw.setLeft((int) (0.315 * height));
views.get("ramka8").vw.setWidth((int) (0.45 * width));
views.get("ramka8").vw.setHeight((int) (0.1 * height));
// The output A band: ramka2 spans 23% to 38% of the height and 98% of the width, with nazwa1 as
// its caption and c_out_1 as the entry field at 29%.
views.get("ramka2").vw.setTop((int) (0.23 * height));
views.get("ramka2").vw.setLeft((int) (0.01 * height));
views.get("ramka2").vw.setWidth((int) (0.98 * width));
views.get("ramka2").vw.setHeight((int) (0.15 * height));
views.get("nazwa1").vw.setTop((int) (0.22 * height));
views.get("nazwa1").vw.setLeft((int) (0.08 * width));
views.get("nazwa1").vw.setHeight((int) (0.1 * height));
views.get("nazwa1").vw.setWidth((int) (0.85 * width));
views.get("c_out_1").vw.setTop((int) (0.29 * height));
views.get("c_out_1").vw.setLeft((int) (0.18 * height));
views.get("c_out_1").vw.setWidth((int) (0.4 * width));
views.get("c_out_1").vw.setHeight((int) (0.06 * height));
// c_out_2 lies at 44% of the height, inside the band that ramka3 and nazwa2 occupy from 38% to 53%
// below.
views.get("c_out_2").vw.setTop((int) (0.44 * height));
views.get("c_out_2").vw.setLeft((int) (0.18 * height));
views.get("c_out_2").vw.setWidth((int) (0.4 * width));
views.get("c_out_2").vw.setHeight((int) (0.06 * height));
views.get("c_out_3").vw.setTop((int) (0.16 * height));
views.get("c_out_3").vw.setLeft((int) (0.045 * height));
views.get("c_out_3").vw.setWidth((int) (0.4 * width));
views.get("c_out_3").vw.setHeight((int) (0.06 * height));
views.get("c_out_4").vw.setTop((int) (0.16 * height));
views.get("c_out_4").vw.setLeft((int) (0.34 * height));
views.get("c_out_4").vw.setWidth((int) (0.35 * width));
views.get("c_out_4").vw.setHeight((int) (0.06 * height));
views.get("ramka3").vw.setTop((int) (0.38 * height));
views.get("ramka3").vw.setLeft((int) (0.01 * height));
views.get("ramka3").vw.setWidth((int) (0.98 * width));
views.get("ramka3").vw.setHeight((int) (0.15 * height));
views.get("nazwa2").vw.setTop((int) (0.37 * height));
views.get("nazwa2").vw.setLeft((int) (0.08 * width));
views.get("nazwa2").vw.setHeight((int) (0.1 * height));
views.get("nazwa2").vw.setWidth((int) (0.85 * width));
views.get("ramka4").vw.setTop((int) (0.4 * height));
views.get("ramka3").vw.setLeft((int) (0.01 * height));
views.get("ramka3").vw.setWidth((int) (0.98 * width));
views.get("ramka3").vw.setHeight((int) (0.15 * height));
// The phone and CLIP band starts at 53% of the height. nazwa3 and c_numer sit on the left inside
// ramka4; nazwa6, the ctak/cnie yes/no pair and the clip frame sit on the right.
views.get("nazwa3").vw.setTop((int) (0.53 * height));
views.get("nazwa3").vw.setLeft((int) (0.05 * width));
views.get("nazwa3").vw.setHeight((int) (0.08 * height));
views.get("nazwa3").vw.setWidth((int) (0.45 * width));
views.get("ctak").vw.setTop((int) (0.59 * height));
views.get("ctak").vw.setLeft((int) (0.55 * width));
// ctak and cnie use the same crosswise sizing as the other buttons: (int)(0.12 × 1920) = 230 wide
// by (int)(0.126 × 1080) = 136 tall on a 1080 by 1920 screen.
views.get("ctak").vw.setWidth((int) (0.12 * height));
views.get("ctak").vw.setHeight((int) (0.126 * width));
views.get("cnie").vw.setTop((int) (0.59 * height));
views.get("cnie").vw.setLeft((int) (0.76 * width));
views.get("cnie").vw.setWidth((int) (0.12 * height));
views.get("cnie").vw.setHeight((int) (0.126 * width));
views.get("nazwa6").vw.setTop((int) (0.53 * height));
views.get("nazwa6").vw.setLeft((int) (0.53 * width));
views.get("nazwa6").vw.setHeight((int) (0.08 * height));
views.get("nazwa6").vw.setWidth((int) (0.45 * width));
views.get("ramka4").vw.setTop((int) (0.53 * height));
views.get("ramka4").vw.setLeft((int) (0.011000000000000001 * height));
views.get("ramka4").vw.setWidth((int) (0.52 * width));
views.get("ramka4").vw.setHeight((int) (0.15 * height));
views.get("clip").vw.setTop((int) (0.53 * height));
views.get("clip").vw.setLeft((int) (0.31 * height));
views.get("clip").vw.setWidth((int) (0.46 * width));
views.get("clip").vw.setHeight((int) (0.15 * height));
views.get("c_numer").vw.setTop((int) (0.59 * height));
views.get("c_numer").vw.setLeft((int) (0.026000000000000002 * height));
views.get("c_numer").vw.setWidth((int) (0.46 * width));
views.get("c_numer").vw.setHeight((int) (0.07 * height));
// The automatic report band starts at 68% of the height. ramka5 frames nazwa4 and the tak/nie
// yes/no buttons on the left, and the device-code views and reset_b sit to the right.
views.get("ramka5").vw.setTop((int) (0.68 * height));
views.get("ramka5").vw.setLeft((int) (0.011000000000000001 * height));
views.get("ramka5").vw.setWidth((int) (0.55 * width));
views.get("ramka5").vw.setHeight((int) (0.15 * height));
views.get("reset").vw.setTop((int) (0.68 * height));
views.get("reset").vw.setLeft((int) (0.34 * height));
views.get("reset").vw.setWidth((int) (0.406 * width));
views.get("reset").vw.setHeight((int) (0.15 * height));
views.get("nazwa4").vw.setTop((int) (0.68 * height));
views.get("nazwa4").vw.setLeft((int) (0.045 * width));
views.get("nazwa4").vw.setHeight((int) (0.08 * height));
views.get("nazwa4").vw.setWidth((int) (0.5 * width));
views.get("tak").vw.setTop((int) (0.74 * height));
views.get("tak").vw.setLeft((int) (0.04 * width));
views.get("tak").vw.setWidth((int) (0.14 * height));
views.get("tak").vw.setHeight((int) (0.126 * width));
views.get("nie").vw.setWidth((int) (0.14 * height));
views.get("nie").vw.setHeight((int) (0.126 * width));
views.get("nie").vw.setTop((int) (0.74 * height));
views.get("nie").vw.setLeft((int) (0.3 * width));
// reset_b takes 0.2 of the opposite axis for each side, so it is 384 wide by 216 tall on a 1080 by
// 1920 screen.
views.get("reset_b").vw.setTop((int) (0.7 * height));
views.get("reset_b").vw.setLeft((int) (0.61 * width));
views.get("reset_b").vw.setWidth((int) (0.2 * height));
views.get("reset_b").vw.setHeight((int) (0.2 * width));
// The bottom band starts at 83% of the height. ramka6 spans 99% of the width, with nazwa5 as its
// caption and the tak1/nie1 buttons at 89% below it.
views.get("ramka6").vw.setTop((int) (0.83 * height));
views.get("ramka6").vw.setLeft((int) (0.005 * height));
views.get("ramka6").vw.setWidth((int) (0.99 * width));
views.get("ramka6").vw.setHeight((int) (0.15 * height));
views.get("nazwa5").vw.setTop((int) (0.83 * height));
views.get("nazwa5").vw.setLeft((int) (0.05 * width));
views.get("nazwa5").vw.setHeight((int) (0.08 * height));
views.get("nazwa5").vw.setWidth((int) (0.9 * width));
views.get("tak1").vw.setTop((int) (0.89 * height));
views.get("tak1").vw.setLeft((int) (0.05 * width));
// tak1 and nie1 are wider than the other buttons at 0.25 × height each, so (int)(0.25 × 1920) =
// 480 pixels on a 1080 by 1920 screen. tak1 runs from 54 to 534 and nie1 starts at (int)(0.53 ×
// 1080) = 572, leaving a 38 pixel gap.
views.get("tak1").vw.setWidth((int) (0.25 * height));
views.get("tak1").vw.setHeight((int) (0.126 * width));
views.get("nie1").vw.setWidth((int) (0.25 * height));
views.get("nie1").vw.setHeight((int) (0.126 * width));
views.get("nie1").vw.setTop((int) (0.89 * height));
views.get("nie1").vw.setLeft((int) (0.53 * width));
}
}
