/*
 * Edits the three names shown on main's labels. On create it loads the "nazwy" layout and fills
 * three text fields from nazwy.set. The tak click writes their texts back under out2, out3 and
 * out4 and then finishes, and main rereads the file when it resumes. The lifecycle steps match
 * main's: onCreate prepares the window and waits through WaitForLayout, afterFirstLayout raises
 * globals and activity_create, and onPause and onResume act only for the instance in mostCurrent.
 * Process globals are run through main by reflection.
 */
package fentero.simster57;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

public class nazwy extends Activity {
	/**
	 * This is the live instance, and the static subs reach the text fields only through it.
	 */
	public static nazwy mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
    public static WeakReference<Activity> previousOne;

    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // processBA belongs to this class, so the first nazwy creation builds its own, separate
        // from main's.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "fentero.simster57", "fentero.simster57.nazwy");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            // Finishes an older nazwy instance that was paused without finishing.
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (nazwy).");
                previous.finish();
            }
        }
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

/**
 * The same map is used for reading on create and for writing on save.
 */
public anywheresoftware.b4a.objects.collections.Map _namesmap = null;
public anywheresoftware.b4a.objects.EditTextWrapper _out2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _out3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _out4 = null;
/**
 * Builds the screen from the "nazwy" layout and fills it with the names saved in nazwy.set.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("nazwy",mostCurrent.activityBA);
// Without the file, the fields keep the layout's own texts.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazwy.set")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._namesmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazwy.set");
mostCurrent._out2.setText(mostCurrent._namesmap.Get("out2"));
mostCurrent._out3.setText(mostCurrent._namesmap.Get("out3"));
mostCurrent._out4.setText(mostCurrent._namesmap.Get("out4"));
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._namesmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._out2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._out3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._out4 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Saves the three names, which main shows on its buttons, and closes the screen.
 */
public static String  _tak_click() throws Exception{
// Initialize empties the map first, so it holds only these three entries, whatever was read at
// create.
mostCurrent._namesmap.Initialize();
mostCurrent._namesmap.Put("out2",mostCurrent._out2.getText());
mostCurrent._namesmap.Put("out3",mostCurrent._out3.getText());
mostCurrent._namesmap.Put("out4",mostCurrent._out4.getText());
// Overwrites nazwy.set in the internal directory; main reads the same file and keys in
// _activity_resume.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"nazwy.set",mostCurrent._namesmap);
// Finishing this screen makes main resume, and main then shows the new names.
mostCurrent._activity.Finish();
return "";
}

/**
 * Raises activity_resume only if the weakly held instance is still current when the posted message
 * runs.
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
        BA.LogInfo("** Activity (nazwy) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
    @Override 
	public void onPause() {
		super.onPause();
        // The pause event is skipped while creation is unfinished, because _activity and
        // activityBA are still null.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (nazwy) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing this stops deferred resume and layout runs for this instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			// Polls every 5 ms until the layout has been measured.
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

	private void afterFirstLayout() {
        // Does nothing if another nazwy instance became current while the poll waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fentero.simster57", "fentero.simster57.nazwy");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The app's process globals run once, through main, before this screen's globals and
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (nazwy) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Re-checked because activity_create may have paused or replaced this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (nazwy) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }
	public static void initializeProcessGlobals() {
             try {
                // Finds main by the package name and calls its static initializeProcessGlobals,
                // whose flag makes repeat calls return at once. Any failure, including a missing
                // class or method, is rethrown as a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

}
