/*
 * Second SMS command screen, the same as a1 but for a device stored in baza_b.set under keys
 * ending in "B", with fields prefixed b_. Long clicks send the saved code plus a fixed suffix to
 * b_numer, and matching SMS replies from that number switch the four indicator images. The
 * lifecycle code raises the globals, activity_create and activity_resume events in that order once
 * the layout has a size, and every handler reaches the views through static mostCurrent.
 */
package fentero.simster57;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * A new instance finishes the one remembered in previousOne; mostCurrent always names the resumed
 * instance.
 */
public class b1 extends Activity {
	/**
	 * Set in onCreate and onResume, null after onPause; the event methods use it unchecked.
	 */
	public static b1 mostCurrent;
	/**
	 * Shared by all instances: onCreate resets it and WaitForLayout sets it, so a stale queued
	 * WaitForLayout returns early.
	 */
	static boolean afterFirstLayout;
	/**
	 * Picks whether onCreate builds processBA, and is passed to activity_create as its first-time
	 * argument.
	 */
	static boolean isFirst = true;
	BALayout layout;
    /**
     * Weak reference to a paused, not finishing instance, so it never keeps that screen alive.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * One per process, created on the first create and used to raise every event.
     */
    public static BA processBA;
    /**
     * Stays null until afterFirstLayout; onResume uses that to skip resume events during creation.
     */
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            // Only the first instance builds the shared BA and its handler table.
            processBA = new BA(this.getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.b1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // Finishes the remembered older instance so only one screen keeps an SMS interceptor.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (b1).");
                previous.finish();
            }
        }
        // Must precede setContentView, as Android accepts window features only before content is
        // set.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared until afterFirstLayout creates the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl goes to the starter helper too; it is posted here after 5 ms only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

public static String _lastmessage = "";
public anywheresoftware.b4a.objects.collections.Map _configmap = null;
public anywheresoftware.b4a.phone.Phone.PhoneSms _sender = null;
public anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor _mysms = null;
public anywheresoftware.b4a.objects.ButtonWrapper _on1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _on2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _off1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _off2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _arrow1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _arrow2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _b_numer = null;
public anywheresoftware.b4a.objects.LabelWrapper _b_out_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _b_out_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _b_out_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _b_out_4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _zapisz = null;
public anywheresoftware.b4a.objects.LabelWrapper _copy = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _raport = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _check_temp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _zasieg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _simster = null;
public anywheresoftware.b4a.objects.LabelWrapper _gsm_wyjscia = null;
public anywheresoftware.b4a.objects.LabelWrapper _out_6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _timer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _on_a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _off_a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _on_b = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _off_b = null;
public anywheresoftware.b4a.objects.EditTextWrapper _code = null;
/**
 * Runs after _globals, so LoadLayout can attach the "B1" views to existing wrappers. Without
 * baza_b.set the else branch saves the layout's texts, so the resume raised right after reads the
 * file back.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("B1",mostCurrent.activityBA);
mostCurrent._configmap.Initialize();
// Prefix "SI" sends incoming SMS to _si_messagereceived; onDestroy stops the listener.
mostCurrent._mysms.Initialize2("SI",processBA,999);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
// "EditText3B" holds the phone number; "EditText4B" and "EditText5B" go to b_out_3 and b_out_4, so
// keys and fields are not numbered alike.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set");
mostCurrent._b_out_1.setText(mostCurrent._configmap.Get("EditText1B"));
mostCurrent._b_out_2.setText(mostCurrent._configmap.Get("EditText2B"));
mostCurrent._b_numer.setText(mostCurrent._configmap.Get("EditText3B"));
mostCurrent._b_out_3.setText(mostCurrent._configmap.Get("EditText4B"));
mostCurrent._b_out_4.setText(mostCurrent._configmap.Get("EditText5B"));
mostCurrent._code.setText(mostCurrent._configmap.Get("code"));
 }else {
// Missing file: current texts become the saved baseline and the long "No configuration" toast
// appears.
mostCurrent._configmap.Clear();
mostCurrent._configmap.Put("EditText1B",mostCurrent._b_out_1.getText());
mostCurrent._configmap.Put("EditText2B",mostCurrent._b_out_2.getText());
mostCurrent._configmap.Put("EditText3B",mostCurrent._b_numer.getText());
mostCurrent._configmap.Put("EditText4B",mostCurrent._b_out_3.getText());
mostCurrent._configmap.Put("EditText5B",mostCurrent._b_out_4.getText());
mostCurrent._configmap.Put("code",mostCurrent._code.getText());
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set",mostCurrent._configmap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No configuration",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Nothing to save on pause; the file changes only in the missing-file branches or from outside
 * this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Rereads baza_b.set each time the screen returns, so values saved while it was paused are shown.
 */
public static String  _activity_resume() throws Exception{
// Hides all indicators so no reply state older than the pause stays visible.
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set");
mostCurrent._b_out_1.setText(mostCurrent._configmap.Get("EditText1B"));
mostCurrent._b_out_2.setText(mostCurrent._configmap.Get("EditText2B"));
mostCurrent._b_numer.setText(mostCurrent._configmap.Get("EditText3B"));
mostCurrent._b_out_3.setText(mostCurrent._configmap.Get("EditText4B"));
mostCurrent._b_out_4.setText(mostCurrent._configmap.Get("EditText5B"));
mostCurrent._code.setText(mostCurrent._configmap.Get("code"));
 }else {
// Reached only when the file is missing at resume time.
mostCurrent._configmap.Clear();
mostCurrent._configmap.Put("EditText1B",mostCurrent._b_out_1.getText());
mostCurrent._configmap.Put("EditText2B",mostCurrent._b_out_2.getText());
mostCurrent._configmap.Put("EditText3B",mostCurrent._b_numer.getText());
mostCurrent._configmap.Put("EditText4B",mostCurrent._b_out_3.getText());
mostCurrent._configmap.Put("EditText5B",mostCurrent._b_out_4.getText());
mostCurrent._configmap.Put("code",mostCurrent._code.getText());
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_b.set",mostCurrent._configmap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No configuration",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sends code plus "#AA#", for example "1234#AA#" with code "1234", and is the only command that
 * shows on_a and on_b without waiting for a reply.
 */
public static String  _arrow1_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#AA#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Change 1s. "+mostCurrent._b_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends code plus "#BB#"; all indicators are cleared.
 */
public static String  _arrow2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#BB#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Change 1s. "+mostCurrent._b_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Places a call to b_numer instead of sending an SMS.
 */
public static String  _clp_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(mostCurrent._b_numer.getText()));
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Gives every field a new empty wrapper before activity_create, so LoadLayout and the handlers
 * never meet null.
 */
public static String  _globals() throws Exception{
mostCurrent._configmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._sender = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._mysms = new anywheresoftware.b4a.phone.PhoneEvents.SMSInterceptor();
mostCurrent._on1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._on2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._off1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._off2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._arrow1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._arrow2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b_numer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._b_out_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_out_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_out_3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._b_out_4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._zapisz = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._copy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._raport = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._check_temp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zasieg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lastmessage = "";
mostCurrent._clp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._simster = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gsm_wyjscia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out_6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._on_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._off_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._on_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._off_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._code = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * Sends code plus "#B0#"? No: suffix "#A0#" with the b_out_1 label; indicators stay hidden until a
 * reply.
 */
public static String  _off1_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#A0#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("OFF "+mostCurrent._b_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Suffix "#B0#" with the b_out_2 label in the toast.
 */
public static String  _off2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#B0#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("OFF "+mostCurrent._b_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * With code "1234" the body is "1234#A1#"; toast shows "ON " plus b_out_1.
 */
public static String  _on1_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#A1#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("ON "+mostCurrent._b_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Suffix "#B1#"; toast names b_out_2.
 */
public static String  _on2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#B1#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("ON "+mostCurrent._b_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns False for messages from other senders and True for every message from b_numer, matched
 * or not.
 */
public static boolean  _si_messagereceived(String _from,String _messagebody) throws Exception{
// Saved before the sender check, so it holds the last message from any sender.
mostCurrent._lastmessage = _messagebody.toLowerCase();
// A null or non-matching sender changes nothing; the comparison is a loose phone-number match, not
// string equality.
if (_from == null || !android.telephony.PhoneNumberUtils.compare(_from, mostCurrent._b_numer.getText())) {
return anywheresoftware.b4a.keywords.Common.False;
}
// Digit one selects on_a or off_a, digit two on_b or off_b; "10#*" gives on_a and off_b.
if (_messagebody.toLowerCase().equals("11#*")) {
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else 
if (_messagebody.toLowerCase().equals("00#*")) {
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else 
if ((_messagebody.toLowerCase().equals("01#*"))) {
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if((_messagebody.toLowerCase().equals("10#*"))){ 
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Short click only prompts for a long hold.
 */
public static String  _simster_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Hold min 3sec.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends code plus "#NU#", clears indicators and opens the activity named "report_B".
 */
public static String  _simster_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#NU#");
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"report_B");
return "";
}
public static String  _timer_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Hold min 3sec.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends code plus "#WW#"; the toast uses the b_out_2 label.
 */
public static String  _timer_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._b_numer.getText(),mostCurrent._code.getText()+"#WW#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._b_out_2.getText()+" Timer 20 min ON.",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _zapisz_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Hold min 3sec.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens "B2"; baza_b.set is reread when this screen resumes.
 */
public static String  _zapisz_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"B2");
return "";
}


/**
 * Weakly held; ignored if the activity paused or another became current before it ran.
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
        BA.LogInfo("** Activity (b1) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    @Override 
	public void onPause() {
		super.onPause();
        // Null _activity means creation did not finish, so no pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (b1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Makes queued resume and layout runnables for this instance return early.
        mostCurrent = null;
        // Only a non-finishing instance is kept for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
		// Stops SMS events for a destroyed screen.
		if (_mysms != null)
			_mysms.StopListening();
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set first so the posted ResumeMessage matches this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}

    private static void initializeGlobals() {
		// Raises "globals", which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    // waits until the layout has a size, then finishes the activity creation
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Unmeasured layout; checked again every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size before views are loaded.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Order matters: activityBA and _activity, process globals, globals event, activity_create,
	 * then activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fentero.simster57", "fentero.simster57.b1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (b1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create handed over to another screen, the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (b1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public static void initializeProcessGlobals() {
             try {
                // Reflection call to the "main" class's static initializer; failures become
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

}
