// Stand-in for the B4A runtime (stubs/, see README): finds a module's subs by name and raises events to them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static Context applicationContext;
    public final Context context;
    public final BALayout vg;
    public final Activity activity;
    public final SharedProcessBA sharedProcessBA = new SharedProcessBA();
    private final BA processBA;
    private final Object eventsTarget;
    private final HashMap<String, Method> htSubs = new HashMap<>();
    private boolean activityPaused;
    private Object sender;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this(context, vg, processBA, null);
        BA.packageName = packageName;
        BA.applicationContext = context.getApplicationContext();
    }

    // A class module's own BA: the events of its views go to the subs of that instance.
    public BA(BA parent, Object eventsTarget) {
        this(parent.context, parent.vg, null, eventsTarget);
        loadHtSubs(eventsTarget.getClass());
    }

    private BA(Context context, BALayout vg, BA processBA, Object eventsTarget) {
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA == null ? this : processBA;
        this.eventsTarget = eventsTarget;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName(), m);
    }

    public boolean subExists(String sub) {
        return processBA.htSubs.containsKey("_" + sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        processBA.activityPaused = paused;
    }

    public Object getSender() {
        return processBA.sender;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method sub = processBA.htSubs.get("_" + event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (processBA.activityPaused && !allowDuringPause)
            return null;
        processBA.sender = sender;
        try {
            return sub.invoke(processBA.eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    // No hooks are registered in this runtime.
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    // There is no debugger shell here.
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // No library waits for an activity result in this app: there is nothing to hand on.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String NumberToString(int number) {
        return String.valueOf(number);
    }
}
