/*
 * Places the named views of one screen in pixels computed from the width and height passed in,
 * after the layout library's uniform scaling and a round of captions. Views come in horizontal
 * bands: a wide view sets a band's top and height, and the labels and controls in it share or sit
 * just below that top, for example ramka6 spans 0.83 to 0.98 of the height with nazwa5, tak1 and
 * nie1 in it. Every fraction is truncated to int when applied. When a view's property is set more
 * than once, the last call holds.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_b2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Same steps as the other layout: the rate is set before scaleAll so that call uses it, and the
// explicit bounds below replace what scaleAll produced.
LayoutBuilder.setScaleRate(0.3);
// The caption casts that follow throw if a view is not a TextViewWrapper, and a key missing from
// the map fails with a NullPointerException on .vw.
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

// Left here is a fraction of the height: 0.011000000000000001 is 0.011, so a 1920 px tall screen
// gives (int)21.12 = 21 px.
views.get("ramka5").vw.setTop((int)(0.68d*height));
views.get("ramka5").vw.setLeft((int)(0.011000000000000001d*height));
views.get("ramka5").vw.setWidth((int)(0.55d*width));
views.get("ramka5").vw.setHeight((int)(0.15d*height));  


views.get("reset").vw.setTop((int)(0.68d*height));
views.get("reset").vw.setLeft((int)(0.33d*height));
views.get("reset").vw.setWidth((int)(0.426d*width));
views.get("reset").vw.setHeight((int)(0.15d*height));  


// code sits 0.05 of the height below the top of the 0.68 band; after its bounds its text size is
// fixed at 25 through the designer text-size interface, replacing whatever size it had after
// scaleAll, and that cast throws if the view lacks the interface.
views.get("code").vw.setTop((int)(0.73d*height));
views.get("code").vw.setLeft((int)(0.365d*height));
views.get("code").vw.setWidth((int)(0.3d*width));
views.get("code").vw.setHeight((int)(0.08d*height)); 
((LayoutBuilder.DesignerTextSizeMethod)views.get("code").vw).setTextSize(25);

// nazwa7's caption is written right after its bounds, unlike the captions grouped at the top.
views.get("nazwa7").vw.setTop((int)(0.7d*height));
views.get("nazwa7").vw.setLeft((int)(0.62d*width));
views.get("nazwa7").vw.setHeight((int)(0.04d*height)); 
views.get("nazwa7").vw.setWidth((int)(0.3d*width));  
((TextViewWrapper)views.get("nazwa7").vw).setText("Code device");

// The top band runs from 0.01 to 0.125 of the height; ramka_alarm on the left holds alarm_set_b,
// nazwa_alarm and alarm_edittext, and ramka_setting on the right holds raport_settings and
// nazwa_setting.
views.get("ramka_setting").vw.setTop((int)(0.01d*height));
views.get("ramka_setting").vw.setLeft((int)(0.36d*height));
views.get("ramka_setting").vw.setWidth((int)(0.365d*width));
views.get("ramka_setting").vw.setHeight((int)(0.115d*height));


views.get("raport_settings").vw.setTop((int)(0.05d*height));
views.get("raport_settings").vw.setLeft((int)(0.72d*width));
// Width follows screen height and height follows screen width: on 1080x1920 this gives
// (int)(0.09*1920)=172 by (int)(0.096*1080)=103.
views.get("raport_settings").vw.setWidth((int)(0.09d*height));
views.get("raport_settings").vw.setHeight((int)(0.096d*width));

views.get("nazwa_setting").vw.setTop((int)(0.01d*height));
views.get("nazwa_setting").vw.setLeft((int)(0.68d*width));
views.get("nazwa_setting").vw.setHeight((int)(0.05d*height));
views.get("nazwa_setting").vw.setWidth((int)(0.5d*width));    

views.get("ramka_alarm").vw.setTop((int)(0.01d*height));
views.get("ramka_alarm").vw.setLeft((int)(0.015d*height));
views.get("ramka_alarm").vw.setWidth((int)(0.6d*width));
views.get("ramka_alarm").vw.setHeight((int)(0.115d*height));

views.get("alarm_set_b").vw.setTop((int)(0.03d*height));
views.get("alarm_set_b").vw.setLeft((int)(0.38d*width));
views.get("alarm_set_b").vw.setWidth((int)(0.12d*height));
views.get("alarm_set_b").vw.setHeight((int)(0.126d*width));

views.get("nazwa_alarm").vw.setTop((int)(0.02d*height));
views.get("nazwa_alarm").vw.setLeft((int)(0.05d*width));
views.get("nazwa_alarm").vw.setHeight((int)(0.05d*height));
views.get("nazwa_alarm").vw.setWidth((int)(0.5d*width));    

views.get("alarm_edittext").vw.setTop((int)(0.06d*height));
views.get("alarm_edittext").vw.setLeft((int)(0.05d*width));
views.get("alarm_edittext").vw.setHeight((int)(0.05d*height));
views.get("alarm_edittext").vw.setWidth((int)(0.3d*width));    

// nazwa8 and nazwa share top 0.125, just above ramka7 and ramka8 at 0.129, which span 0.1 of the
// height and also hold b_out_3 and b_out_4 at 0.16.
views.get("nazwa8").vw.setTop((int)(0.125d*height));
views.get("nazwa8").vw.setLeft((int)(0.585d*width));
views.get("nazwa8").vw.setHeight((int)(0.05d*height));
views.get("nazwa8").vw.setWidth((int)(0.35d*width));

views.get("nazwa").vw.setTop((int)(0.125d*height));
views.get("nazwa").vw.setLeft((int)(0.14d*width));
views.get("nazwa").vw.setHeight((int)(0.05d*height));
views.get("nazwa").vw.setWidth((int)(0.3d*width));

views.get("ramka7").vw.setTop((int)(0.129d*height));
views.get("ramka7").vw.setLeft((int)(0.015d*height));
views.get("ramka7").vw.setWidth((int)(0.52d*width));
views.get("ramka7").vw.setHeight((int)(0.1d*height));
  
views.get("ramka8").vw.setTop((int)(0.129d*height));
views.get("ramka8").vw.setLeft((int)(0.315d*height));
views.get("ramka8").vw.setWidth((int)(0.45d*width));
views.get("ramka8").vw.setHeight((int)(0.1d*height));  

views.get("ramka2").vw.setTop((int)(0.23d*height));
views.get("ramka2").vw.setLeft((int)(0.01d*height));
views.get("ramka2").vw.setWidth((int)(0.98d*width));
views.get("ramka2").vw.setHeight((int)(0.15d*height)); 

views.get("nazwa1").vw.setTop((int)(0.22d*height));
views.get("nazwa1").vw.setLeft((int)(0.08d*width));
views.get("nazwa1").vw.setHeight((int)(0.1d*height));
views.get("nazwa1").vw.setWidth((int)(0.85d*width));
 
views.get("b_out_1").vw.setTop((int)(0.29d*height));
// b_out_1 and b_out_2 take their left from the height: 0.18*1920 gives 345 px, about a third of a
// 1080 px width.
views.get("b_out_1").vw.setLeft((int)(0.18d*height));
views.get("b_out_1").vw.setWidth((int)(0.4d*width));
views.get("b_out_1").vw.setHeight((int)(0.06d*height));  

views.get("b_out_2").vw.setTop((int)(0.44d*height));
views.get("b_out_2").vw.setLeft((int)(0.18d*height));
views.get("b_out_2").vw.setWidth((int)(0.4d*width));
views.get("b_out_2").vw.setHeight((int)(0.06d*height));  

// Both lefts come from the height: 0.045*1920=86 and 0.34*1920=652 px on a 1920 px screen.
views.get("b_out_3").vw.setTop((int)(0.16d*height));
views.get("b_out_3").vw.setLeft((int)(0.045d*height));
views.get("b_out_3").vw.setWidth((int)(0.4d*width));
views.get("b_out_3").vw.setHeight((int)(0.06d*height));  

views.get("b_out_4").vw.setTop((int)(0.16d*height));
views.get("b_out_4").vw.setLeft((int)(0.34d*height));
views.get("b_out_4").vw.setWidth((int)(0.35d*width));
views.get("b_out_4").vw.setHeight((int)(0.06d*height)); 


views.get("ramka3").vw.setTop((int)(0.38d*height));
views.get("ramka3").vw.setLeft((int)(0.01d*height));
views.get("ramka3").vw.setWidth((int)(0.98d*width));
views.get("ramka3").vw.setHeight((int)(0.15d*height)); 


views.get("nazwa2").vw.setTop((int)(0.37d*height));
views.get("nazwa2").vw.setLeft((int)(0.08d*width));
views.get("nazwa2").vw.setHeight((int)(0.1d*height));
views.get("nazwa2").vw.setWidth((int)(0.85d*width));


views.get("ramka4").vw.setTop((int)(0.4d*height));
views.get("ramka3").vw.setLeft((int)(0.01d*height));
views.get("ramka3").vw.setWidth((int)(0.98d*width));
views.get("ramka3").vw.setHeight((int)(0.15d*height));     

// The band from 0.53 to 0.68 splits in two: ramka4 on the left with nazwa3 and b_numer, clip on
// the right with nazwa6, ctak and cnie.
views.get("nazwa3").vw.setTop((int)(0.53d*height));
views.get("nazwa3").vw.setLeft((int)(0.05d*width));
views.get("nazwa3").vw.setHeight((int)(0.08d*height));
views.get("nazwa3").vw.setWidth((int)(0.45d*width));

views.get("ctak").vw.setTop((int)(0.59d*height));
views.get("ctak").vw.setLeft((int)(0.55d*width));
// ctak and cnie take width from the height and height from the width: (int)(0.12*1920)=230 by
// (int)(0.126*1080)=136 on 1080x1920.
views.get("ctak").vw.setWidth((int)(0.12d*height));
views.get("ctak").vw.setHeight((int)(0.126d*width));  

views.get("cnie").vw.setTop((int)(0.59d*height));
views.get("cnie").vw.setLeft((int)(0.76d*width));
views.get("cnie").vw.setWidth((int)(0.12d*height));
views.get("cnie").vw.setHeight((int)(0.126d*width));  

views.get("nazwa6").vw.setTop((int)(0.53d*height));
views.get("nazwa6").vw.setLeft((int)(0.53d*width));
views.get("nazwa6").vw.setHeight((int)(0.08d*height));
views.get("nazwa6").vw.setWidth((int)(0.45d*width));

views.get("ramka4").vw.setTop((int)(0.53d*height));
views.get("ramka4").vw.setLeft((int)(0.011000000000000001d*height));
views.get("ramka4").vw.setWidth((int)(0.52d*width));
views.get("ramka4").vw.setHeight((int)(0.15d*height)); 

views.get("clip").vw.setTop((int)(0.53d*height));
views.get("clip").vw.setLeft((int)(0.31d*height));
views.get("clip").vw.setWidth((int)(0.46d*width));
views.get("clip").vw.setHeight((int)(0.15d*height)); 

views.get("b_numer").vw.setTop((int)(0.59d*height));
views.get("b_numer").vw.setLeft((int)(0.026000000000000002d*height));
views.get("b_numer").vw.setWidth((int)(0.46d*width));
views.get("b_numer").vw.setHeight((int)(0.07d*height)); 

views.get("ramka5").vw.setTop((int)(0.68d*height));
views.get("ramka5").vw.setLeft((int)(0.011000000000000001d*height));
views.get("ramka5").vw.setWidth((int)(0.55d*width));
views.get("ramka5").vw.setHeight((int)(0.15d*height));  

views.get("reset").vw.setTop((int)(0.68d*height));
views.get("reset").vw.setLeft((int)(0.34d*height));
views.get("reset").vw.setWidth((int)(0.406d*width));
views.get("reset").vw.setHeight((int)(0.15d*height));

// The band from 0.68 to 0.83 holds nazwa4 with tak and nie on the left and nazwa7, code and
// reset_b on the right, over ramka5 and reset.
views.get("nazwa4").vw.setTop((int)(0.68d*height));
views.get("nazwa4").vw.setLeft((int)(0.045d*width));
views.get("nazwa4").vw.setHeight((int)(0.08d*height));
views.get("nazwa4").vw.setWidth((int)(0.5d*width)); 

views.get("tak").vw.setTop((int)(0.74d*height));
views.get("tak").vw.setLeft((int)(0.04d*width));
views.get("tak").vw.setWidth((int)(0.14d*height));
views.get("tak").vw.setHeight((int)(0.126d*width));  

// Size before position is harmless here because nothing reads the bounds back, unlike raport in
// the other layout.
views.get("nie").vw.setWidth((int)(0.14d*height));
views.get("nie").vw.setHeight((int)(0.126d*width));  

views.get("nie").vw.setTop((int)(0.74d*height));
views.get("nie").vw.setLeft((int)(0.3d*width));
  
// reset_b is 0.2 of the height wide and 0.2 of the width tall: 384 by 216 px on 1080x1920.
views.get("reset_b").vw.setTop((int)(0.7d*height));
views.get("reset_b").vw.setLeft((int)(0.61d*width));
views.get("reset_b").vw.setWidth((int)(0.2d*height));
views.get("reset_b").vw.setHeight((int)(0.2d*width));

// The last band runs from 0.83 to 0.98 of the height; its left of 0.005*1920 truncates to 9 px.
views.get("ramka6").vw.setTop((int)(0.83d*height));
views.get("ramka6").vw.setLeft((int)(0.005d*height));
views.get("ramka6").vw.setWidth((int)(0.99d*width));
views.get("ramka6").vw.setHeight((int)(0.15d*height));    

views.get("nazwa5").vw.setTop((int)(0.83d*height));
views.get("nazwa5").vw.setLeft((int)(0.05d*width));
views.get("nazwa5").vw.setHeight((int)(0.08d*height));
views.get("nazwa5").vw.setWidth((int)(0.9d*width));  

// tak1 and nie1 share width (int)(0.25*1920)=480 and height 136; with nie1 at 0.53 of a 1080 px
// width, i.e. 572 px, tak1 (54 to 534) and nie1 do not overlap.
views.get("tak1").vw.setTop((int)(0.89d*height));
views.get("tak1").vw.setLeft((int)(0.05d*width));
views.get("tak1").vw.setWidth((int)(0.25d*height));
views.get("tak1").vw.setHeight((int)(0.126d*width));  

views.get("nie1").vw.setWidth((int)(0.25d*height));
views.get("nie1").vw.setHeight((int)(0.126d*width));  

views.get("nie1").vw.setTop((int)(0.89d*height));
views.get("nie1").vw.setLeft((int)(0.53d*width));

}
}
