// Stand-in for the B4A runtime (stubs/, see README): the modal dialogs' state.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    // This app opens no modal dialog, so there is none to close.
    public static void dismiss(boolean force) {
    }
}
