// Stand-in for the B4A runtime (stubs/, see README): gravity keywords.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int LEFT = android.view.Gravity.LEFT;
    public static final int FILL = android.view.Gravity.FILL;
}
