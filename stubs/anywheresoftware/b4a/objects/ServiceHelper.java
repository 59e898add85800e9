// Stand-in for the B4A runtime (stubs/, see README): the start of the starter service.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        // This app has no starter service: the Activity goes on at once.
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isMain) {
            return true;
        }
    }
}
