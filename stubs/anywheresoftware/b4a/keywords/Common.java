// Stand-in for the B4A runtime's Common keywords: the members this app calls, doing their work
// through the Android classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import java.lang.ref.WeakReference;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1f;
    public static final File File = new File();

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an Intent, or the module named by a string, in any case ("C2" starts c2). */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent intent = activity instanceof Intent ? (Intent) activity
                : new Intent(ba.context, Class.forName(ba.packageName + "." + ((String) activity).toLowerCase(BA.cul)));
        ba.context.startActivity(intent);
    }

    public static void ProgressDialogShow(BA ba, String text) {
        ProgressDialogHide();
        Msgbox.progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
    }

    public static void ProgressDialogHide() {
        Msgbox.dismiss(true);
    }

    /** Ends every activity of the app that is still open. */
    public static void ExitApplication() {
        // This only finishes the open activities, whereas B4A's ExitApplication ends the whole
        // process at once.
        BA.finishActivities();
    }
}
