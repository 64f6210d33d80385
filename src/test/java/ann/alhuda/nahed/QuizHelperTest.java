/*
 * Robolectric tests for QuizHelper on the "Grammar 12" database: the seeded bank is 55 questions
 * with qids 1 to 55 in order, adding stores a 56th, an older stored version is rebuilt back to the
 * seed, and an emptied table reads as empty. JUnit makes a new instance per test, so each test
 * gets its own helper, closed afterwards.
 */
package ann.alhuda.nahed;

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
	public void close()
	{
		helper.close();
	}

	@Test
	public void firstOpenSeedsTheBankInOrder()
	{
		List<Question> list = helper.getAllQuestions();
		assertEquals(55, list.size());
		for (int i = 0; i < 55; i++)
		{
			assertEquals(i + 1, list.get(i).getID());
		}
		// Index 2 is qid 3; the strings are compared verbatim, so stored leading and trailing
		// spaces must survive.
		Question quest = list.get(2);
		assertEquals("I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. every moment on earth is gift ", quest.getQUESTION());
		assertEquals("believe.", quest.getANSWER());
		assertEquals("believe", quest.getOPTA());
		assertEquals("am believing ", quest.getOPTB());
		assertEquals("is  believing ", quest.getOPTC());
		assertEquals(" believes", quest.getOPTD());
	}

	@Test
	public void countsTheBank()
	{
		assertEquals(55, helper.getQuestionCount());
	}

	@Test
	public void addQuestionAfterAnOpenStoresIt()
	{
		// Opening first ensures the seeded rows exist, so the added question lands after them as
		// qid 56.
		helper.getQuestionCount();
		helper.addQuestion(new Question("She \u2026 here since 2010.", "lives", "has lived", "live", "living", "has lived"));
		List<Question> list = helper.getAllQuestions();
		// Index 55 is the 56th row, right after the 55 seeded ones.
		Question quest = list.get(55);
		assertEquals(56, quest.getID());
		assertEquals("She \u2026 here since 2010.", quest.getQUESTION());
		assertEquals("has lived", quest.getANSWER());
		assertEquals("lives", quest.getOPTA());
		assertEquals("living", quest.getOPTD());
		assertEquals(56, helper.getQuestionCount());
	}

	@Test
	public void olderVersionIsRebuiltOnOpen()
	{
		helper.getQuestionCount();
		helper.addQuestion(new Question("She \u2026 here since 2010.", "lives", "has lived", "live", "living", "has lived"));
		// The helper must be closed before the file is opened directly; setting user version 1
		// makes the next open treat it as older, and the checks show the table comes back as the
		// seed alone, without the added row.
		helper.close();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("Grammar 12").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		db.setVersion(1);
		db.close();

		List<Question> list = helper.getAllQuestions();
		assertEquals(55, list.size());
		assertEquals("talk", list.get(54).getOPTA());
	}

	@Test
	public void emptiedTableReadsEmpty()
	{
		// A null where clause deletes every row, so both readers face zero rows.
		helper.getWritableDatabase().delete("quiz", null, null);
		assertTrue(helper.getAllQuestions().isEmpty());
		assertEquals(0, helper.getQuestionCount());
	}
}
