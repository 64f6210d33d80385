/*
 * Robolectric tests for QuizHelper on the "KING LEAR" database. They check that the first open
 * seeds 55 questions numbered 1 to 55 in order, that the count agrees, and that an added question
 * becomes qid 56. They also check that marking the file as version 1 rebuilds it to the seed only,
 * and that a table with every row deleted yields an empty list and a count of 0. Each test owns a
 * fresh helper, closed after it runs.
 */
package saa.alhuda.sanaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final QuizHelper helper = new QuizHelper(context);

    @After
    public void close() {
        helper.close();
    }

    @Test
    public void firstOpenSeedsTheBankInOrder() {
        List<Question> list = helper.getAllQuestions();
        assertEquals(55, list.size());
        for (int i = 0; i < 55; i++) {
            assertEquals(i + 1, list.get(i).getID());
        }
        // Index 4 is qid 5; text is compared verbatim, so "France " and "Britain " keep their
        // trailing space while the answer has none.
        Question quest = list.get(4);
        assertEquals("Lear is the king of", quest.getQUESTION());
        assertEquals("Britain", quest.getANSWER());
        assertEquals("France ", quest.getOPTA());
        assertEquals("Britain ", quest.getOPTB());
        assertEquals("Scotland", quest.getOPTC());
        assertEquals("Italy", quest.getOPTD());
    }

    @Test
    public void countsTheBank() {
        assertEquals(55, helper.getQuestionCount());
    }

    @Test
    public void addQuestionAfterAnOpenStoresIt() {
        // The count call opens the database first, so the seed is in place and the new row gets
        // qid 56 after it.
        helper.getQuestionCount();
        helper.addQuestion(new Question("Who is Lear's fool?", "Kent", "the Fool", "Edgar", "Oswald", "the Fool"));
        List<Question> list = helper.getAllQuestions();
        // Index 55 holds the 56th row, the one just added.
        Question quest = list.get(55);
        assertEquals(56, quest.getID());
        assertEquals("Who is Lear's fool?", quest.getQUESTION());
        assertEquals("the Fool", quest.getANSWER());
        assertEquals("Kent", quest.getOPTA());
        assertEquals("Oswald", quest.getOPTD());
        assertEquals(56, helper.getQuestionCount());
    }

    @Test
    public void olderVersionIsRebuiltOnOpen() {
        helper.getQuestionCount();
        helper.addQuestion(new Question("Who is Lear's fool?", "Kent", "the Fool", "Edgar", "Oswald", "the Fool"));
        // The helper is closed so the file can be reopened directly; dropping its user version to
        // 1 forces the next open through the older-version path.
        helper.close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("KING LEAR").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        db.setVersion(1);
        db.close();

        // After the rebuild the added question is gone: 55 rows again, and index 54 holds the
        // seeded 55th question.
        List<Question> list = helper.getAllQuestions();
        assertEquals(55, list.size());
        assertEquals("----------------- speak of great love but they don’t mean what they say.",
                list.get(54).getQUESTION());
    }

    @Test
    public void emptiedTableReadsEmpty() {
        // Deleting with no where clause empties the table but keeps it, so both readers must
        // handle zero rows.
        helper.getWritableDatabase().delete("quiz", null, null);
        assertTrue(helper.getAllQuestions().isEmpty());
        assertEquals(0, helper.getQuestionCount());
    }
}
