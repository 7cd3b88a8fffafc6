/*
 * Runs a report screen that requests a status report from a remote unit by SMS and shows the
 * unit's reply. The screen loads its saved number, code and labels from the internal file
 * "baza_b.set". A long press on the refresh image texts a request to that number. The SMS
 * interceptor then passes each incoming message to _si_messagereceived, which splits the reply
 * into fields, fills the labels and switches image pairs on or off. Startup is staged: onCreate
 * posts WaitForLayout, which waits for a measured layout and then calls afterFirstLayout. That
 * method raises "globals" (building the wrappers) before "activity_create" (binding them to the
 * layout). The static handlers all reach the screen through mostCurrent, so they only work while
 * an instance is in the foreground.
 */
package fentero.simster57;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class report_b extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the layout has a non-zero width, and reset in every onCreate so
     * that each new instance runs its own setup once.
     */
    static boolean afterFirstLayout = false;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * True until the first afterFirstLayout finishes; onCreate uses it to decide whether to build
     * processBA, and activity_create receives it as its first-time flag.
     */
    static boolean isFirst = true;
    /**
     * The instance in the foreground; it is null between onPause and the next onResume, so static
     * handlers that dereference it must not run in that window.
     */
    public static report_b mostCurrent;
    /**
     * Set in onPause only when the instance is not finishing, so that a later onCreate can finish
     * that lingering instance; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created once per process on the first onCreate and shared by all instances; it dispatches
     * events to the static methods by their lowercase sub names.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached result of looking up the key handler; null means it has not been checked yet, so the
     * lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    private static boolean processGlobalsRun = false;
    public Common common = null;
    public PhoneEvents.SMSInterceptor smsInterceptor = null;
    /**
     * Starts as an empty map from _globals and is replaced by the map read from the settings file
     * when that file exists.
     */
    public Map settings = null;
    public Phone.PhoneSms phoneSms = null;
    public LabelWrapper _raport = null;
    public ImageViewWrapper _zasieg78 = null;
    public ImageViewWrapper _zasieg_low = null;
    public LabelWrapper _zasieg = null;
    public LabelWrapper _temp = null;
    public LabelWrapper _b_out_4 = null;
    public LabelWrapper _b_nazwa = null;
    public ImageViewWrapper _off = null;
    public ImageViewWrapper _on = null;
    public ImageViewWrapper _on_2 = null;
    public ImageViewWrapper _off_2 = null;
    public LabelWrapper _label1 = null;
    public LabelWrapper _b_out_1 = null;
    public LabelWrapper _b_out_2 = null;
    public LabelWrapper _alarm = null;
    public LabelWrapper _clip = null;
    public ImageViewWrapper _back = null;
    public ImageViewWrapper _refresh = null;
    public LabelWrapper _time = null;
    public LabelWrapper _hours = null;
    public LabelWrapper _refresh1 = null;
    public EditTextWrapper _b_numer = null;
    public ImageViewWrapper _wait = null;
    public EditTextWrapper _code = null;
    public main _main = null;
    public b1 _b1 = null;
    public report_c _report_c = null;
    public c2 _c2 = null;
    public c1 _c1 = null;
    public report_a _report_a = null;
    public b2 _b2 = null;
    public a1 _a1 = null;
    public a2 _a2 = null;
    public nazwy _nazwy = null;

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        Activity activity;
        super.onCreate(savedInstanceState);
        // On the first creation the process-level BA is built and the subs are loaded; on later
        // creations any earlier instance that is still alive is finished instead.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.report_b");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null && (activity = previousOne.get()) != null && activity != this) {
            BA.LogInfo("Killing previous instance (report_b).");
            activity.finish();
        }
        processBA.runHook("oncreate", this, null);
        // Window features have to be requested before setContentView, which comes further down.
        if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // The shared activity BA stays empty until afterFirstLayout builds one for this instance,
        // so nothing is routed to the old instance's views.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is only posted here when startFromActivity returns true.
        if (!ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
            return;
        }
        // The poll starts after 5 ms and repeats itself until the layout has a width.
        BA.handler.postDelayed(wl, 5L);
    }

    private void afterFirstLayout() {
        // Skipped if another instance became current while this one waited for its layout.
        if (this == mostCurrent) {
            this.activityBA = new BA(this, this.layout, processBA, "fentero.simster57", "fentero.simster57.report_b");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(this.activityBA);
            ViewWrapper.lastId = 0;
            this._activity = new ActivityWrapper(this.activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "fentero.simster57.report_b", processBA, this.activityBA, this._activity, Common.Density, mostCurrent);
                this._activity.reinitializeForShell(this.activityBA, "activity");
            }
            // "globals" must run before "activity_create" because _globals creates the wrappers
            // that LoadLayout and the settings code in _activity_create then fill.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (report_b) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after activity_create, so that handler sees true on the first creation
            // in the process and false after that.
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (report_b) Resume **");
                // Resume is raised here directly because onResume posts no ResumeMessage while
                // activityBA is still null.
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        // Called through reflection on API 11 and above, so that the options menu
                        // is rebuilt with the items added during create.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override // anywheresoftware.b4a.B4AActivity
    public void addMenuItem(B4AMenuItem item) {
        if (this.menuItems == null) {
            this.menuItems = new ArrayList<>();
        }
        this.menuItems.add(item);
    }

    @Override // android.app.Activity
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for it exists, and
            // onOptionsItemSelected routes its click to that handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", Boolean.TYPE).invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // With no collected items the method returns false, so no menu is shown.
        if (this.menuItems == null) {
            return false;
        }
        Iterator<B4AMenuItem> iterator = this.menuItems.iterator();
        while (iterator.hasNext()) {
            B4AMenuItem bmi = iterator.next();
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null) {
                mi.setIcon(bmi.drawable);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", Integer.TYPE).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Each click raises the lowercased event name plus "_click"; for example, an item with
            // event "Mnu1" raises "mnu1_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override // android.app.Activity
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return report_b.class;
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.onKeySubExist == null) {
            this.onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (this.onKeySubExist) {
            // On API 18 and above Back is consumed at once and handled on a later message, where
            // HandleKeyDelayed finishes the activity if the handler returned false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
            }
            // Other keys are handled synchronously; a true result consumes the key, and otherwise
            // the system default runs.
            boolean res = new HandleKeyDelayed().runDirectly(keyCode);
            if (res) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.onKeyUpSubExist == null) {
            this.onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (this.onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(this._activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, the same as true.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        // _activity is only set by afterFirstLayout, so a pause before setup finished raises
        // nothing.
        if (this._activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (report_b) Pause, UserClosed = " + this.activityBA.activity.isFinishing() + " **");
            // The handler is told whether the activity is finishing, which is how it can tell a
            // close from a background pause.
            processBA.raiseEvent2(this._activity, true, "activity_pause", false, this.activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // From here the static handlers and any pending ResumeMessage see no current instance.
            mostCurrent = null;
            if (!this.activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        // This instance's SMS receiver goes with it, so that a new instance does not add a second one.
        if (this.smsInterceptor != null) {
            this.smsInterceptor.StopListening();
        }
        processBA.runHook("ondestroy", this, null);
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        // mostCurrent is restored before anything else so the static handlers work again.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first start activityBA is still null and afterFirstLayout raises resume itself;
        // later resumes are posted so they run after this lifecycle call returns.
        if (this.activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // The "globals" event runs _globals, which gives mostCurrent a fresh set of wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals are built through main's initializeProcessGlobals found by
            // reflection; any failure is rethrown, which stops the activity's setup.
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
            c.getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Requires mostCurrent with the wrappers from _globals. It binds the layout named "report_b",
     * registers the interceptor under the prefix "SI" so messages arrive at _si_messagereceived,
     * and fills the fields from the settings file. The file's keys EditText1B to EditText5B and
     * "code" go to the five fields and the code box. When the file is missing the settings stay an
     * empty map and the fields keep their layout text.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("report_b", mostCurrent.activityBA);
        mostCurrent.smsInterceptor.Initialize2("SI", processBA, 999);
        Common.ProgressDialogShow(mostCurrent.activityBA, "Reading settings -wait ...");
        mostCurrent.settings.Initialize();
        if (Common.File.Exists(Common.File.getDirInternal(), "baza_b.set")) {
            mostCurrent.settings = Common.File.ReadMap(Common.File.getDirInternal(), "baza_b.set");
            mostCurrent._b_out_1.setText(mostCurrent.settings.Get("EditText1B"));
            mostCurrent._b_out_2.setText(mostCurrent.settings.Get("EditText2B"));
            mostCurrent._b_numer.setText(mostCurrent.settings.Get("EditText3B"));
            mostCurrent._b_nazwa.setText(mostCurrent.settings.Get("EditText4B"));
            mostCurrent._b_out_4.setText(mostCurrent.settings.Get("EditText5B"));
            mostCurrent._code.setText(mostCurrent.settings.Get("code"));
        }
        Common.ProgressDialogHide();
        // The wait image is left showing until the first reply from the unit hides it.
        mostCurrent._wait.setVisible(true);
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _back_click() throws Exception {
        // Both a tap and a long press on the back image close the whole application.
        Common.ExitApplication();
        return "";
    }

    public static String _back_longclick() throws Exception {
        Common.ExitApplication();
        return "";
    }

    public static String _globals() throws Exception {
        // Runs on every creation; it replaces all view and helper objects on mostCurrent with new
        // wrappers, which LoadLayout in _activity_create then binds to the real views.
        mostCurrent.smsInterceptor = new PhoneEvents.SMSInterceptor();
        mostCurrent.settings = new Map();
        mostCurrent.phoneSms = new Phone.PhoneSms();
        mostCurrent._raport = new LabelWrapper();
        mostCurrent._zasieg78 = new ImageViewWrapper();
        mostCurrent._zasieg_low = new ImageViewWrapper();
        mostCurrent._zasieg = new LabelWrapper();
        mostCurrent._temp = new LabelWrapper();
        mostCurrent._b_out_4 = new LabelWrapper();
        mostCurrent._b_nazwa = new LabelWrapper();
        mostCurrent._off = new ImageViewWrapper();
        mostCurrent._on = new ImageViewWrapper();
        mostCurrent._on_2 = new ImageViewWrapper();
        mostCurrent._off_2 = new ImageViewWrapper();
        mostCurrent._off_2 = new ImageViewWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._b_out_1 = new LabelWrapper();
        mostCurrent._b_out_2 = new LabelWrapper();
        mostCurrent._alarm = new LabelWrapper();
        mostCurrent._clip = new LabelWrapper();
        mostCurrent._back = new ImageViewWrapper();
        mostCurrent._refresh = new ImageViewWrapper();
        mostCurrent._time = new LabelWrapper();
        mostCurrent._hours = new LabelWrapper();
        mostCurrent._b_nazwa = new LabelWrapper();
        mostCurrent._refresh1 = new LabelWrapper();
        mostCurrent._b_numer = new EditTextWrapper();
        mostCurrent._b_out_4 = new LabelWrapper();
        mostCurrent._b_out_1 = new LabelWrapper();
        mostCurrent._b_out_2 = new LabelWrapper();
        mostCurrent._wait = new ImageViewWrapper();
        mostCurrent._code = new EditTextWrapper();
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _refresh_click() throws Exception {
        // A short tap only shows a hint; the request is sent on a long press.
        Common.ToastMessageShow("Hold min 3sec.", false);
        return "";
    }

    public static String _refresh_longclick() throws Exception {
        // The body is the code followed by "#NU#"; for example, code "1234" sends "1234#NU#" to
        // the number in _b_numer.
        Phone.PhoneSms.Send(mostCurrent._b_numer.getText(), mostCurrent._code.getText() + "#NU#");
        mostCurrent._wait.setVisible(true);
        // The progress dialog stays up until a reply with at least five fields arrives, because
        // only that path hides it.
        Common.ProgressDialogShow(mostCurrent.activityBA, "Refresh report -wait ...");
        return "";
    }

    public static boolean _si_messagereceived(String _messagefrom, String _messagebody) throws Exception {
        // Only the device's number sends reports; a message from another number is left to other apps.
        if (_messagefrom == null || !PhoneNumberUtils.compare(_messagefrom, mostCurrent._b_numer.getText())) {
            return false;
        }
        // The body is lowercased, so every label below shows lowercase text.
        String _body = _messagebody.toLowerCase();
        String[] _a = new String[5];
        Arrays.fill(_a, "");
        // The wait image is hidden for any message from the unit's number, even one with too few
        // fields.
        mostCurrent._wait.setVisible(false);
        // The device's reply holds its report fields separated by '*'
        _a = Regex.Split("\\*", _body);
        // Needs at least five fields; for example, "a*b*c*d*e" fills all five labels, while "a*b"
        // leaves the labels and the progress dialog as they were. Fields after the fifth are
        // ignored.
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
            // The first field selects which of the two images is shown; any other value leaves
            // both images as they were.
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
            // The third field is matched with contains in this order, and the first match wins, so
            // text holding both "#11#" and "#00#" takes the first branch. Each branch shows
            // exactly one image of the _on/_off pair and one of the _on_2/_off_2 pair.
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
        // The date and time labels are stamped for every message from the number, even when there
        // were too few fields; setDateFormat and setTimeFormat change the formats used
        // process-wide by DateTime.
        DateTime.setDateFormat("dd MMM yyyy");
        mostCurrent._hours.setText(DateTime.Date(DateTime.getNow()));
        // "hh" is the 12-hour clock with no AM/PM marker, so 14:05 shows as "02:05".
        DateTime.setTimeFormat("hh:mm");
        mostCurrent._time.setText(DateTime.Time(DateTime.getNow()));
        // Returning true keeps the matched message away from other receivers, the reverse of the
        // false return above.
        return true;
    }

    /**
     * A false result from the key handler lets a non-Back key fall through to the system, while
     * Back finishes the activity; a null or true result consumes the key.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;

        private HandleKeyDelayed() {
        }

        @Override // java.lang.Runnable
        public void run() {
            runDirectly(this.keyCode);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) report_b.processBA.raiseEvent2(report_b.this._activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                report_b.this.finish();
                return true;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override // android.view.MenuItem.OnMenuItemClickListener
        public boolean onMenuItemClick(MenuItem item) {
            report_b.processBA.raiseEvent(item.getTitle(), this.eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then fixes the layout parameters to the
     * measured size and runs afterFirstLayout once. It stops when setup is already done or when no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        WaitForLayout() {
        }

        @Override // java.lang.Runnable
        public void run() {
            if (report_b.afterFirstLayout || report_b.mostCurrent == null) {
                return;
            }
            if (report_b.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            report_b.mostCurrent.layout.getLayoutParams().height = report_b.mostCurrent.layout.getHeight();
            report_b.mostCurrent.layout.getLayoutParams().width = report_b.mostCurrent.layout.getWidth();
            report_b.afterFirstLayout = true;
            report_b.mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Holds the activity weakly so a pending message does not keep it alive, and does nothing if
     * another instance became current or none is current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override // java.lang.Runnable
        public void run() {
            if (report_b.mostCurrent == null || report_b.mostCurrent != this.activity.get()) {
                return;
            }
            report_b.processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (report_b) Resume **");
            report_b.processBA.raiseEvent(report_b.mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }
}
