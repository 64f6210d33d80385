/*
 * Stores grammar quiz questions in a local SQLite table and seeds it with a fixed set of
 * multiple-choice items. The framework calls onCreate when the database file is first opened.
 * onCreate creates the quiz table and inserts 55 questions through the private addQuestion. When
 * the stored version is below DATABASE_VERSION, the framework calls onUpgrade instead, which drops
 * and rebuilds the table so every existing row is replaced by the seed set. The dbase field is
 * shared: onCreate, getAllQuestions and getQuestionCount assign it, and the public addQuestion
 * writes through it. Readers get one Question object per row, filled by column position.
 */
package ann.alhuda.nahed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz table has no unique constraint on the question text, so inserting the same Question
 * twice stores two rows with different qid values.
 */
public class QuizHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes the framework call onUpgrade on devices that already have the
	 * database, which discards and reseeds the quiz table.
	 */
	private static final int DATABASE_VERSION = 2;
	/**
	 * Used as the database file name, so a different value opens a separate database that is
	 * created and seeded from scratch.
	 */
	private static final String DATABASE_NAME = "Grammar 12";
	private static final String TABLE_QUEST= "quiz";
	/**
	 * Primary key that SQLite fills on insert; addQuestion(Question) never supplies a value for
	 * it.
	 */
	private static final String KEY_ID= "qid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private static final String KEY_OPTD = "optd";
	/**
	 * Handle shared by the methods below. It is null until onCreate runs or a read method opens
	 * the database, and addQuestion(Question) needs it to be set.
	 */
	private SQLiteDatabase dbase;

	/**
	 * A null cursor factory gives default cursors. The database file is not opened here but on the
	 * first getReadableDatabase call.
	 */
	public QuizHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Stored before seeding because addQuestion(Question) inserts through dbase, and the
		// helper cannot call its own getWritableDatabase from inside onCreate without recursing
		// into the open in progress.
		dbase = db;

		// Declares qid, question, answer, opta, optb, optc and optd in that order, which is the
		// order SELECT * returns and getAllQuestions reads by index. IF NOT EXISTS lets this
		// statement run without error when the table is already present.
		String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
				+ TABLE_QUEST + " ( "
				+ KEY_ID+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
				+ KEY_QUES + " TEXT, "
				+ KEY_ANSWER + " TEXT, " 
				+ KEY_OPTA + " TEXT, " 
				+ KEY_OPTB + " TEXT, " 
				+ KEY_OPTC + " TEXT, " 
				+ KEY_OPTD + " TEXT)";

		db.execSQL(CREATE_QUESTIONS_TABLE);
		// Seeding happens in the same onCreate call, so the first open of a new database ends with
		// the table already filled.
		addQuestion();
	}

	/**
	 * Builds and inserts 55 fixed questions, q1 through q55, one after another. On a first
	 * install, AUTOINCREMENT assigns them qid 1 to 55 in this order.
	 */
	private void addQuestion() 
	{
		// Each Question is built from six strings. The runs of ellipsis characters mark the gap in
		// the sentence. Leading and trailing spaces, dots and double spaces in each string are
		// kept exactly as written, because no trimming happens before the values are put into the
		// row.
		Question q1 = new Question(".I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. a really interesting book at the moment", "read" , "am reading " ,"has read" , "is reading " , "am reading " ) ; 
		// Resolves to the public overload taking a Question, which writes through the dbase handle
		// assigned just before in onCreate.
		this.addQuestion(q1) ;
		Question q2 = new Question("I only started this book yesterday and I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.  150 pages", "have already read " , "have already been reading" ,"have already been reading" , "has already read " , "have already read " ) ;
		this.addQuestion(q2) ;
		Question q3 = new Question("I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. every moment on earth is gift ", "believe" , "am believing " ,"is  believing " , " believes" ,  "believe." ) ; 
		this.addQuestion(q3) ;
		Question q4 = new Question("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. do you make a revision  on your plans ? Monthly ", "How many " , "How often " ,"How much " , "How  long "  , "How often " ) ; 
		this.addQuestion(q4) ;
		Question q5 = new Question("They stopped suddenly \u2026\u2026\u2026\u2026\u2026 photos for the tower as it looks very beautiful?", "to take " , "take " ,"taking" , "took", "to take " ) ; 
		this.addQuestion(q5) ;
		Question q6 = new Question("I didn't feel like \u2026\u2026\u2026\u2026\u2026\u2026\u2026. anything , so I went out to a restaurant .", "to cook." , "cooking " ,  " cooks " , "cooked" , "cooking ") ;
		this.addQuestion(q6) ;
		Question q7 = new Question("He decided \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 his new car . ", "to sell " , "sold"  , "sells"  , "selling ."  , "to sell "  ) ;
		this.addQuestion(q7) ;
		Question q8 = new Question("The most important thing is that we shouldn't give up \u2026\u2026\u2026\u2026\u2026\u2026\u2026.. " , " try " , "to try " , "trying " , "tried" , "trying " ) ;
		this.addQuestion(q8) ;
		Question q9 = new Question("An old woman knocked at the front door while I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 TV in the sitting room ", "watched", "was watching ", "watch" , "is watching ",  "was watching ") ; 
		this.addQuestion(q9) ;
		Question q10 = new Question("I was  waiting in the queue at passport control when suddenly I realized that I \u2026\u2026\u2026\u2026\u2026\u2026 my passport?", "forgot ", "was forgetting ","have forgotten ", "had forgotten" , "had forgotten") ; 
		this.addQuestion(q10) ;
		Question q11 = new Question("Salwa passed the exam easily  because she\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. long time studying .", "spend", "was spending ","has spent ", "had spent" , "had spent") ; 
		this.addQuestion(q11) ;
		Question q12 = new Question("As soon as  he lied in his bed he \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026" , "sleep ", "had slept ", "was sleeping ", "slept", "slept") ;
		this.addQuestion(q12) ;
		Question q13 = new Question("I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. to bed until I had studied ", "don't go", "didn't go", "doesn't go", "hadn't go ", "didn't go") ;
		this.addQuestion(q13) ;
		Question q14 = new Question("The government has announced that  the king  \u2026\u2026\u2026\u2026\u2026\u2026.the USA  next week ", "is visiting ", "may visit ", "could visit " , "will visit" , "will visit" ) ;
		this.addQuestion(q14) ;
		Question q15 = new Question("Ali \u2026\u2026\u2026\u2026\u2026\u2026\u2026..   out tonight . He isn't feeling well .", "will go " , "is going to go", "may not go " , "could not  go" , "may not go ." ) ;
		this.addQuestion(q15) ;
		Question q16 = new Question("There are blue patches in the sky , I think it \u2026\u2026\u2026\u2026\u2026\u2026\u2026..", "will rain " , "may rain " , "is raining" , "is going to rain ", "may rain ") ;
		this.addQuestion(q16) ;
		Question q17 = new Question("I've just missed the 8:30  train , but it is ok, I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. for the next one .", "will wait ", "may wait " , "is waiting " , "am going to wait " , "will wait ") ;
		this.addQuestion(q17) ;
		Question q18 = new Question("He went to the information desk to ask about her \u2026\u2026\u2026\u2026\u2026\u2026. luggage .", " loses " , "lose" , " losing " ,"lost" ,  "lost" ) ;
		this.addQuestion(q18) ;
		Question q19 = new Question("All what you have done is \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.  , everyone got angry .", "disappoint ", "disappointing", "disappointed", "disappoints"  , "disappointing") ;
		this.addQuestion(q19) ;
		Question q20 = new Question("Fadi is a \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 man, all the members agreed on his plan .", "convince", "convincing", "convinced", "convinces" , "convincing" ) ;
		this.addQuestion(q20) ;
		// From here some items give a complete sentence as the question and four rewritten
		// sentences as the choices, rather than a gap to fill.
		Question q21 = new Question("How much do you pay for the new mobile ?" , "My friend asked me how much I pay for the new mobile " , "My friend asked me how much he pays for the new mobile " , "My friend asked me how much I paid for the new mobile " , "My friend asked me how much I had paid for the new mobile " , "My friend asked me how much I paid for the new mobile " ) ;
		this.addQuestion(q21) ;
		Question q22 = new Question("Are you happy with your new house ?" , "I asked my brother is he happy in his new house " , "I asked my brother if  he was happy in his new house" , "I asked my brother if he is happy in his new house." , "I asked my brother if she is happy in his new house." , "I asked my brother if  he was happy in his new house" ) ;
		this.addQuestion(q22) ;
		Question q23 = new Question("Who \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. the message ?    Ali .", "sent",  "do send  " ,"does send ", "did send ","sent" );
		this.addQuestion(q23) ;
		Question q24 = new Question("Tom  is never late for his appointment , \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026?", "isn't he ","is he", "is Tom " , "doesn't he " , "is he")  ;
		this.addQuestion(q24) ;
		Question q25 = new Question("He's applied for the job, \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. ?", "has  he " , "is  he " , "hasn't  he " , "isn't  he "  , "hasn't  he ") ;
		this.addQuestion(q25) ; 
		Question q26 = new Question("\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 drove the car down town ?", "What", "Who ",  "when" , " Where", "Who") ;
		this.addQuestion(q26) ;
		Question q27 = new Question("My mother's sickness made it difficult for her to move , \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. ?", "did it ", "didn't it ", "wasn't it", "was it " , "didn't it ") ;
		this.addQuestion(q27) ;
		Question q28 = new Question("You shouldn't waste your time playing football ." , "My mother warned me against waste my time playing football ." , "My mother warned me against waste your time playing football." , "My mother warned me against not to waste my time playing football." , "My mother warned me against wasting my time playing football. "  , "My mother warned me against wasting my time playing football. ") ;
		this.addQuestion(q28) ;
		Question q29 = new Question("You 'd better apply for this scholarship " , "Samir advised me that to apply for this scholarship ." , "Samir advised me against  applying for this scholarship ." , "Samir advised me to apply for this scholarship ." , "Samir advised me that applying for this scholarship " , "Samir advised me to apply for this scholarship " ) ;
		this.addQuestion(q29) ;
		Question q30 = new Question("Reema will \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..   early as the manager wants to leave ", "have  her report sign " , "had  sign her report" ,"got her report sign " , "have her report signed" , "have her report signed" ) ;
		this.addQuestion(q30) ;
		Question q31 =new  Question("He  didn't have enough experience for the job required ." , "He wishes he hadn't had enough experience for the job required." , "He wishes he haven't had enough experience for the job required." , "He wishes he hasn't had enough experience for the job required." , "He wishes he had  had enough experience for the job required." , "He wishes he had  had enough experience for the job required." ) ;
		this.addQuestion(q31) ;
		Question q32 = new Question("I ate a lot of food before going into bed ." , "I regret  I ate a lot of food before going into bed." , "I regret  not eating a lot of food before going into bed." , "I regret  I eat  a lot of food before going into bed." , "I regret eating a lot of food before going into bed." ,"I regret eating a lot of food before going into bed." );
		this.addQuestion(q32) ;
		Question q33 = new Question("Ameer didn't follow his parents ' advice " , "He should follow his parents' advice." , "He shouldn't  follow his parents' advice." , "He shouldn't have followed his parents' advice." , "He should have followed his parents' advice." , "He should have followed his parents' advice." );
		this.addQuestion(q33) ;
		Question q34 = new Question("They forgot the site of the restaurant in that crowded city , they \u2026\u2026\u2026\u2026\u2026.. a map ." , "should have brought " , "shouldn't have brought " , "shouldn't bring " , "should bring " , "should have brought ") ;
		this.addQuestion(q34) ;
		Question q35 = new Question("Sami did  such effort to be \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 first in the race ." , "an" ,  " the "  , "some" ,"a" , " the ") ;
		this.addQuestion(q35) ;
		Question q36 = new Question("How \u2026\u2026\u2026\u2026\u2026\u2026\u2026 pencils do you want ? five , please " , "much " ,"many" ,  "some" ,"any" , "many") ;
		this.addQuestion(q36) ;
		Question q37 = new Question("I think I 've got used to \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026..this kind of food " , "eat" , " eating "  , "eats " , "ate", " eating ");
		this.addQuestion(q37) ;
		Question q38 = new Question("I used to \u2026\u2026\u2026\u2026like a stranger when I first lived here ." , "feel" , "feeling" , " felt" ,".feels" , "feel") ;
		this.addQuestion(q38) ;
		Question q39 = new Question("Don't worry , I'm quite accustomed to \u2026\u2026\u2026\u2026. " , ". wait  " , "waiting" , "waits" , "waited" , "waiting") ;
		this.addQuestion(q39) ;
		Question q40 = new Question("I object to \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 sorry for something I didn't do ." , "say" , "saying " ,  " says" , "said " , "saying ") ;
		this.addQuestion(q40) ;
		Question q41 = new Question(".  I was born in 1942 , so I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. about six  or seven  when the 1948 happened ." , "must be " , "must have been " , "must not have been" , "could be" , "must have been ") ;
		this.addQuestion(q41) ;
		Question q42 = new Question("We are not sure yet ,but this  \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 the solution to our problem ." , "could be " ,"must be"  , "must have been "  , "could have been " , "could be ") ;
		this.addQuestion(q42) ;
		Question q43 = new Question("I have an idea for a product , but I 'm not sure how to \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026." , "had it made " , "got it made " , "have it made" , "made it have" , "have it made") ;
		this.addQuestion(q43) ;
		Question q44 = new Question("You shouldn't \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. them that . It was a secret." , " told " , "have tell" , " tell" , "have told "  , "have told ") ;
		this.addQuestion(q44) ;
		Question q45 = new Question("Have you got \u2026\u2026\u2026\u2026.. pen I can borrow ?" , " the ", "an" , "no article " , "a" , "a") ;
		this.addQuestion(q45) ;
		Question q46 = new Question("She's under stress because she \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026 so much ." , "has been studying " ,"have studied  " , "has studied" , "is studying  " , "has been studying ") ;
		this.addQuestion(q46) ;
		Question q47 = new Question("you are very quiet .What \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. about ?" , "do you think" , "are you thinking " , "have you thought " , "have you been thinking " ,  "are you thinking ") ;
		this.addQuestion(q47) ;
		Question q48 = new Question("We \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026.. three bedrooms in our new house ." , "has " , "is having" , "are having" , "have", "have") ;
		this.addQuestion(q48) ;
		Question q49 = new Question("Hello  . I 'd like \u2026\u2026\u2026\u2026\u2026. to the manager , please .-" , "speaking " , "spoke " , "speaking " , "to speak", "to speak") ; 
		this.addQuestion(q49) ;
		Question q50 = new Question("The first thing I remember \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. is the sound of my mother singing ." , "hearing " , "heard"  , "hear" , "to hear" , "hearing ") ;
		this.addQuestion(q50) ;
		Question q51 = new Question("This film is so good that I have seen it three " , " time" , ".  a time" ,  "times"  , "an time"  ,  "times") ;
		this.addQuestion(q51) ;
		Question q52 = new Question("Students \u2026\u2026\u2026\u2026\u2026\u2026\u2026..to apply for this course should have some work experience " , " intend " , " intending" , "was intended" , "intended" ,  " intending") ;
		this.addQuestion(q52) ;
		Question q53 = new Question("There have been several natural disasters \u2026\u2026\u2026\u2026. by climate change ." , "cause" , "causing" , "was caused" , "caused" , "caused") ; 
		this.addQuestion(q53) ;
		Question q54 = new Question("Some houses in Japan used to be made of \u2026\u2026\u2026\u2026\u2026..  " , "paper" ,"a papers" , " papers" ,"a paper" ,  "paper")  ;
		this.addQuestion(q54) ;
		Question q55 = new Question("I \u2026\u2026\u2026\u2026\u2026\u2026\u2026. to an old friend that I 'd kept in touch with when she mentioned another person ." , "talk" , "talking " , "was talking" , "am talking " , "was talking") ;
		this.addQuestion(q55) ;
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		// Runs on any version increase and removes every row, including questions added later
		// through addQuestion(Question). IF EXISTS keeps the drop from failing if the table is
		// missing. onCreate then rebuilds the table and reseeds the 55 questions.
		String DROP_QUESTIONS_TABLE="DROP TABLE IF EXISTS "+TABLE_QUEST;
		db.execSQL(DROP_QUESTIONS_TABLE);

		// Create tables again
		onCreate(db);
	}

	/**
	 * Maps the Question getters to the named columns. qid is left out so SQLite assigns it, which
	 * means any id already set on the Question is not stored. Callers outside onCreate must make
	 * sure dbase has been assigned first, for example by calling getAllQuestions or
	 * getQuestionCount.
	 */
	public void addQuestion(Question quest)
	{
		// A fresh ContentValues per call, so values from one insert never carry over into the
		// next.
		ContentValues values = new ContentValues();
		values.put(KEY_QUES, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER()); 
		values.put(KEY_OPTA, quest.getOPTA());
		values.put(KEY_OPTB, quest.getOPTB());
		values.put(KEY_OPTC, quest.getOPTC());
		values.put(KEY_OPTD, quest.getOPTD());

		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, and the return
		// value is not used here.
		dbase.insert(TABLE_QUEST, null, values);
	}

	/**
	 * Builds a new list on every call by reading all rows. An empty table yields an empty list,
	 * never null.
	 */
	public List<Question> getAllQuestions()
	{
		List<Question> quesList = new ArrayList<Question>();

		// Selects every column with no WHERE clause, so every stored question, seeded or added
		// later, is included.
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

		// Reassigns the shared dbase. If the database file does not exist yet, this open triggers
		// onCreate, so the first call also creates and seeds the table.
		dbase=this.getReadableDatabase();
		Cursor cursor = dbase.rawQuery(selectQuery, null);

		// moveToFirst returns false when the result has no rows, which skips the do-while loop.
		// Without this check the loop would read from a cursor with no current row.
		if (cursor.moveToFirst()) 
		{
			do 
			{
				// Uses the no-argument constructor and setters, so each field is filled from its
				// column one by one.
				Question quest = new Question();
				// Positions follow the CREATE TABLE column order: 0 is qid, 1 is question, 2 is
				// answer, and 3 to 6 are opta to optd. Adding or reordering columns there shifts
				// every index in this block.
				quest.setID(cursor.getInt(0));
				quest.setQUESTION(cursor.getString(1));
				quest.setANSWER(cursor.getString(2));
				quest.setOPTA(cursor.getString(3));
				quest.setOPTB(cursor.getString(4));
				quest.setOPTC(cursor.getString(5));
				quest.setOPTD(cursor.getString(6));

				quesList.add(quest);

			} while (cursor.moveToNext());
		}
		// Closes the cursor after the loop, while the database handle stays open in dbase for
		// later calls.
		cursor.close();
		return quesList;
	}


	/**
	 * Counts rows by fetching all of them and reading the size of the result, so on a freshly
	 * seeded table it returns 55. Like getAllQuestions, it may trigger onCreate on first use, and
	 * it replaces dbase.
	 */
	public int getQuestionCount() 
	{
		int count = 0;
		// The query is the same as in getAllQuestions. Only the cursor size is used, not the row
		// contents.
		String countQuery = "SELECT  * FROM " + TABLE_QUEST;
		dbase = this.getReadableDatabase();
		Cursor cursor = dbase.rawQuery(countQuery, null);
		// getCount makes the cursor size the whole result set, so the work grows with the number
		// of stored questions.
		count = cursor.getCount();
		cursor.close();
		// An empty table gives 0.
		return count;
	}
}
