package com.melritix.o;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Each job of the app from its start, driven through its views.
@RunWith(RobolectricTestRunner.class)
public class mainTest {
    private main activity;

    @Before
    public void setUp() {
        activity = start.launch();
    }

    private TextView label(String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void startShowsThePicker() {
        assertNotNull(label("Training on..."));
        assertNotNull(label("Year"));
        assertNotNull(label("Movie"));
    }
}
