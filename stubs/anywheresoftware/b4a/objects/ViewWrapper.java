// Stand-in for the B4A runtime (stubs/, see README): the members that all views share.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    // A click raises the sub eventname_click, with the view as sender, where the module has that sub.
    protected void initialize(BA ba, T view, String eventName) {
        setObject(view);
        view.setId(++lastId);
        if (eventName.length() > 0 && ba.subExists(eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
    }

    // Left, top, width and height are those that AddView gave, before any layout pass too.
    public int getTop() {
        return ((BALayout.LayoutParams) getObject().getLayoutParams()).top;
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    // The view gets a plain background of its own, no longer shared with other views.
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void RemoveView() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null)
            parent.removeView(getObject());
    }
}
