package fentero.simster57;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class c1 extends Activity implements B4AActivity{
	public static c1 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;

    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFirst is true only until the first activity_create has run, so processBA is built once
        // per process. Later instances reuse it.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.c1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (c1).");
                previous.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // full screen without a title bar
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // mostCurrent must be set before WaitForLayout runs, because that runnable gives up when
        // mostCurrent is null.
        mostCurrent = this;
        // The shared activity BA stays cleared until afterFirstLayout builds a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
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
public anywheresoftware.b4a.objects.EditTextWrapper _c_numer = null;
public anywheresoftware.b4a.objects.LabelWrapper _c_out_1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _c_out_2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _c_out_3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _c_out_4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _odczyt_temp = null;
public anywheresoftware.b4a.objects.LabelWrapper _odczyt_temp1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _label_stan1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _label_stan2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _zapisz = null;
public anywheresoftware.b4a.objects.LabelWrapper _copy = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _raport = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _check_temp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _zasieg = null;
public anywheresoftware.b4a.objects.LabelWrapper _label_stan3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _clp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _simster = null;
public anywheresoftware.b4a.objects.LabelWrapper _out_5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _gsm_pomiar = null;
public anywheresoftware.b4a.objects.LabelWrapper _gsm_wyjscia = null;
public anywheresoftware.b4a.objects.LabelWrapper _out_6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _out_7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _out_8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _info_ant = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _info_cts = null;
public anywheresoftware.b4a.objects.ButtonWrapper _timer = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sygnal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sygnal_low = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _on_a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _off_a = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _on_b = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _off_b = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_code = null;
public fentero.simster57.main _main = null;
public fentero.simster57.b1 _b1 = null;
public fentero.simster57.report_b _report_b = null;
public fentero.simster57.report_c _report_c = null;
public fentero.simster57.c2 _c2 = null;
public fentero.simster57.report_a _report_a = null;
public fentero.simster57.b2 _b2 = null;
public fentero.simster57.a1 _a1 = null;
public fentero.simster57.a2 _a2 = null;
public fentero.simster57.nazwy _nazwy = null;
/**
 * Builds the screen from the "C1" layout. It then fills the fields from baza_c.set, or creates
 * that file from the layout's own texts when it is missing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded first, because the setVisible and setText calls below act on the views
// it creates.
mostCurrent._activity.LoadLayout("C1",mostCurrent.activityBA);
mostCurrent._configmap.Initialize();
// The "SI" prefix ties incoming messages to _si_messagereceived.
mostCurrent._mysms.Initialize2("SI",processBA,999);
// All four indicator images start hidden, so nothing shows a state until a status SMS arrives.
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set");
mostCurrent._c_out_1.setText(mostCurrent._configmap.Get("EditText1C"));
mostCurrent._c_out_2.setText(mostCurrent._configmap.Get("EditText2C"));
// The key names do not follow the field names. EditText3C holds the phone number, and EditText4C
// and EditText5C hold the third and fourth labels.
mostCurrent._c_numer.setText(mostCurrent._configmap.Get("EditText3C"));
mostCurrent._c_out_3.setText(mostCurrent._configmap.Get("EditText4C"));
mostCurrent._c_out_4.setText(mostCurrent._configmap.Get("EditText5C"));
mostCurrent._c_code.setText(mostCurrent._configmap.Get("C_code"));
 }else {
// Clear drops any entries left over before the defaults are taken from the layout texts.
mostCurrent._configmap.Clear();
mostCurrent._configmap.Put("EditText1C",mostCurrent._c_out_1.getText());
mostCurrent._configmap.Put("EditText2C",mostCurrent._c_out_2.getText());
mostCurrent._configmap.Put("EditText3C",mostCurrent._c_numer.getText());
mostCurrent._configmap.Put("EditText4C",mostCurrent._c_out_3.getText());
mostCurrent._configmap.Put("EditText5C",mostCurrent._c_out_4.getText());
mostCurrent._configmap.Put("C_code",mostCurrent._c_code.getText());
// Writing the defaults means the next create or resume takes the read branch and shows no toast.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set",mostCurrent._configmap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No configuration",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Repeats the load from create, so changes made to baza_c.set while this activity was paused
 * appear on return. The indicators are hidden again because their last state is not kept.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set");
mostCurrent._c_out_1.setText(mostCurrent._configmap.Get("EditText1C"));
mostCurrent._c_out_2.setText(mostCurrent._configmap.Get("EditText2C"));
mostCurrent._c_numer.setText(mostCurrent._configmap.Get("EditText3C"));
mostCurrent._c_out_3.setText(mostCurrent._configmap.Get("EditText4C"));
mostCurrent._c_out_4.setText(mostCurrent._configmap.Get("EditText5C"));
mostCurrent._c_code.setText(mostCurrent._configmap.Get("C_code"));
 }else {
mostCurrent._configmap.Clear();
mostCurrent._configmap.Put("EditText1C",mostCurrent._c_out_1.getText());
mostCurrent._configmap.Put("EditText2C",mostCurrent._c_out_2.getText());
mostCurrent._configmap.Put("EditText3C",mostCurrent._c_numer.getText());
mostCurrent._configmap.Put("EditText4C",mostCurrent._c_out_3.getText());
mostCurrent._configmap.Put("EditText5C",mostCurrent._c_out_4.getText());
mostCurrent._configmap.Put("C_code",mostCurrent._c_code.getText());
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set",mostCurrent._configmap);
anywheresoftware.b4a.keywords.Common.ToastMessageShow("No configuration",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _arrow1_longclick() throws Exception{
// The SMS body is the stored code followed by a fixed suffix. For example, code 1234 gives
// "1234#AA#". An empty code sends the suffix alone.
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#AA#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Change 1s. "+mostCurrent._c_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
// Unlike the other commands, this one shows both "on" images at once instead of hiding all four.
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _arrow2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#BB#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Change 1s. "+mostCurrent._c_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
// The indicators are cleared after sending, because the device's state is unknown until its status
// reply is handled in _si_messagereceived.
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _clp_longclick() throws Exception{
// This long click places a voice call to the configured number instead of sending an SMS.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneCalls.Call(mostCurrent._c_numer.getText()));
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates an empty wrapper for every field. It must run before activity_create, which relies on
 * _configmap, _mysms and the views being non-null.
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
mostCurrent._c_numer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_out_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._c_out_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._c_out_3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._c_out_4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._odczyt_temp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._odczyt_temp1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label_stan1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label_stan2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zapisz = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._copy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._raport = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zapisz = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._check_temp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._zasieg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lastmessage = "";
mostCurrent._label_stan3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._simster = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gsm_pomiar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._gsm_wyjscia = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out_5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out_6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out_7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._out_8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._info_ant = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._info_cts = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._timer = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sygnal = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sygnal_low = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._on_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._off_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._on_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._off_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._c_code = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _off1_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#A0#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("OFF "+mostCurrent._c_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _off2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#B0#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("OFF "+mostCurrent._c_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _on1_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#A1#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("ON "+mostCurrent._c_out_1.getText(),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _on2_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#B1#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("ON "+mostCurrent._c_out_2.getText(),anywheresoftware.b4a.keywords.Common.False);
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
 * Runs for each SMS the interceptor registered as "SI" delivers. It returns True, which keeps the
 * message from other apps, for every message from the device's number, including bodies it does not
 * recognise. A message from another number is left to the other apps (False).
 */
public static boolean  _si_messagereceived(String _from,String _messagebody) throws Exception{
// The lowercased body is stored before the sender check, so it holds the last message from any
// number, not only from the configured device.
mostCurrent._lastmessage = _messagebody.toLowerCase();
// Only messages whose sender matches the number in c_numer, as judged by PhoneNumberUtils.compare,
// may change the indicator images. A null sender is treated as a mismatch.
if (_from == null || !android.telephony.PhoneNumberUtils.compare(_from, mostCurrent._c_numer.getText())) {
return anywheresoftware.b4a.keywords.Common.False;
}
// the device reports the state of both outputs, e.g. "10#*"
if (_messagebody.toLowerCase().equals("11#*")) {
// The first digit drives the A images and the second drives the B images. For example, "10#*"
// shows on_a and off_b. A body that matches none of the four patterns leaves the images as they
// are.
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
public static String  _simster_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Hold min 3sec.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sends the "#NU#" command and then opens the report_C activity.
 */
public static String  _simster_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#NU#");
mostCurrent._on_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._on_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._off_b.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"report_C");
return "";
}
public static String  _timer_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Hold min 3sec.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _timer_longclick() throws Exception{
mostCurrent._sender.Send(mostCurrent._c_numer.getText(),mostCurrent._c_code.getText()+"#WW#");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._c_out_2.getText()+" Timer 20 min ON.",anywheresoftware.b4a.keywords.Common.False);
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
public static String  _zapisz_longclick() throws Exception{
// Only this long click opens C2. A plain click only shows a hint.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"C2");
return "";
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    /**
     * The event is raised only if the instance that posted this runnable is still the current one
     * when the handler runs it.
     */
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (c1) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    /**
     * On API 18+ the back key is passed to activity_keypress later through the handler;
     * other keys are passed directly.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The lookup is cached in a Boolean, where null means not yet checked, so subExists runs
        // at most once per instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, the back key is handled on a later handler pass and is reported
            // as consumed right away.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
            	BA.handler.post(hk);
            	return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
        return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result from activity_keypress consumes the key. A false result for
			// back finishes the activity, and false for any other key falls through to the default
			// handling.
			if (res == null || res == true) {
	            return true;
	        }
	        else if (keyCode == KeyEvent.KEYCODE_BACK) {
	            finish();
	            return true;
	        }
			return false;
		}
    	
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		// A null or true result from activity_keyup consumes the key.
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout finishes. No pause
        // event is raised then.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (c1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed to activity_pause as its UserClosed argument.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending ResumeMessage and WaitForLayout runnables do nothing.
        mostCurrent = null;
        // Only a paused instance that is not finishing is kept, so that a new instance can finish
        // it in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// previousOne is cleared on every destroy, whichever instance it pointed to.
		previousOne = null;
		// This instance's SMS receiver goes with it, so that a new instance does not add a second one.
		if (_mysms != null)
			_mysms.StopListening();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume, activityBA is still null. activity_resume is raised from
        // afterFirstLayout instead, so it is not raised twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}


    @Override
	protected void onActivityResult(int requestCode, int resultCode, 
		    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

/**
 * The list is created on the first add and is read in onCreateOptionsMenu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
 @Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	 super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists. A failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;        
        // With no items added, false tells Android not to show a menu.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Reflection keeps setShowAsAction, which exists only from API 11, from being
                    // linked directly.
                    if (bmi.addToBar) {
	                    java.lang.reflect.Method m = android.view.MenuItem.class.getMethod("setShowAsAction", int.class);
						m.invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // Click events are named from the lowercased item event name plus "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
    return true;
 }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id triggers activity_actionbarhomeclick. Any other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
     super.onStop();
     processBA.runHook("onstop", this, null);
 }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
public static Class<?> getObject() {
		return c1.class;
	}

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;

    // waits until the layout has a size, then finishes the activity creation
	static class WaitForLayout implements Runnable {
		public void run() {
			// This guard stops a second posted copy from repeating the creation.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Creation is dropped if a newer instance has replaced this one while the layout was being
	 * measured.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fentero.simster57", "fentero.simster57.c1");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "fentero.simster57.c1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here. Process globals come first, then the per-activity globals, and only
        // then activity_create, which uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (c1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From now on, onCreate takes the branch that finishes the previous instance instead of
		// building processBA again.
		isFirst = false;
		// The check is repeated because activity_create may have left this instance no longer
		// current. In that case, resume is not raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (c1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt after creation, so that items added during activity_create
        // are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	public static void initializeProcessGlobals() {
             try {
                // Process globals are set up through the main class found by reflection. Any
                // failure stops creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
}
