// Stand-in for the B4A runtime (stubs/, see README): the keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1;

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object item : array)
            list.Add(item);
        return list;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    // Calls the sub of an Activity module, given as its class, through that module's BA.
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        // Only a Class with a static processBA field works here; any other component, such as a
        // class-module instance, fails this cast, unlike B4A, where CallSub also reaches the subs
        // of class instances.
        BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
        return target.raiseEvent(null, sub);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }
}
