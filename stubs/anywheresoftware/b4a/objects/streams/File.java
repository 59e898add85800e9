// Stand-in for the B4A runtime (stubs/, see README): the folders that B4A names.
package anywheresoftware.b4a.objects.streams;

public class File {
    // The app's assets: LoadBitmap reads from them when given this folder.
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
