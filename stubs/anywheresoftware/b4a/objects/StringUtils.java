// Stand-in for the B4A runtime (stubs/, see README): text measures.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    // The height of the text wrapped to the label's width, with the label's font and padding settings.
    public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = label.getLayoutParams().width - label.getPaddingLeft() - label.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
