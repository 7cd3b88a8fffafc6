/*
 * Runs a fullscreen settings screen that shows six text fields loaded from the internal file
 * baza_c.set and saves them back on request. onCreate installs a BALayout and starts
 * WaitForLayout, which polls until the view has a width and then calls afterFirstLayout. That
 * method creates the activity BA, raises globals and then activity_create, which loads the "C2"
 * layout and the saved values. The static mostCurrent marks the live instance, and posted tasks
 * check it so that paused or replaced instances stay idle. processBA and isFirst are kept for the
 * process, while activityBA and _activity appear only after the first layout.
 */
package fentero.simster57;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class c2 extends Activity {
	/**
	 * Assigned in onCreate and onResume and cleared in onPause; the static subs reach the views
	 * only through it.
	 */
	public static c2 mostCurrent;
	/**
	 * Read by WaitForLayout: false after each onCreate and true once the first sized layout is
	 * handled, which stops further polls.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process; it gates building processBA and
	 * is the first-time flag passed to activity_create.
	 */
	static boolean isFirst = true;
	BALayout layout;
    /**
     * Holds an instance that paused without finishing, weakly, so the next onCreate can close it.
     */
    public static WeakReference<Activity> previousOne;

    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA and its subs are set up once per process; later instances reuse them.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.c2");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // The old paused instance is finished unless it is this same object.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (c2).");
                previous.finish();
            }
        }
        // requestFeature must precede setContentView, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Null until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The delayed poll is posted here only if startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

public anywheresoftware.b4a.objects.collections.Map _configmap = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_out_1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_out_2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_out_3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_out_4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_numer = null;
public anywheresoftware.b4a.objects.EditTextWrapper _c_code = null;
/**
 * Builds the settings screen from the "C2" layout and fills it from baza_c.set, under the keys c1
 * reads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// globals is raised before activity_create in afterFirstLayout, so the map and wrappers used here
// already exist.
mostCurrent._activity.LoadLayout("C2",mostCurrent.activityBA);
mostCurrent._configmap.Initialize();
// Without the file, the map stays empty and the fields show the layout's own text.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._configmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set");
mostCurrent._c_out_1.setText(mostCurrent._configmap.Get("EditText1C"));
mostCurrent._c_out_2.setText(mostCurrent._configmap.Get("EditText2C"));
// _c_numer maps to EditText3C and _c_out_3 to EditText4C; _tak1_click uses the same pairing, so
// both must be changed together.
mostCurrent._c_numer.setText(mostCurrent._configmap.Get("EditText3C"));
mostCurrent._c_out_3.setText(mostCurrent._configmap.Get("EditText4C"));
mostCurrent._c_out_4.setText(mostCurrent._configmap.Get("EditText5C"));
// The code field's key is C_code, unlike the EditText pattern of the other five.
mostCurrent._c_code.setText(mostCurrent._configmap.Get("C_code"));
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._configmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._c_out_1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_out_2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_out_3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_out_4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_numer = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c_code = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
/**
 * "Exit" closes the screen without saving.
 */
public static String  _nie1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * "Save Exit" writes the screen's values to baza_c.set and closes it. C1 shows them when it
 * resumes.
 */
public static String  _tak1_click() throws Exception{
// Clearing removes keys left from an earlier file, so only these six are written.
mostCurrent._configmap.Clear();
mostCurrent._configmap.Put("EditText1C",mostCurrent._c_out_1.getText());
mostCurrent._configmap.Put("EditText2C",mostCurrent._c_out_2.getText());
mostCurrent._configmap.Put("EditText3C",mostCurrent._c_numer.getText());
mostCurrent._configmap.Put("EditText4C",mostCurrent._c_out_3.getText());
mostCurrent._configmap.Put("EditText5C",mostCurrent._c_out_4.getText());
mostCurrent._configmap.Put("C_code",mostCurrent._c_code.getText());
// The whole file is rewritten before Finish runs, so the values are stored before this screen
// closes.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"baza_c.set",mostCurrent._configmap);
mostCurrent._activity.Finish();
return "";
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // Runs after onResume returns; it returns silently if this instance is no longer current,
        // and otherwise raises activity_resume.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (c2) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    @Override 
	public void onPause() {
		super.onPause();
        // No events are raised for a pause that comes before afterFirstLayout has made _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (c2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The event receives isFinishing, which is true when the screen is closing, as after
        // either button's Finish.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Queued WaitForLayout and ResumeMessage tasks see null here and do nothing.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, so the next onCreate has nothing to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so the resume event runs after this lifecycle call has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}

    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    // waits until the layout has a size, then finishes the activity creation
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means the view is not measured yet; the task tries again every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params as fixed pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so other queued polls exit immediately.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	private void afterFirstLayout() {
        // Only the instance that is still current completes creation; one replaced during the poll
        // stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fentero.simster57", "fentero.simster57.c2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again at 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters: process globals, then activity globals, then activity_create, so the
        // create sub finds its wrappers ready.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (c2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Reset only after the create event, so the first one receives true.
		isFirst = false;
		// Rechecked after activity_create, whose app code runs in between; resume is raised only
		// for the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (c2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public static void initializeProcessGlobals() {
             try {
                // Loads the main class of the app's package by name and calls its static
                // initializeProcessGlobals; any failure, such as a missing class or method,
                // becomes an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

}
