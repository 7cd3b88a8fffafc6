// Stand-in for the B4A runtime's ActivityWrapper. LoadLayout reads a plain text layout from the
// app's assets (the file <name in lower case>.layout): a first line "design|width|height", then
// one line a view, "Type|name|left|top|width|height|value", where Type is Label, Button, EditText
// or ImageView and value, if any, is "#colour" or "@image in the assets" for the background, or
// else the view's text. Each view is bound to the activity's field _<name>, its click and long
// click raise <name>_click and <name>_longclick, and the layout's designer script then runs.
package anywheresoftware.b4a.objects;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        this.view = ba.vg;
    }

    /** No debug shell runs this app. */
    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Reads the text asset <name>.layout, whereas B4A's LoadLayout loads the binary .bal file that
     * its visual designer saves.
     */
    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        String name = layoutFile.toLowerCase(BA.cul);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".layout"), "UTF-8"))) {
            String[] design = in.readLine().split("\\|");
            LayoutBuilder.setScreenSize(Integer.parseInt(design[1]), Integer.parseInt(design[2]), ba.vg.getWidth(), ba.vg.getHeight());
            for (String line; (line = in.readLine()) != null; ) {
                String[] fields = line.split("\\|", 7);
                if (fields.length > 1)
                    views.put(fields[1], new LayoutBuilder.ViewWrapperAndAnchor(addView(fields, ba)));
            }
        }
        Class.forName(ba.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, ba.vg.getWidth(), ba.vg.getHeight(), ba.context.getResources().getDisplayMetrics().density);
    }

    private static ViewWrapper addView(String[] f, BA ba) throws Exception {
        ViewWrapper vw;
        View v;
        switch (f[0]) {
            case "Label": vw = new LabelWrapper(); v = new TextView(ba.context); break;
            case "Button": vw = new ButtonWrapper(); v = new Button(ba.context); break;
            case "EditText": vw = new EditTextWrapper(); v = new EditText(ba.context); break;
            case "ImageView": vw = new ImageViewWrapper(); v = new ImageView(ba.context); break;
            default: throw new IllegalArgumentException("Unknown view type: " + f[0]);
        }
        v.setStateListAnimator(null); // no raised Button: views are drawn in the layout's order
        String value = f.length > 6 ? f[6] : "";
        if (value.startsWith("#"))
            v.setBackgroundColor(Color.parseColor(value));
        else if (value.startsWith("@"))
            try (InputStream image = ba.context.getAssets().open(value.substring(1))) {
                v.setBackground(new BitmapDrawable(ba.context.getResources(), BitmapFactory.decodeStream(image)));
            }
        else if (v instanceof TextView)
            ((TextView) v).setText(value);
        v.setLayoutParams(new BALayout.LayoutParams(Integer.parseInt(f[2]), Integer.parseInt(f[3]),
                Integer.parseInt(f[4]), Integer.parseInt(f[5])));
        v.setTag(f[1]);
        vw.setObject(v);
        ba.vg.addView(v);
        bind(vw, f[1], ba);
        return vw;
    }

    /** Puts the wrapper in the activity's field _name and wires the subs that exist for its events. */
    private static void bind(ViewWrapper vw, String name, BA ba) throws IllegalAccessException {
        try {
            Field field = ba.activity.getClass().getField("_" + name);
            field.set(ba.activity, vw);
        } catch (NoSuchFieldException e) {
            // the activity's code doesn't use this view
        }
        String click = name + "_click", longClick = name + "_longclick";
        if (ba.subExists(click))
            vw.view.setOnClickListener(v -> ba.raiseEvent(vw, click));
        if (ba.subExists(longClick))
            vw.view.setOnLongClickListener(v -> {
                ba.raiseEvent(vw, longClick);
                return true;
            });
    }
}
