// Stand-in for the B4A runtime's ViewWrapper: a view of a loaded layout, with the bounds it is
// placed at in its BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BALayout;

public class ViewWrapper {
    public static int lastId;
    protected View view;

    public void setObject(View view) {
        this.view = view;
        view.setId(++lastId);
    }

    public View getObject() {
        return view;
    }

    private BALayout.LayoutParams bounds() {
        return (BALayout.LayoutParams) view.getLayoutParams();
    }

    public int getLeft() {
        return bounds().left;
    }

    public int getTop() {
        return bounds().top;
    }

    public int getWidth() {
        return bounds().width;
    }

    public int getHeight() {
        return bounds().height;
    }

    public void setLeft(int left) {
        bounds().left = left;
        view.requestLayout();
    }

    public void setTop(int top) {
        bounds().top = top;
        view.requestLayout();
    }

    public void setWidth(int width) {
        bounds().width = width;
        view.requestLayout();
    }

    public void setHeight(int height) {
        bounds().height = height;
        view.requestLayout();
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
