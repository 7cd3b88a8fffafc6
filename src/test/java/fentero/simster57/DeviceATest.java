/*
 * Checks device A's flow end to end. Settings saved on a2 appear on a1, and a1's long click of
 * _simster sends the saved code with #NU# to the saved number and opens report_a, which shows the
 * saved name. Messages from a number other than the device's still reach the messaging app.
 */
package fentero.simster57;

import static fentero.simster57.App.click;
import static fentero.simster57.App.find;
import static fentero.simster57.App.lastSms;
import static fentero.simster57.App.longClick;
import static fentero.simster57.App.receiveSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

@RunWith(RobolectricTestRunner.class)
public class DeviceATest {
    /** Device A keeps its own file and keys: what A2 saves, A1 sends with and report_A shows. */
    @Test
    public void deviceASettingsReachItsControlAndReport() throws Exception {
        App app = new App();
        app.open(main.class);
        click(find(app.top(), "button1"));
        app.follow();
        longClick(a1.mostCurrent._zapisz);
        app.follow();
        a2 s = a2.mostCurrent;
        s._out_3.setText("Cellar");
        s._numer.setText("+48222333666");
        s._code.setText("7777");
        click(find(app.top(), "tak1"));
        app.back();
        assertEquals("Cellar", a1.mostCurrent._out_3.getText());
        // A reply-shaped message from another number is not consumed by a1.
        assertTrue(receiveSms("+48111222333", "11#*"));
        longClick(a1.mostCurrent._simster);
        TextSmsParams sms = lastSms();
        assertEquals("+48222333666", sms.getDestinationAddress());
        assertEquals("7777#NU#", sms.getText());
        app.follow();
        assertEquals("Cellar", report_a.mostCurrent._nazwa.getText());
        assertTrue(receiveSms("+48111222333", "#34#*9*#00#*a*c"));
    }
}
