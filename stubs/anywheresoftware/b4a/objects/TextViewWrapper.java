// Stand-in for the B4A runtime's TextViewWrapper: a view that shows text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TextViewWrapper extends ViewWrapper implements LayoutBuilder.DesignerTextSizeMethod {
    /** Takes any value, as Map.Get returns it, and shows it as text. */
    public void setText(Object text) {
        ((TextView) view).setText(String.valueOf(text));
    }

    public String getText() {
        return ((TextView) view).getText().toString();
    }

    @Override
    public void setTextSize(float size) {
        ((TextView) view).setTextSize(size);
    }
}
