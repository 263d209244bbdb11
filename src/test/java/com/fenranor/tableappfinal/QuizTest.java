/*
 * Drives the multiplication quiz through its widgets: the menu's level buttons, TestActivity's
 * next and submit buttons, the answer field and the ten question markers. The helpers start
 * TestActivity with a "level" extra, press next, and answer by reading both factors on screen and
 * typing their product, or one more for a wrong answer. takeTest chains these into a whole
 * ten-question test. The order of presses matters: the first next starts a test, each answer's
 * next moves on, and after the tenth the grade shows and the next press starts a fresh test on the
 * same activity.
 */
package com.fenranor.tableappfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * One marker per question, in question order.
     */
    private static final int[] MARKERS = {R.id.view1id, R.id.view2id, R.id.view3id, R.id.view4id,
            R.id.view5id, R.id.view6id, R.id.view7id, R.id.view8id, R.id.view9id, R.id.view10id};

    @Test
    public void eachLevelButtonStartsTheQuizAtItsLevel() {
        TestMenuActivity menu = Robolectric.buildActivity(TestMenuActivity.class).setup().get();
        for (int level = 1; level <= 4; level++) {
            ArrayList<View> buttons = new ArrayList<>();
            menu.getWindow().getDecorView().findViewsWithText(buttons, "Level " + level, View.FIND_VIEWS_WITH_TEXT);
            // Only the first view whose text matches is clicked.
            buttons.get(0).performClick();

            // The started intent is taken off the queue, so each pass sees only the intent from
            // its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(level, started.getExtras().getInt("level"));
        }
    }

    @Test
    public void aWholeTestAnsweredRightIsExcellent() {
        TestActivity quiz = start(1);
        // Ten right answers give the top grade and turn every marker blue.
        takeTest(quiz, 10);

        assertEquals("Marks: 10 / 10", text(quiz, R.id.marksID));
        assertEquals("EXCELLENT", text(quiz, R.id.FinalMarksID));
        assertEquals("Start New Test", text(quiz, R.id.NextButtonID));
        for (int marker : MARKERS) {
            assertEquals(Color.BLUE, color(quiz, marker));
        }
    }

    @Test
    public void gradesFollowTheBands() {
        TestActivity quiz = start(2);
        // Each pair is the number of right answers and its expected grade. The quiz is reused, and
        // takeTest's first press starts a new test from the finished screen.
        String[][] bands = {{"8", "VERY GOOD"}, {"6", "GOOD"}, {"5", "PRACTICE REQUIRED"}};
        for (String[] band : bands) {
            int right = Integer.parseInt(band[0]);
            takeTest(quiz, right);
            assertEquals("Marks: " + right + " / 10", text(quiz, R.id.marksID));
            assertEquals(band[1], text(quiz, R.id.FinalMarksID));
        }
    }

    @Test
    public void eachLevelDrawsTheFirstFactorInItsRange() {
        // Inclusive bounds of the first factor per level; the second factor is 1 to 10 at every
        // level.
        int[][] ranges = {{1, 10}, {11, 20}, {21, 50}, {51, 100}};
        for (int level = 1; level <= 4; level++) {
            TestActivity quiz = start(level);
            next(quiz);
            // 200 draws make exactly 20 tests. A non-empty grade after an answer means the test
            // ended, so next starts another before the factors are read again.
            for (int draw = 0; draw < 200; draw++) {
                int first = Integer.parseInt(text(quiz, R.id.FirstNoID));
                int second = Integer.parseInt(text(quiz, R.id.SecondNoID));
                assertTrue(first >= ranges[level - 1][0] && first <= ranges[level - 1][1]);
                assertTrue(second >= 1 && second <= 10);
                answer(quiz, true);
                if (text(quiz, R.id.FinalMarksID).length() > 0) {
                    next(quiz);
                }
            }
        }
    }

    @Test
    public void anEmptyAnswerKeepsTheQuestionUntilTheLast() {
        TestActivity quiz = start(3);
        next(quiz);
        // Eight right answers leave question 9 on screen.
        for (int question = 1; question <= 8; question++) {
            answer(quiz, true);
        }
        String question9 = text(quiz, R.id.FirstNoID) + " x " + text(quiz, R.id.SecondNoID);
        // With the field empty, a popup asks for an answer and question 9 stays: the same factors
        // and a grey marker.
        next(quiz);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Please enter your answer",
                ((TextView) popup.getContentView().findViewById(R.id.popupTextID)).getText().toString());
        assertEquals(question9, text(quiz, R.id.FirstNoID) + " x " + text(quiz, R.id.SecondNoID));
        assertEquals(Color.GRAY, color(quiz, R.id.view9id));

        // Question 10 is not held: an empty answer there ends the test with that question wrong.
        answer(quiz, true);
        // On question 10, the empty field gives a toast instead. The score is 9 of 10: questions 1
        // to 8, plus 9 answered after the hold.
        next(quiz);
        assertEquals("Please enter the result", ShadowToast.getTextOfLatestToast());
        assertEquals("Marks: 9 / 10", text(quiz, R.id.marksID));
    }

    @Test
    public void submitAsksBeforeLeavingTheTest() {
        TestActivity quiz = start(4);
        next(quiz);
        answer(quiz, true);

        // While a test runs, the marks field shows the level. Cancelling keeps the test open and
        // leaves the marks field unchanged.
        quiz.findViewById(R.id.submitButtonId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit TEST?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the dialog posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(quiz.isFinishing());
        assertEquals("LEVEL 4", text(quiz, R.id.marksID));

        quiz.findViewById(R.id.submitButtonId).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Marks: 1 / 2", text(quiz, R.id.marksID));
        assertTrue(quiz.isFinishing());
    }

    private static TestActivity start(int level) {
        Intent intent = new Intent().putExtra("level", level);
        // setup() runs the whole lifecycle, so the level extra is read before the test starts.
        return Robolectric.buildActivity(TestActivity.class, intent).setup().get();
    }

    private static void next(TestActivity quiz) {
        quiz.findViewById(R.id.NextButtonID).performClick();
    }

    /** Starts a test and answers its ten questions, the first {@code right} of them right. */
    private static void takeTest(TestActivity quiz, int right) {
        next(quiz);
        for (int question = 1; question <= 10; question++) {
            answer(quiz, question <= right);
        }
    }

    /** Types the product of the question on screen, or one more when wrong, and presses next. */
    private static void answer(TestActivity quiz, boolean right) {
        // The answer comes from the factors shown, e.g. 7 and 4 type 28 when right and 29 when
        // wrong.
        int product = Integer.parseInt(text(quiz, R.id.FirstNoID)) * Integer.parseInt(text(quiz, R.id.SecondNoID));
        ((EditText) quiz.findViewById(R.id.resultID)).setText(String.valueOf(right ? product : product + 1));
        next(quiz);
    }

    private static int color(TestActivity quiz, int id) {
        // Throws ClassCastException if a marker's background is not a plain colour.
        return ((ColorDrawable) quiz.findViewById(id).getBackground()).getColor();
    }

    private static String text(TestActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }
}
