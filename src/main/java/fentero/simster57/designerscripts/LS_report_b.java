/*
 * Lays out a fixed set of named views by setting each one's top, left, width and height as
 * fractions of the available _width and _height, after the layout library has applied its global
 * scaling. The single static method walks the view map view by view and truncates every computed
 * position and size to int. Two views also get a fixed text size and one gets a fixed label text.
 * Each view is handled by exactly one block of setters, so the blocks can be reordered freely, but
 * the two scaling calls must stay first.
 */
package fentero.simster57.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_report_b {
	public static  void  LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int _width,int _height,float Scale) 
    {
		// Sets the scale rate to 0.3 and lets scaleAll scale the whole map; because every bounds
		// setter below runs afterwards, these explicit values replace the scaled bounds of each
		// view named here.
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		// Every key looked up must exist in the map, since a missing name returns null and the .vw
		// access then throws NullPointerException. The int casts truncate, so on a 1080x1920 area
		// this top and left are (int)1.92 = 1 and (int)1.08 = 1.
		views.get("wait").vw.setTop((int)(0.001*_height));
		views.get("wait").vw.setLeft((int)(0.001*_width));
		// Width is taken from _height and height from _width, so on 1080x1920 this view becomes
		// (int)1075.2 = 1075 wide and (int)1944.0 = 1944 tall; several later views mix the axes
		// the same way.
		views.get("wait").vw.setWidth((int)(0.56*_height));
		views.get("wait").vw.setHeight((int)(1.8*_width));
		views.get("b_nazwa").vw.setTop((int)(0.01*_height));
		views.get("b_nazwa").vw.setLeft((int)(0.05*_width));
		views.get("b_nazwa").vw.setWidth((int)(0.50*_height));
		views.get("b_nazwa").vw.setHeight((int)(0.17*_width));
		// The unnumbered text-size line casts the wrapper to DesignerTextSizeMethod, which throws
		// ClassCastException if the view does not implement it; the size is a constant 30 whatever
		// the area. Left here comes from _height: on 1080x1920 it is 326, plus a width of 540,
		// giving a right edge of 866.
		views.get("b_out_1").vw.setTop((int)(0.505*_height));
		views.get("b_out_1").vw.setLeft((int)(0.17*_height));
		views.get("b_out_1").vw.setWidth((int)(0.50*_width));
		views.get("b_out_1").vw.setHeight((int)(0.06*_height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_out_1").vw).setTextSize(30.0f);
		views.get("b_out_2").vw.setTop((int)(0.596*_height));
		views.get("b_out_2").vw.setLeft((int)(0.17*_height));
		views.get("b_out_2").vw.setWidth((int)(0.50*_width));
		views.get("b_out_2").vw.setHeight((int)(0.06*_height));
		((LayoutBuilder.DesignerTextSizeMethod)views.get("b_out_2").vw).setTextSize(30.0f);
		views.get("alarm").vw.setTop((int)(0.705*_height));
		views.get("alarm").vw.setLeft((int)(0.26*_height));
		views.get("alarm").vw.setWidth((int)(0.33*_width));
		views.get("alarm").vw.setHeight((int)(0.06*_height));
		views.get("clip").vw.setTop((int)(0.735*_height));
		views.get("clip").vw.setLeft((int)(0.16*_height));
		views.get("clip").vw.setWidth((int)(0.30*_width));
		views.get("clip").vw.setHeight((int)(0.06*_height));
		views.get("hours").vw.setTop((int)(0.78*_height));
		views.get("hours").vw.setLeft((int)(0.24*_width));
		views.get("hours").vw.setWidth((int)(0.20*_height));
		views.get("hours").vw.setHeight((int)(0.08*_width));
		views.get("time").vw.setTop((int)(0.78*_height));
		views.get("time").vw.setLeft((int)(0.45*_width));
		views.get("time").vw.setWidth((int)(0.2*_height));
		views.get("time").vw.setHeight((int)(0.08*_width));
		// on and off receive identical bounds at 0.5 of the height, and on_2 and off_2 identical
		// bounds at 0.59, so each pair fills the same rectangle.
		views.get("on").vw.setTop((int)(0.5*_height));
		views.get("on").vw.setLeft((int)(0.05*_width));
		views.get("on").vw.setWidth((int)(0.10*_height));
		views.get("on").vw.setHeight((int)(0.13*_width));
		views.get("off").vw.setTop((int)(0.5*_height));
		views.get("off").vw.setLeft((int)(0.05*_width));
		views.get("off").vw.setWidth((int)(0.10*_height));
		views.get("off").vw.setHeight((int)(0.13*_width));
		views.get("on_2").vw.setTop((int)(0.59*_height));
		views.get("on_2").vw.setLeft((int)(0.05*_width));
		views.get("on_2").vw.setWidth((int)(0.10*_height));
		views.get("on_2").vw.setHeight((int)(0.13*_width));
		views.get("off_2").vw.setTop((int)(0.59*_height));
		views.get("off_2").vw.setLeft((int)(0.05*_width));
		views.get("off_2").vw.setWidth((int)(0.10*_height));
		views.get("off_2").vw.setHeight((int)(0.13*_width));
		// zasieg78 and zasieg_low likewise share one rectangle, 0.71 of the width from the left.
		views.get("zasieg78").vw.setTop((int)(0.15*_height));
		views.get("zasieg78").vw.setLeft((int)(0.71*_width));
		views.get("zasieg78").vw.setWidth((int)(0.12*_height));
		views.get("zasieg78").vw.setHeight((int)(0.19*_width));
		views.get("zasieg_low").vw.setTop((int)(0.15*_height));
		views.get("zasieg_low").vw.setLeft((int)(0.71*_width));
		views.get("zasieg_low").vw.setWidth((int)(0.12*_height));
		views.get("zasieg_low").vw.setHeight((int)(0.19*_width));
		views.get("temp").vw.setTop((int)(0.32*_height));
		views.get("temp").vw.setLeft((int)(0.44*_width));
		views.get("temp").vw.setWidth((int)(0.2*_height));
		views.get("temp").vw.setHeight((int)(0.2*_width));
		views.get("b_out_4").vw.setTop((int)(0.35*_height));
		views.get("b_out_4").vw.setLeft((int)(0.04*_width));
		views.get("b_out_4").vw.setWidth((int)(0.25*_height));
		views.get("b_out_4").vw.setHeight((int)(0.15*_width));
		views.get("raport").vw.setTop((int)(0.53*_height));
		views.get("raport").vw.setLeft((int)(0.37*_width));
		views.get("raport").vw.setWidth((int)(0.15*_height));
		views.get("raport").vw.setHeight((int)(0.15*_width));
		views.get("back").vw.setTop((int)(0.848*_height));
		views.get("back").vw.setLeft((int)(0.05*_width));
		views.get("back").vw.setWidth((int)(0.12*_height));
		views.get("back").vw.setHeight((int)(0.14*_width));
		views.get("wyj").vw.setTop((int)(0.930*_height));
		// 0.13699999999999998 equals 0.137 within double precision; on a width of 1080 it gives
		// (int)147.96 = 147.
		views.get("wyj").vw.setLeft((int)(0.13699999999999998*_width));
		views.get("wyj").vw.setWidth((int)(0.05*_height));
		views.get("wyj").vw.setHeight((int)(0.05*_width));
		views.get("refresh1").vw.setTop((int)(0.930*_height));
		views.get("refresh1").vw.setLeft((int)(0.79*_width));
		views.get("refresh1").vw.setWidth((int)(0.05*_height));
		views.get("refresh1").vw.setHeight((int)(0.05*_width));
		views.get("refresh").vw.setTop((int)(0.84*_height));
		views.get("refresh").vw.setLeft((int)(0.74*_width));
		views.get("refresh").vw.setWidth((int)(0.09*_height));
		views.get("refresh").vw.setHeight((int)(0.18*_width));
		// Height is set before the other three here, which has no effect on the result because
		// each setter changes one property. The unnumbered line after this block casts the view to
		// TextViewWrapper to assign a fixed string, and fails if the view is of another type.
		views.get("copy").vw.setHeight((int)((0.05*_height)));
		views.get("copy").vw.setWidth((int)(0.60*_width));
		views.get("copy").vw.setTop((int)(0.956*_height));
		views.get("copy").vw.setLeft((int)(0.30*_width));
		((TextViewWrapper)views.get("copy").vw).setText(("Sample Devices Co. V5.7"));
		// On 1080x1920 the top is (int)1860.48 = 1860 and the height 48, so the bottom edge falls
		// at 1908, within the area; the width is (int)91.8 = 91.
		views.get("logo").vw.setTop((int)((0.9690000000000001*_height)));
		views.get("logo").vw.setLeft((int)(0.20*_width));
		views.get("logo").vw.setWidth((int)((0.085*_width)));
		views.get("logo").vw.setHeight((int)((0.025*_height)));
	}	
}
