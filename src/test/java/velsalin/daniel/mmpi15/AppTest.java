/*
 * Robolectric tests that drive menu, quiz and score screen end to end. start builds and shows an
 * activity from an Intent, and click taps a view and returns the Intent it asked to launch.
 * playQuiz and checkScoreScreen chain these two across the screens. Robolectric resets app state
 * for each test, so stored high scores begin empty in every test.
 */
package velsalin.daniel.mmpi15;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the Intent's component, so this works for Intents captured by click
        // as well as ones built here. setup() runs the activity through to resumed, so its views
        // can be read.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the Intent that this starts. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Robolectric launches nothing. The shadow only records the started Intent, and this
        // returns it, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Opens a quiz from the main menu and answers every question with the first button. */
    private Intent playQuiz(int menuButton, QuestionBank bank, Class<?> scoreScreen) throws Exception {
        // Starts the menu, taps menuButton, then starts whatever activity that tap requested. The
        // score then reads points over question count.
        Activity quiz = start(click(start(new Intent(app, MainActivity_eng.class)), menuButton));
        assertEquals("0/5", text(quiz, R.id.score));
        Intent end = null;
        for (int i = 0; i < bank.getQuestionCount(); i++) {
            assertEquals(bank.getQuestion(i), text(quiz, R.id.question));
            assertEquals(bank.getOption(i, 2), text(quiz, R.id.choice2));
            // The first button gives "True" or "Ya", so only items keyed to that option add a
            // point.
            end = click(quiz, R.id.choice1);
        }
        // A tap after the last question, as after pressing back, scores nothing more.
        end = click(quiz, R.id.choice1);
        // Both banks key "True"/"Ya" on the first, third and fifth items.
        assertEquals("3/5", text(quiz, R.id.score));
        assertStarts(scoreScreen, end);
        // The default of -1 makes a missing extra fail rather than pass as 0.
        assertEquals(3, end.getIntExtra("score", -1));
        return end;
    }

    /** Shows the score of 3 that the quiz hands on, keeps it as the high score, and leads back. */
    private static void checkScoreScreen(Intent fromQuiz, Class<?> quiz) throws Exception {
        Activity screen = start(fromQuiz);
        assertEquals("Your score: 3", text(screen, R.id.textScore));
        assertEquals("New highscore: 3", text(screen, R.id.textHighScore));
        // button2 leads back to the menu, and button1 starts the same quiz again.
        assertStarts(MainActivity_eng.class, click(screen, R.id.button2));
        assertStarts(quiz, click(screen, R.id.button1));
        // A tie keeps the old high score, and so does a lower score.
        for (int later : new int[]{3, 1}) {
            // This copies the quiz's Intent and replaces only the score. The same activity class
            // then reads the high score stored by the first start in this test.
            Activity again = start(new Intent(fromQuiz).putExtra("score", later));
            assertEquals("High score: 3", text(again, R.id.textHighScore));
        }
    }

    @Test
    public void mainMenuStartsEachQuiz() throws Exception {
        Activity menu = start(new Intent(app, MainActivity_eng.class));
        assertStarts(QuizActivity_eng.class, click(menu, R.id.buttonEnglish));
        assertStarts(QuizActivity.class, click(menu, R.id.buttonIndonesian));
    }

    @Test
    public void englishQuizScoresMatchingAnswers() throws Exception {
        playQuiz(R.id.buttonEnglish, new MmpiQuestionBank(), HighestScoreActivity_eng.class);
    }

    @Test
    public void indonesianQuizScoresMatchingAnswers() throws Exception {
        playQuiz(R.id.buttonIndonesian, new QuestionBank(), HighestScoreActivity.class);
    }

    @Test
    public void englishScoreScreenKeepsHighScore() throws Exception {
        checkScoreScreen(playQuiz(R.id.buttonEnglish, new MmpiQuestionBank(), HighestScoreActivity_eng.class),
                QuizActivity_eng.class);
    }

    @Test
    public void indonesianScoreScreenKeepsItsOwnHighScore() throws Exception {
        // Storing 5 on the English score screen first shows that its stored score does not reach
        // the Indonesian screen, which still reports 3 as new.
        start(new Intent(app, HighestScoreActivity_eng.class).putExtra("score", 5));
        checkScoreScreen(playQuiz(R.id.buttonIndonesian, new QuestionBank(), HighestScoreActivity.class),
                QuizActivity.class);
    }

    @Test
    public void missingScoreShowsZeroAndWritesNothing() throws Exception {
        // With no score extra the screen shows 0 and leaves the "highscore" key unwritten.
        Activity screen = start(new Intent(app, HighestScoreActivity.class));
        assertEquals("Your score: 0", text(screen, R.id.textScore));
        assertFalse(screen.getPreferences(Context.MODE_PRIVATE).contains("highscore"));
    }

    @Test
    public void everyKeyIsExactlyOneOfItsOptions() {
        for (QuestionBank bank : new QuestionBank[]{new QuestionBank(), new MmpiQuestionBank()}) {
            for (int i = 0; i < bank.getQuestionCount(); i++) {
                String key = bank.getKey(i);
                // Here != acts as exclusive or. A key matching neither option fails, and so does a
                // key matching both when the two options are equal.
                assertTrue(key.equals(bank.getOption(i, 1)) != key.equals(bank.getOption(i, 2)));
            }
        }
    }
}
