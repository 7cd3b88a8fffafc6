/*
 * Prints one line for each child of main's root layout, in child order, giving its tag, whether it
 * is shown, and its text in quotes if it is a TextView.
 */
package fentero.simster57;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on this machine: opens the launcher activity, main, under Robolectric and prints
 * what its screen shows. Run by the README's start command, not with the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        new App().open(main.class);
        ViewGroup layout = main.mostCurrent.layout;
        StringBuilder out = new StringBuilder("Screen main:\n");
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            // isShown is false when the view or any ancestor is not visible; %-12s and %-6s pad
            // the first two columns.
            out.append(String.format("  %-12s %-6s %s%n", v.getTag(), v.isShown() ? "shown" : "hidden",
                    v instanceof TextView ? '"' + ((TextView) v).getText().toString() + '"' : ""));
        }
        System.out.print(out);
    }
}
