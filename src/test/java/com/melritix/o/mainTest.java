/*
 * Robolectric tests that launch main before each test and drive it as a user would. Labels are
 * found by their exact text anywhere in the window's view tree and tapped, or the Back key is
 * sent, and then the main looper runs briefly through start.idle so that posted work finishes. The
 * right answer is not read off the screen but from main's _quizitems, where the block at
 * main._itemoffset holds the question followed by its answers, the right one having nothing after
 * "-_-". play walks a whole Year quiz so that the score and report tests start from its end.
 */
package com.melritix.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * Depth-first in child order, returning the first TextView whose whole text matches; null when
     * none does, which the tests use to check that a label is gone.
     */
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

    private static void tap(View view) {
        view.performClick();
        // performClick runs the handler at once; idle then runs the work it posted for the next 50
        // ms.
        start.idle();
    }

    private void back() {
        // A single key-down, with no key-up, counts as one press of Back in these tests.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        start.idle();
    }

    private String question() {
        return activity._questionlabel.getText();
    }

    private String counter() {
        return activity._counterlabel.getText();
    }

    // The right answer of the question on screen, as the quiz marks it.
    private String rightAnswer() {
        for (int i = 1; i <= main._answercount; i++) {
            // The limit -1 keeps the empty field after the marker: "1999-_-" gives {"1999", ""},
            // the right answer, while "Film 2-_-w" gives {"Film 2", "w"}.
            String[] item = ((String) activity._quizitems.Get(main._itemoffset + i)).split("-_-", -1);
            if (item[1].isEmpty())
                return item[0];
        }
        throw new AssertionError("no right answer");
    }

    private TextView answer(boolean right) {
        String rightAnswer = rightAnswer();
        for (LabelWrapper label : activity._answerlabels)
            if (label.getText().equals(rightAnswer) == right)
                return label.getObject();
        throw new AssertionError("no such answer");
    }

    private static int color(View view) throws Exception {
        return main._getbackgroundcolor((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view));
    }

    private boolean inPool(String entry) {
        for (int i = 0; i < activity._questionpool.getSize(); i++)
            if (activity._questionpool.Get(i).equals(entry))
                return true;
        return false;
    }

    private void checkFirstQuestion(String item, boolean questionIsYear) {
        label(item).performClick();
        assertNotNull(label("Please wait....."));
        start.idle();
        // Year quizzes ask a four-digit year and offer films; Movie does the reverse, so each
        // answer's check is the opposite of the question's.
        assertEquals(questionIsYear, question().matches("\\d{4}"));
        Set<String> shown = new HashSet<>();
        for (LabelWrapper answer : activity._answerlabels) {
            assertEquals(!questionIsYear, answer.getText().matches("\\d{4}"));
            shown.add(answer.getText());
        }
        assertEquals(5, shown.size());
        assertTrue(shown.contains(rightAnswer()));
        assertTrue(inPool(question() + ";" + rightAnswer()));
        assertEquals("the list's 97 entries, once", 97, activity._questionpool.getSize());
        assertNotNull(label("Next"));
        // The counter joins the question number and the total with no separator: "115" is question
        // 1 of 15.
        assertEquals("115", counter());
    }

    // Answers all 15 questions of "Year", the first ones right and the others wrong.
    private void play(int right) {
        tap(label("Year"));
        // With right 1, question 0 gets the right answer and questions 1 to 14 a wrong one.
        for (int q = 0; q < main._poolsize; q++) {
            tap(answer(q < right));
            tap(label("Next"));
        }
    }

    @Test
    public void startShowsThePicker() {
        assertNotNull(label("Training on..."));
        assertNotNull(label("Year"));
        assertNotNull(label("Movie"));
    }

    @Test
    public void yearAsksAYearWithFiveFilms() {
        checkFirstQuestion("Year", true);
    }

    @Test
    public void movieAsksAFilmWithFiveYears() {
        checkFirstQuestion("Movie", false);
    }

    @Test
    public void leavingThePickerFinishes() {
        // The title's parent is the box and its grandparent the dark panel; tapping that panel
        // closes the list without a choice, so the selection stays -1 and main finishes.
        tap((View) label("Training on...").getParent().getParent());
        assertEquals(-1, activity._custompicklist1._selectedindex);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedAnswerIsTheOnlyWhiteOne() throws Exception {
        tap(label("Year"));
        for (int chosen = 0; chosen < 2; chosen++) {
            tap(activity._answerlabels[chosen].getObject());
            for (int i = 0; i < main._answercount; i++) {
                TextView answer = activity._answerlabels[i].getObject();
                assertEquals(i == chosen ? main._selectedbtncolor : main._highlightcolor, color(answer));
                assertEquals(i == chosen ? main._selectedtextcolor : main._labeltextcolor, answer.getCurrentTextColor());
            }
        }
    }

    @Test
    public void nextMovesOnlyWithAnAnswerAndCountsTheRightOnes() {
        tap(label("Year"));
        String first = question();
        // Next with no chosen answer leaves both the question and the counter as they were.
        tap(label("Next"));
        assertEquals(first, question());
        assertEquals("115", counter());

        tap(answer(true));
        tap(label("Next"));
        // Only the right answer adds to _correctcount; the wrong one below leaves it at 1 while
        // the counter still moves on.
        assertEquals(1, main._correctcount);
        assertNotEquals(first, question());
        assertEquals("215", counter());

        tap(answer(false));
        tap(label("Next"));
        assertEquals(1, main._correctcount);
        assertEquals("315", counter());
    }

    @Test
    public void backTwiceWithinThreeSecondsQuits() {
        back();
        assertEquals("Press again to quit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Three idle seconds let the first press expire, so the next Back only shows the toast
        // again; the third press, sent at once, quits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        back();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreBoxTellsHowManyWereRight() {
        play(15);
        assertNotNull(label("Message..."));
        assertNotNull(label("15 right answers on 15"));
        // Each new launch starts a new quiz; the message switches to the singular for 1 and to its
        // own text for 0.
        activity = start.launch();
        play(1);
        assertNotNull(label("1 right answer on 15"));
        activity = start.launch();
        play(0);
        assertNotNull(label("No correct answer!"));
    }

    @Test
    public void scoreBoxButtonOpensTheReport() {
        play(0);
        // Clicked without idling, so the "Generating report" label can be seen before the looper
        // runs and removes it.
        label("OK").performClick();
        assertNull(label("OK"));
        assertNotNull(label("Generating report....."));
        start.idle();
        assertNull(label("Generating report....."));
        assertTrue(activity._scrollview1.getPanel().getObject().getChildCount() > 0);
        assertTrue(main._reportdone);
    }

    // The report sizes all its answers to the one that needs the smallest text: here the third question's right answer, made the longest.
    @Test
    public void reportAnswersFitTheirLabels() {
        play(0);
        String longest = "";
        for (int i = 0; i < activity._quizitems.getSize(); i++) {
            String text = ((String) activity._quizitems.Get(i)).split("-_-", -1)[0];
            if (text.length() > longest.length())
                longest = text;
        }
        // Items 12 to 17 are the third block, question 12 and answers 13 to 17; among the answers
        // only the right one ends in "-_-".
        for (int i = 13; i <= 17; i++)
            if (((String) activity._quizitems.Get(i)).endsWith("-_-"))
                activity._quizitems.Set(i, longest + " " + longest + "-_-");
        label("OK").performClick();
        start.idle();
        assertTrue(fits(activity._scrollview1.getPanel().getObject()));
    }

    private static boolean fits(View view) {
        if (view instanceof TextView) {
            TextView label = (TextView) view;
            return new StringUtils().MeasureMultilineTextHeight(label, label.getText()) <= label.getLayoutParams().height;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            if (!fits(((ViewGroup) view).getChildAt(i)))
                return false;
        return true;
    }
}
