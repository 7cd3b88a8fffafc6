/*
 * Opens every activity and checks the text its layout gives one named view. It also checks that
 * main draws out2 over button1, that c1 opens with its four on and off views hidden, and that
 * LS_nazwy placed tak.
 */
package fentero.simster57;

import static fentero.simster57.App.find;
import static fentero.simster57.App.shows;
import static fentero.simster57.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Each activity loads its own layout and applies its designer script to it. */
    @Test
    public void everyScreenOpensWithItsLayout() {
        App app = new App();
        // Each row holds an activity class, a view tag and the text expected in that view.
        Object[][] screens = {
            {main.class, "copy", "Example Company V5.7"}, {a1.class, "copy", "Example Devices Ltd. V5.7"},
            {a2.class, "tak1", "Save Exit"}, {b1.class, "copy", "Example Devices Ltd. V5.7"},
            {b2.class, "nie1", "Exit"}, {c1.class, "on1", "ON"}, {c2.class, "alarm_set_b", "Set"},
            {report_a.class, "copy", "Example Company V5.7"}, {report_b.class, "copy", "Sample Devices Co. V5.7"},
            {report_c.class, "copy", "Sample Devices Co. V5.7"},
        };
        for (Object[] s : screens) {
            // asSubclass throws ClassCastException for a row whose class is not an Activity.
            Activity screen = app.open(((Class<?>) s[0]).asSubclass(Activity.class));
            assertEquals(s[0].toString(), s[2], text(screen, (String) s[1]));
            // Equal Z passes, because the views carry no state list animator and drawing order
            // alone decides.
            if (screen instanceof main) // a later view of the layout is drawn over an earlier one
                assertTrue(find(screen, "out2").getZ() >= find(screen, "button1").getZ());
            if (screen instanceof c1)
                assertFalse(shows(c1.mostCurrent._on_a) || shows(c1.mostCurrent._on_b)
                        || shows(c1.mostCurrent._off_a) || shows(c1.mostCurrent._off_b));
        }
        // LS_nazwy sets no text: its bounds show that it ran
        Activity names = app.open(nazwy.class);
        // The cast truncates: a layout 480 pixels wide expects a left of 129, from 129.6.
        assertEquals((int) (0.27 * nazwy.mostCurrent.layout.getWidth()), find(names, "tak").getLeft());
    }
}
