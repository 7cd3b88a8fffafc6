/*
 * Tests device B's screens b1, b2 and report_b against a settings file written before each test.
 * Each test starts at main and opens b1 through button2. Sent SMS are read through lastSms, and
 * received ones are delivered through receiveSms.
 */
package fentero.simster57;

import static fentero.simster57.App.click;
import static fentero.simster57.App.dialog;
import static fentero.simster57.App.find;
import static fentero.simster57.App.lastSms;
import static fentero.simster57.App.longClick;
import static fentero.simster57.App.receiveSms;
import static fentero.simster57.App.shows;
import static fentero.simster57.App.toast;
import static fentero.simster57.App.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeviceBTest {
    private final App app = new App();

    @Before
    public void saveDeviceB() throws Exception {
        // Runs before every test, so b1 always opens with these values.
        writeSettings("baza_b.set", "EditText1B", "Pump", "EditText2B", "Gate", "EditText3B", "+48600700900",
                "EditText4B", "Barn", "EditText5B", "Sensor", "code", "5555");
        app.open(main.class);
        click(find(app.top(), "button2"));
        app.follow();
    }

    /**
     * The long click first sends a #NU# request; lastSms discards it so tests see only their own
     * SMS.
     */
    private report_b openReport() throws Exception {
        longClick(b1.mostCurrent._simster);
        lastSms();
        app.follow();
        return report_b.mostCurrent;
    }

    @Test
    public void b1SendsToDeviceBAndOpensItsScreens() throws Exception {
        b1 b = b1.mostCurrent;
        // b1 shows the values saved under EditText1B, EditText4B and EditText5B.
        assertEquals("Pump|Barn|Sensor", String.join("|", b._b_out_1.getText(), b._b_out_3.getText(), b._b_out_4.getText()));
        // A message from a number other than the device's is passed on to the messaging app.
        assertTrue(receiveSms("+48111222333", "11#*"));
        longClick(b._on2);
        TextSmsParams sms = lastSms();
        assertEquals("+48600700900", sms.getDestinationAddress());
        assertEquals("5555#B1#", sms.getText());
        longClick(b._zapisz);
        // Long clicks start b2 and report_b; started() reads the intent without opening the
        // screen.
        assertEquals(b2.class.getName(), app.started().getComponent().getClassName());
        longClick(b._simster);
        assertEquals(report_b.class.getName(), app.started().getComponent().getClassName());
    }

    @Test
    public void b2SavesTheSettingsThatB1Uses() throws Exception {
        longClick(b1.mostCurrent._zapisz);
        app.follow();
        assertEquals("+48600700900", b2.mostCurrent._b_numer.getText());
        b2.mostCurrent._b_numer.setText("+48222333555");
        b2.mostCurrent._code.setText("1111");
        click(find(app.top(), "tak1"));
        // Back on b1, the command uses the number and code just saved.
        app.back();
        longClick(b1.mostCurrent._off1);
        TextSmsParams sms = lastSms();
        assertEquals("+48222333555", sms.getDestinationAddress());
        assertEquals("1111#A0#", sms.getText());
    }

    @Test
    public void reportOpensWithTheSettingsAndWaits() throws Exception {
        report_b r = openReport();
        assertEquals("Barn|Pump|Gate|Sensor|+48600700900|5555", String.join("|", r._b_nazwa.getText(),
                r._b_out_1.getText(), r._b_out_2.getText(), r._b_out_4.getText(), r._b_numer.getText(), r._code.getText()));
        assertTrue(shows(r._wait));
        // Opening shows the wait image but no progress dialog.
        assertNull(dialog());
    }

    @Test
    public void aReportFillsTheScreen() throws Exception {
        report_b r = openReport();
        // The five fields come back lowercased, and the signal #55# shows the good image.
        receiveSms("+48600700900", "#55#*21.5 C*#10#*Alarm OFF*CLIP ON");
        assertFalse(shows(r._wait));
        assertNull(dialog());
        assertEquals("#55#|21.5 c|#10#|alarm off|clip on", String.join("|", r._zasieg.getText(), r._temp.getText(),
                r._raport.getText(), r._alarm.getText(), r._clip.getText()));
        assertTrue(shows(r._zasieg78) && !shows(r._zasieg_low));
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(new Date()), r._hours.getText());
        assertTrue(r._time.getText().matches("\\d\\d:\\d\\d"));
    }

    /** Only the device's number sends reports; other messages are left to the messaging app. */
    @Test
    public void aMessageFromAnotherNumberIsNoReport() throws Exception {
        report_b r = openReport();
        // The messaging app still gets this message, the wait image stays, and the labels keep
        // their layout texts.
        assertTrue(receiveSms("+48111222333", "#34#*9*#00#*a*c"));
        assertTrue(shows(r._wait));
        assertEquals("Signal|Time", r._zasieg.getText() + "|" + r._time.getText());
    }

    /** Signal #34# and #33# are low, #55# good; the state field's two digits are outputs A and B. */
    @Test
    public void signalAndOutputRules() throws Exception {
        report_b r = openReport();
        // Each row holds a report, then the images expected to be visible, in the order low, good,
        // on, off, on_2, off_2.
        String[][] reports = {{"#34#*20*#11#*a*c", "low on on_2"}, {"#55#*20*#00#*a*c", "good off off_2"},
            {"#33#*20*#01#*a*c", "low off on_2"}, {"#55#*20*#10#*a*c", "good on off_2"}};
        for (String[] report : reports) {
            receiveSms("+48600700900", report[0]);
            assertEquals(report[0], report[1], (shows(r._zasieg_low) ? "low " : "") + (shows(r._zasieg78) ? "good " : "")
                    + (shows(r._on) ? "on " : "") + (shows(r._off) ? "off " : "")
                    + (shows(r._on_2) ? "on_2" : "") + (shows(r._off_2) ? "off_2" : ""));
        }
    }

    @Test
    public void refreshAsksTheDeviceAgain() throws Exception {
        report_b r = openReport();
        receiveSms("+48600700900", "#55#*21*#11#*a*c");
        click(r._refresh);
        // A short click only shows the hint and sends nothing.
        assertEquals("Hold min 3sec.", toast());
        assertNull(lastSms());
        longClick(r._refresh);
        TextSmsParams sms = lastSms();
        assertEquals("+48600700900", sms.getDestinationAddress());
        assertEquals("5555#NU#", sms.getText());
        // After a long click the wait image returns, and the progress dialog stays until a full
        // report comes.
        assertTrue(shows(r._wait));
        assertEquals("Refresh report -wait ...", dialog());
    }

    @Test
    public void backEndsTheApp() throws Exception {
        report_b r = openReport();
        click(r._back);
        assertTrue(r.isFinishing());
        // ExitApplication finishes every open screen, not only report_b.
        assertTrue(app.screens.stream().allMatch(screen -> screen.get().isFinishing()));
    }
}
