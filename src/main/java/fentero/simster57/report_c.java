/*
 * Runs the report screen for device C. It loads the device's saved name, output labels, number and
 * code from the internal file baza_c.set, sends a refresh request by SMS on a long click of
 * _refresh, and fills the screen from the device's '*'-separated SMS reply caught by an SMS
 * interceptor. Android lifecycle calls drive B4A events on processBA. onCreate polls with
 * WaitForLayout until the layout has a size, and then afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. The static mostCurrent holds the instance in
 * front, and every static event sub acts on it.
 */
package fentero.simster57;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import java.util.Arrays;
import java.lang.ref.WeakReference;

public class report_c extends Activity {
	/**
	 * The instance in front. onCreate and onResume set it and onPause clears it, so from a pause
	 * until the next resume it is null.
	 */
	public static report_c mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it, so polling starts
	 * over for a new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. onCreate builds
	 * processBA only while it holds, and afterFirstLayout passes it as activity_create's firsttime
	 * argument before clearing it.
	 */
	static boolean isFirst = true;
	BALayout layout;
    /**
     * A paused instance that was not finishing. The next onCreate finishes it, so only one
     * report_c stays alive. It is held weakly so it does not keep that activity from being
     * collected.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Process-wide B4A context that events are raised through. The first onCreate builds it, and
     * later instances reuse it.
     */
    public static BA processBA;
    /**
     * Per-instance B4A context. It stays null until afterFirstLayout, and onResume uses that to
     * tell a creation in progress from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.report_c");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // On a later creation, an instance left behind by onPause is finished first, unless it
            // is this one.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (report_c).");
                previous.finish();
            }
        }
        // Window features must be requested before setContentView adds content, so this step comes
        // ahead of it.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared here and set again by afterFirstLayout once this instance's activityBA exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Polling starts over for this instance: WaitForLayout reposts itself every 5 ms until the
        // layout has a width.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted only when StarterHelper.startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Hands incoming SMS to _si_messagereceived once Initialize2 has named it with the SI prefix.
     * onDestroy stops it.
     */
    public PhoneEvents.SMSInterceptor smsInterceptor = null;
    /**
     * Saved values of the device, read from baza_c.set under the keys EditText1C to EditText5C and
     * C_code.
     */
    public Map settings = null;
    public Phone.PhoneSms phoneSms = null;
    public LabelWrapper _raport = null;
    /**
     * _zasieg78 and _zasieg_low are the two signal images. A report's first field shows one of
     * them and hides the other.
     */
    public ImageViewWrapper _zasieg78 = null;
    public ImageViewWrapper _zasieg_low = null;
    public LabelWrapper _zasieg = null;
    public LabelWrapper _temp = null;
    public LabelWrapper _c_out_4 = null;
    public LabelWrapper _c_nazwa = null;
    /**
     * A report's third field sets these four images: its first digit picks _on or _off, and its
     * second picks _on_2 or _off_2.
     */
    public ImageViewWrapper _off = null;
    public ImageViewWrapper _on = null;
    public ImageViewWrapper _on_2 = null;
    public ImageViewWrapper _off_2 = null;
    public LabelWrapper _c_out_1 = null;
    public LabelWrapper _c_out_2 = null;
    public LabelWrapper _alarm = null;
    public LabelWrapper _clip = null;
    public ImageViewWrapper _back = null;
    public ImageViewWrapper _refresh = null;
    public LabelWrapper _time = null;
    public LabelWrapper _hours = null;
    public LabelWrapper _refresh1 = null;
    /**
     * _c_numer holds the device's number and _c_code its code. Both go into the refresh SMS, and
     * _c_numer also filters incoming messages.
     */
    public EditTextWrapper _c_numer = null;
    /**
     * Shown while a report is awaited, and hidden by any SMS from the device's number.
     */
    public ImageViewWrapper _wait = null;
    public EditTextWrapper _c_code = null;

    /**
     * Raised by afterFirstLayout after _globals, whose wrappers and map it needs. LoadLayout must
     * come first so the label and edit fields hold the layout's views before they are written.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("report_c", mostCurrent.activityBA);
        // _si_messagereceived returns true to consume a message, and false to leave it to other
        // receivers.
        mostCurrent.smsInterceptor.Initialize2("SI", processBA, 999);
        Common.ProgressDialogShow(mostCurrent.activityBA, "Reading settings -wait ...");
        // The map is initialized even when no file exists, and ReadMap replaces it when the file
        // is there. Without the file, the labels keep the layout's own texts.
        mostCurrent.settings.Initialize();
        if (Common.File.Exists(Common.File.getDirInternal(), "baza_c.set")) {
            mostCurrent.settings = Common.File.ReadMap(Common.File.getDirInternal(), "baza_c.set");
            mostCurrent._c_out_1.setText(mostCurrent.settings.Get("EditText1C"));
            mostCurrent._c_out_2.setText(mostCurrent.settings.Get("EditText2C"));
            mostCurrent._c_numer.setText(mostCurrent.settings.Get("EditText3C"));
            mostCurrent._c_nazwa.setText(mostCurrent.settings.Get("EditText4C"));
            mostCurrent._c_out_4.setText(mostCurrent.settings.Get("EditText5C"));
            mostCurrent._c_code.setText(mostCurrent.settings.Get("C_code"));
        }
        // The dialog shows only while the file is read. The screen therefore opens with no dialog
        // and with _wait visible, awaiting a report.
        Common.ProgressDialogHide();
        mostCurrent._wait.setVisible(true);
        return "";
    }

    /**
     * Nothing is done on resume; the report stays as it was last filled.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * A click and a long click of _back both end the whole application, not just this screen.
     */
    public static String _back_click() throws Exception {
        Common.ExitApplication();
        return "";
    }

    public static String _back_longclick() throws Exception {
        Common.ExitApplication();
        return "";
    }

    /**
     * Raised as the globals event by afterFirstLayout for every new instance, so each instance
     * starts with fresh wrappers before LoadLayout binds them.
     */
    public static String _globals() throws Exception {
        mostCurrent.smsInterceptor = new PhoneEvents.SMSInterceptor();
        mostCurrent.settings = new Map();
        mostCurrent.phoneSms = new Phone.PhoneSms();
        mostCurrent._raport = new LabelWrapper();
        mostCurrent._zasieg78 = new ImageViewWrapper();
        mostCurrent._zasieg_low = new ImageViewWrapper();
        mostCurrent._zasieg = new LabelWrapper();
        mostCurrent._temp = new LabelWrapper();
        mostCurrent._c_out_4 = new LabelWrapper();
        mostCurrent._c_nazwa = new LabelWrapper();
        mostCurrent._off = new ImageViewWrapper();
        mostCurrent._on = new ImageViewWrapper();
        mostCurrent._on_2 = new ImageViewWrapper();
        mostCurrent._off_2 = new ImageViewWrapper();
        mostCurrent._c_out_1 = new LabelWrapper();
        mostCurrent._c_out_2 = new LabelWrapper();
        mostCurrent._alarm = new LabelWrapper();
        mostCurrent._clip = new LabelWrapper();
        mostCurrent._back = new ImageViewWrapper();
        mostCurrent._refresh = new ImageViewWrapper();
        mostCurrent._time = new LabelWrapper();
        mostCurrent._hours = new LabelWrapper();
        mostCurrent._refresh1 = new LabelWrapper();
        mostCurrent._c_numer = new EditTextWrapper();
        mostCurrent._wait = new ImageViewWrapper();
        mostCurrent._c_code = new EditTextWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * A short click only asks for a long one and sends no SMS.
     */
    public static String _refresh_click() throws Exception {
        Common.ToastMessageShow("Hold min 3sec.", false);
        return "";
    }

    /**
     * Sends the code followed by #NU# to the stored number; for example, code 4321 gives the text
     * 4321#NU#. The progress dialog then stays until a reply with at least five fields hides it.
     */
    public static String _refresh_longclick() throws Exception {
        Phone.PhoneSms.Send(mostCurrent._c_numer.getText(), mostCurrent._c_code.getText() + "#NU#");
        mostCurrent._wait.setVisible(true);
        Common.ProgressDialogShow(mostCurrent.activityBA, "Refresh report -wait ...");
        return "";
    }

    /**
     * Returns true for a message from the device's number, which keeps it from the messaging app.
     * Any other message returns false and leaves the screen untouched.
     */
    public static boolean _si_messagereceived(String _messagefrom, String _messagebody) throws Exception {
        // Only the device's number sends reports; a message from another number is left to other apps.
        if (_messagefrom == null || !PhoneNumberUtils.compare(_messagefrom, mostCurrent._c_numer.getText())) {
            return false;
        }
        // The body is lowercased first, so every label shows lowercase text: 'Alarm OFF' becomes
        // 'alarm off'. The '#..#' codes hold no letters, so their checks below are unaffected.
        String _body = _messagebody.toLowerCase();
        String[] _a = new String[5];
        Arrays.fill(_a, "");
        // Any message from the device ends the wait, even one that is not a full report.
        mostCurrent._wait.setVisible(false);
        // The device's reply holds its report fields separated by '*'
        _a = Regex.Split("\\*", _body);
        // Fewer than five fields is no report. Labels, images and the progress dialog then stay as
        // they were, and only the date and time below are set. Fields past the fifth are ignored.
        // For example, '#55#*21.5 C*#10#*Alarm OFF*CLIP ON' splits into exactly five fields.
        if (_a.length > 4) {
            Common.ProgressDialogHide();
            mostCurrent._zasieg.setText(_a[0]);
            mostCurrent._zasieg.setTextSize(30.0f);
            mostCurrent._temp.setText(_a[1]);
            mostCurrent._temp.setTextSize(40.0f);
            mostCurrent._raport.setText(_a[2]);
            mostCurrent._raport.setTextSize(50.0f);
            mostCurrent._alarm.setText(_a[3]);
            mostCurrent._alarm.setTextSize(15.0f);
            mostCurrent._clip.setText(_a[4]);
            mostCurrent._clip.setTextSize(15.0f);
            // Field 0 picks the signal image: #34# and #33# show _zasieg_low, #55# shows
            // _zasieg78, and any other value keeps the images as they were.
            if (mostCurrent._zasieg.getText().equalsIgnoreCase("#34#")) {
                mostCurrent._zasieg_low.setVisible(true);
                mostCurrent._zasieg78.setVisible(false);
            } else if (mostCurrent._zasieg.getText().equalsIgnoreCase("#55#")) {
                mostCurrent._zasieg_low.setVisible(false);
                mostCurrent._zasieg78.setVisible(true);
            } else if (mostCurrent._zasieg.getText().equalsIgnoreCase("#33#")) {
                mostCurrent._zasieg_low.setVisible(true);
                mostCurrent._zasieg78.setVisible(false);
            }
            // Field 2 is matched by containment in this order, so a field holding both #11# and
            // #00# counts as #11#. For example, #10# shows _on and _off_2. Any other value leaves
            // the four images unchanged.
            if (_a[2].contains("#11#")) {
                mostCurrent._on.setVisible(true);
                mostCurrent._on_2.setVisible(true);
                mostCurrent._off.setVisible(false);
                mostCurrent._off_2.setVisible(false);
            } else if (_a[2].contains("#00#")) {
                mostCurrent._on.setVisible(false);
                mostCurrent._on_2.setVisible(false);
                mostCurrent._off.setVisible(true);
                mostCurrent._off_2.setVisible(true);
            } else if (_a[2].contains("#01#")) {
                mostCurrent._on.setVisible(false);
                mostCurrent._on_2.setVisible(true);
                mostCurrent._off.setVisible(true);
                mostCurrent._off_2.setVisible(false);
            } else if (_a[2].contains("#10#")) {
                mostCurrent._on.setVisible(true);
                mostCurrent._on_2.setVisible(false);
                mostCurrent._off.setVisible(false);
                mostCurrent._off_2.setVisible(true);
            }
        }
        // Runs for every message from the device's number, full report or not. 'hh' is a 12-hour
        // clock with no AM/PM marker, so 14:05 shows as 02:05.
        DateTime.setDateFormat("dd MMM yyyy");
        mostCurrent._hours.setText(DateTime.Date(DateTime.getNow()));
        DateTime.setTimeFormat("hh:mm");
        mostCurrent._time.setText(DateTime.Time(DateTime.getNow()));
        return true;
    }

/**
 * Posted by onResume. The weak reference and the mostCurrent check drop the resume if the activity
 * was paused or replaced before the message ran.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (report_c) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause during creation raises
        // no event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing() is passed as the UserClosed argument of activity_pause.
        BA.LogInfo("** Activity (report_c) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Static subs find mostCurrent null from here until the next onResume.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so that a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// Stops SMS delivery to this screen's handler once the screen is destroyed.
		if (smsInterceptor != null)
			smsInterceptor.StopListening();
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not run inline, so it fires after onResume returns, and
        	// only if this instance is still in front.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}

    /**
     * Raising globals runs _globals, which creates the wrappers that this instance's events use.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    // waits until the layout has a size, then finishes the activity creation
	static class WaitForLayout implements Runnable {
		/**
		 * Stops if creation already finished or no instance is current, for example after onPause
		 * has cleared mostCurrent.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the layout is not measured yet, so the check is tried again in 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before the layout is loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs once per instance, when the layout first has a size. An instance that is no longer
	 * mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fentero.simster57", "fentero.simster57.report_c");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the library's view id counter before this instance's layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The order matters: the main module's process globals come first, then this screen's
        // globals, then activity_create, which uses the wrappers _globals made.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (report_c) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances skip building processBA in onCreate.
		isFirst = false;
		// If mostCurrent changed during activity_create, no resume is raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (report_c) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	/**
	 * Looks up the application's main class by reflection and calls its static
	 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown
	 * unchecked.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

}
