/*
 * Drives the app under Robolectric as a user would. It keeps a stack of activity controllers,
 * opens a screen from the intent the top screen started, clicks views, and runs the main looper so
 * posted work such as WaitForLayout and resume messages completes. It also reads toasts, dialogs
 * and sent SMS, writes settings files, and delivers incoming SMS as the phone does. Every action
 * that runs app code ends with idle(), so a test can assert right after it.
 */
package fentero.simster57;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;

/** Runs the app as a user does: screens open from the intents the app starts, one on top of another. */
class App {
    /**
     * The top of the stack is the first element: push adds there and peek reads from there.
     */
    final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    App() {
        lastSms(); // the SMS manager outlives a test
    }

    static void idle() {
        // Runs the main looper 200 ms ahead, long enough for the 5 ms layout polls and the posted
        // events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Opens an activity as the launcher or another app would. */
    <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The screen being covered is paused and stopped first, as when one activity starts
        // another.
        if (!screens.isEmpty())
            screens.peek().pause().stop();
        // setup() takes the new screen through create, start and resume; idle then lets its layout
        // wait and its create events finish.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.push(controller);
        idle();
        return controller.get();
    }

    Activity top() {
        return screens.peek().get();
    }

    /** The intent that the top screen started last, or null. */
    Intent started() {
        return shadowOf(top()).getNextStartedActivity();
    }

    /** Opens the screen that the top screen started. */
    Activity follow() throws ClassNotFoundException {
        // Fails with a NullPointerException when the top screen started nothing.
        Intent intent = started();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Closes the top screen, which must have finished itself, and returns to the one below. */
    Activity back() {
        // The closed screen is destroyed, so report_c, for example, stops its SMS interceptor. The
        // screen below is restarted and resumed, which raises its resume event.
        screens.pop().pause().stop().destroy();
        screens.peek().restart().resume();
        idle();
        return top();
    }

    static void click(Object wrapper) {
        view(wrapper).performClick();
        idle();
    }

    static void longClick(Object wrapper) {
        view(wrapper).performLongClick();
        idle();
    }

    /** A view, or the view of a module's wrapper field. */
    static View view(Object wrapper) {
        // Accepts a plain View or a B4A wrapper field such as report_c._refresh.
        return wrapper instanceof View ? (View) wrapper : ((anywheresoftware.b4a.objects.ViewWrapper) wrapper).getObject();
    }

    static boolean shows(Object wrapper) {
        return view(wrapper).getVisibility() == View.VISIBLE;
    }

    /** The view of the screen's layout that the layout file names so. */
    static View find(Activity screen, String name) {
        return screen.getWindow().getDecorView().findViewWithTag(name);
    }

    static String text(Activity screen, String name) {
        return ((TextView) find(screen, name)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the progress dialog on show, or null. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is showing counts, and the latest dialog is taken to be a
        // ProgressDialog.
        return d != null && d.isShowing() ? shadowOf((ProgressDialog) d).getMessage().toString() : null;
    }

    /** The settings map file of a device ("baza_c.set"), written as a settings screen would. */
    static void writeSettings(String file, String... keysAndValues) throws Exception {
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        // Arguments come in key, value pairs; for example, ("C_code", "4321") puts 4321 under
        // C_code.
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.Put(keysAndValues[i], keysAndValues[i + 1]);
        // Written to the app's files directory, where report_c reads baza_c.set through
        // File.getDirInternal.
        anywheresoftware.b4a.keywords.Common.File.WriteMap(RuntimeEnvironment.getApplication().getFilesDir().toString(), file, map);
    }

    static ShadowSmsManager.TextSmsParams lastSms() {
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // Cleared after reading, so the next call returns null unless a new SMS has been sent.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        return sent;
    }

    /**
     * Delivers an SMS as the phone does: an SMS_RECEIVED broadcast holding a 3GPP SMS-DELIVER PDU.
     * Returns whether the messaging app, a receiver of lower priority than the app's, got it too.
     */
    static boolean receiveSms(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no SMSC address
        pdu.write(0x04); // SMS-DELIVER
        // The address length counts digits only, and the type byte depends on whether the number
        // starts with '+'.
        String digits = from.replace("+", "");
        pdu.write(digits.length());
        pdu.write(from.startsWith("+") ? 0x91 : 0x81);
        // Digits are packed two per byte with the second digit in the high nibble, and F pads an
        // odd count. For example, "48111222333" becomes "48111222333F", and its first byte is
        // 0x84.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2)
            pdu.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        pdu.write(0x00); // protocol
        pdu.write(0x08); // UCS-2
        for (int b : new int[] {0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00}) // 16 Dec 2026 10:00
            pdu.write(b);
        // UTF-16BE gives two bytes per character, so "11#*" is 8 bytes; the length byte counts
        // bytes.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.write(text, 0, text.length);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        sms.putExtra("pdus", new Object[] {pdu.toByteArray()});
        sms.putExtra("format", "3gpp");
        // Held in an array so the anonymous receiver can set it.
        boolean[] delivered = {false};
        BroadcastReceiver messagingApp = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                delivered[0] = true;
            }
        };
        Context context = RuntimeEnvironment.getApplication();
        context.registerReceiver(messagingApp, new IntentFilter(sms.getAction()), Context.RECEIVER_EXPORTED);
        // The broadcast is ordered, so a receiver of higher priority, such as the app's
        // interceptor, can abort it before messagingApp sees it. idle lets delivery finish before
        // the receiver is unregistered.
        context.sendOrderedBroadcast(sms, null);
        idle();
        context.unregisterReceiver(messagingApp);
        return delivered[0];
    }
}
