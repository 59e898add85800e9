// Stand-in for the B4A runtime (stubs/, see README): the Activity, through its root layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    // Only the debugger shell calls this, and there is no shell here.
    public void reinitializeForShell(BA ba, String eventName) {
    }
}
