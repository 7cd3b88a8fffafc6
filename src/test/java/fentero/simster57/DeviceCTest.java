/*
 * Tests device C's screens. c1 sends commands to the number in baza_c.set, c2 edits that file, and
 * report_c shows the saved names and the device's reports. Most tests write the file first through
 * saveDeviceC, then open c1 from main's button3 as a user would.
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

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeviceCTest {
    private final App app = new App();

    /** Opens C1 from the menu, as a user does. */
    private c1 openC1() throws Exception {
        app.open(main.class);
        click(find(app.top(), "button3"));
        return (c1) app.follow();
    }

    private void saveDeviceC() throws Exception {
        // Uses the same keys that report_c reads: EditText1C to EditText5C and C_code.
        writeSettings("baza_c.set", "EditText1C", "Pump", "EditText2C", "Gate", "EditText3C", "+48600700800",
                "EditText4C", "Garden", "EditText5C", "Sensor", "C_code", "4321");
    }

    @Test
    public void firstOpeningWritesTheLayoutTextsAsSettings() throws Exception {
        // With no file yet, opening c1 creates baza_c.set and shows "No configuration".
        openC1();
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "baza_c.set").exists());
        assertEquals("No configuration", toast());
        longClick(c1.mostCurrent._on1);
        // With only the layout texts saved, commands go to whatever number the layout shows.
        assertEquals(c1.mostCurrent._c_numer.getText(), lastSms().getDestinationAddress());
    }

    @Test
    public void openingShowsTheSavedSettings() throws Exception {
        saveDeviceC();
        openC1();
        c1 c = c1.mostCurrent;
        assertEquals("Pump|Gate|+48600700800|Garden|Sensor|4321", String.join("|", c._c_out_1.getText(),
                c._c_out_2.getText(), c._c_numer.getText(), c._c_out_3.getText(), c._c_out_4.getText(), c._c_code.getText()));
        assertNull(toast());
    }

    @Test
    public void longClicksSendTheCommandsToTheDevice() throws Exception {
        saveDeviceC();
        openC1();
        c1 c = c1.mostCurrent;
        // Each row pairs a view with the suffix its long click appends to the code; for example,
        // _on1 sends 4321#A1#.
        Object[][] commands = {{c._on1, "#A1#"}, {c._off1, "#A0#"}, {c._on2, "#B1#"}, {c._off2, "#B0#"},
            {c._arrow1, "#AA#"}, {c._arrow2, "#BB#"}, {c._timer, "#WW#"}, {c._simster, "#NU#"}};
        for (Object[] command : commands) {
            longClick(command[0]);
            TextSmsParams sms = lastSms();
            assertEquals("+48600700800", sms.getDestinationAddress());
            assertEquals("4321" + command[1], sms.getText());
        }
        assertEquals("Gate Timer 20 min ON.", toast());
    }

    @Test
    public void commandsShowTheirToastsAndIndicators() throws Exception {
        saveDeviceC();
        openC1();
        c1 c = c1.mostCurrent;
        longClick(c._on1);
        assertEquals("ON Pump", toast());
        longClick(c._arrow1);
        assertEquals("Change 1s. Pump", toast());
        // _arrow1 shows both on images, and _off2 then hides all four indicators.
        assertTrue(shows(c._on_a) && shows(c._on_b) && !shows(c._off_a) && !shows(c._off_b));
        longClick(c._off2);
        assertEquals("OFF Gate", toast());
        assertFalse(shows(c._on_a) || shows(c._on_b) || shows(c._off_a) || shows(c._off_b));
    }

    @Test
    public void shortClicksAskForALongOne() throws Exception {
        openC1();
        for (Object view : new Object[] {c1.mostCurrent._simster, c1.mostCurrent._timer, c1.mostCurrent._zapisz}) {
            ShadowToast.reset();
            click(view);
            assertEquals("Hold min 3sec.", toast());
        }
        // Short clicks give only the hint, and no SMS goes out.
        assertNull(lastSms());
    }

    @Test
    public void clpCallsTheDevice() throws Exception {
        saveDeviceC();
        openC1();
        longClick(c1.mostCurrent._clp);
        // _clp starts a call intent to the saved number instead of sending an SMS.
        Intent call = app.started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+48600700800", call.getDataString());
    }

    /** The first digit of the reply is output A, the second output B; only the device's number counts. */
    @Test
    public void statusRepliesFromTheDeviceShowTheOutputs() throws Exception {
        saveDeviceC();
        openC1();
        c1 c = c1.mostCurrent;
        // In each reply the first digit drives _on_a/_off_a and the second drives _on_b/_off_b.
        String[][] replies = {{"11#*", "on_a on_b"}, {"00#*", "off_a off_b"}, {"01#*", "off_a on_b"}, {"10#*", "on_a off_b"}};
        for (String[] reply : replies) {
            receiveSms("+48600700800", reply[0]);
            assertEquals(reply[0], reply[1], (shows(c._on_a) ? "on_a " : "") + (shows(c._off_a) ? "off_a " : "")
                    + (shows(c._on_b) ? "on_b" : "") + (shows(c._off_b) ? "off_b" : ""));
        }
        // A message from another number reaches the messaging app and leaves the state shown by
        // the 10#* reply unchanged.
        assertTrue(receiveSms("+48111222333", "11#*"));
        assertTrue(shows(c._on_a) && shows(c._off_b) && !shows(c._on_b));
        // A reply from the device's number is consumed, so the messaging app does not get it.
        assertFalse(receiveSms("+48600700800", "00#*"));
    }

    @Test
    public void settingsAreSavedOnC2AndUsedByC1() throws Exception {
        saveDeviceC();
        openC1();
        // The long click of _zapisz opens c2, filled from the same file.
        longClick(c1.mostCurrent._zapisz);
        app.follow();
        c2 s = c2.mostCurrent;
        assertEquals("Pump|Gate|+48600700800|Garden|Sensor|4321", String.join("|", s._c_out_1.getText(),
                s._c_out_2.getText(), s._c_numer.getText(), s._c_out_3.getText(), s._c_out_4.getText(), s._c_code.getText()));
        s._c_out_1.setText("Heater");
        s._c_numer.setText("+48222333444");
        s._c_code.setText("9999");
        // tak1 saves and finishes c2; back on c1, the new name, number and code are used.
        click(find(s, "tak1"));
        assertTrue(s.isFinishing());
        app.back();
        assertEquals("Heater", c1.mostCurrent._c_out_1.getText());
        longClick(c1.mostCurrent._on1);
        TextSmsParams sms = lastSms();
        assertEquals("+48222333444", sms.getDestinationAddress());
        assertEquals("9999#A1#", sms.getText());
    }

    @Test
    public void exitOnC2KeepsTheSettings() throws Exception {
        saveDeviceC();
        openC1();
        longClick(c1.mostCurrent._zapisz);
        app.follow();
        c2.mostCurrent._c_numer.setText("+48222333444");
        // nie1 finishes c2 without saving, so c1 keeps the old number.
        click(find(app.top(), "nie1"));
        assertTrue(app.top().isFinishing());
        app.back();
        assertEquals("+48600700800", c1.mostCurrent._c_numer.getText());
    }

    @Test
    public void reportCReadsDeviceCSettingsAndAsksAgain() throws Exception {
        saveDeviceC();
        openC1();
        longClick(c1.mostCurrent._simster);
        lastSms();
        app.follow();
        report_c r = report_c.mostCurrent;
        // report_c shows the values of EditText4C, 1C, 2C and 5C in these labels.
        assertEquals("Garden|Pump|Gate|Sensor", String.join("|", r._c_nazwa.getText(), r._c_out_1.getText(),
                r._c_out_2.getText(), r._c_out_4.getText()));
        assertTrue(shows(r._wait));
        assertNull(dialog());
        longClick(r._refresh);
        TextSmsParams sms = lastSms();
        assertEquals("+48600700800", sms.getDestinationAddress());
        assertEquals("4321#NU#", sms.getText());
        // A message from another number is not taken as a reply, so the refresh dialog stays.
        assertTrue(receiveSms("+48111222333", "#34#*9*#00#*a*c"));
        assertEquals("Refresh report -wait ...", dialog());
    }

    /** A reply of fewer than five fields is no report: only the wait image goes and the time is set. */
    @Test
    public void aShortReplyOnlyEndsTheWait() throws Exception {
        saveDeviceC();
        openC1();
        longClick(c1.mostCurrent._simster);
        app.follow();
        report_c r = report_c.mostCurrent;
        String signal = r._zasieg.getText();
        longClick(r._refresh);
        // With only three fields, the wait image goes and the dialog stays. The signal label is
        // kept, and both date and time leave their layout texts.
        receiveSms("+48600700800", "#55#*21.5*#11#");
        assertFalse(shows(r._wait));
        assertEquals("Refresh report -wait ...", dialog());
        assertEquals(signal, r._zasieg.getText());
        assertFalse(r._time.getText().equals("Time") || r._hours.getText().equals("Hours"));
    }
}
