// Stand-in for the B4A runtime's LayoutBuilder: what the designer scripts call while a layout loads.
package anywheresoftware.b4a.keywords;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;
    /** The loading layout's design size and the size of the screen it loads into. */
    static int designWidth, designHeight, screenWidth, screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        public ViewWrapperAndAnchor(ViewWrapper vw) {
            this.vw = vw;
        }
    }

    public interface DesignerTextSizeMethod {
        void setTextSize(float size);
    }

    public static void setScreenSize(int designWidth, int designHeight, int screenWidth, int screenHeight) {
        LayoutBuilder.designWidth = designWidth;
        LayoutBuilder.designHeight = designHeight;
        LayoutBuilder.screenWidth = screenWidth;
        LayoutBuilder.screenHeight = screenHeight;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Moves each view's bounds from the design size toward the screen's, by the scale rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double x = 1 + scaleRate * ((double) screenWidth / designWidth - 1);
        double y = 1 + scaleRate * ((double) screenHeight / designHeight - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * x));
            vw.setWidth((int) (vw.getWidth() * x));
            vw.setTop((int) (vw.getTop() * y));
            vw.setHeight((int) (vw.getHeight() * y));
        }
    }
}
