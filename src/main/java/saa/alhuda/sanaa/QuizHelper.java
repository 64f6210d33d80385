/*
 * Creates and owns a local SQLite database with one table of multiple-choice quiz questions, and
 * fills it with 55 fixed questions about King Lear whenever the table is built. Android's
 * SQLiteOpenHelper calls onCreate or onUpgrade the first time the database is opened through
 * getReadableDatabase. onCreate builds the table, then the private no-argument addQuestion inserts
 * each Question through the public addQuestion. Readers call getAllQuestions to turn every row
 * into a Question, or getQuestionCount for the number of rows. The dbase field is the handle every
 * method shares: inserts go through whichever handle was stored there last, and onCreate,
 * getAllQuestions and getQuestionCount each store one.
 */
package saa.alhuda.sanaa;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class QuizHelper extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;
    // Database Name
    private static final String DATABASE_NAME = "KING LEAR";
    // Quiz table name
    private static final String TABLE_QUEST = "quiz";
    // Quiz table column names
    private static final String KEY_ID = "qid";
    /**
     * The order of the columns in CREATE_QUESTIONS_TABLE sets the cursor indices used by getAllQuestions.
     * qid is 0, question is 1, answer is 2, and opta to optd are 3 to 6. Reordering them would put
     * values in the wrong fields.
     */
    private static final String KEY_QUES = "question";
    /**
     * The correct answer is stored as its own text column rather than as a letter pointing at one
     * of the four options.
     */
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";
    /**
     * Shared handle used by the insert and query methods. addQuestion(Question) has no handle of
     * its own, so one of onCreate, getAllQuestions or getQuestionCount must have stored a database
     * here before it is called.
     */
    private SQLiteDatabase dbase;

    /**
     * The superclass constructor only records the name and version. The file is opened, and
     * onCreate or onUpgrade run, at the first getReadableDatabase call. The null factory gives the
     * default cursor type.
     */
    public QuizHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The handle is stored before seeding because the seed inserts go through dbase, not
        // through the db parameter.
        dbase = db;
        // The column order written here fixes the numeric cursor positions read in
        // getAllQuestions. IF NOT EXISTS lets onUpgrade reuse this method after dropping the table
        // without failing if the drop did nothing.
        String CREATE_QUESTIONS_TABLE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT, "
                + KEY_OPTD + " TEXT)";
        dbase.execSQL(CREATE_QUESTIONS_TABLE);
        // SQLiteOpenHelper runs onCreate inside a transaction, so the table and all 55 seed rows
        // are committed together. If the method throws, none of them are kept.
        addQuestion();
    }

    /**
     * Inserts the fixed question set one row at a time in source order. On a freshly created
     * table, AUTOINCREMENT gives them qid values 1 through 55 in that order. Each Question is
     * built from six strings, the question text first, and is handed to the public overload below.
     */
    private void addQuestion() {
        Question que1 = new Question("lear decides to keep one hundred knights to", "protect him", "prove that he is still the king ", "prove that he is still strong", "protect his three daughters ", "protect him ");
        this.addQuestion(que1);
        Question que2 = new Question("lear is shocked because ", "Goneril and Regan show great love to him ", "his advisers agree with him on his decision", "Kent encourages him to punish Cordelia", "Cordelia doesn’t express a lot of love to him. ", "Cordelia doesn’t express a lot of love to him.  ");
        this.addQuestion(que2);
        Question que3 = new Question("Edmund turns his father against his brother Edgar  ", "to take his place", "to protect his father ", "to protect his brother ", " to destroy his father", "to take his place");
        this.addQuestion(que3);
        Question que4 = new Question("Lear doesn’t know about Kent's return because ", "nobody tells him about it ", "Kent avoids to stay with him", "Kent disguises himself as a poor man ", "Kent disguises himself as a homeless person ", "Kent disguises himself as a poor man ");
        this.addQuestion(que4);
        Question que5 = new Question("Lear is the king of", "France ", "Britain ", "Scotland", "Italy", "Britain");
        this.addQuestion(que5);
        Question que6 = new Question("Which one of Lear's advisers defends the youngest daughter?", "Albany", "Kent ", " Edmund ", "Cornwall", "Kent ");
        this.addQuestion(que6);
        Question que7 = new Question("Who is Gloucester's illegitimate son? ", "Kent ", "Edgar", "Albany", "Edmund", "Edmund ");
        this.addQuestion(que7);
        Question que8 = new Question("When Lear stays with Goneril, she asks him to ", " send away twenty-five of his knights ", "send away Regan ", "send away some fifty of his knights ", "send away the Fool", "send away twenty-five of his knights ");
        this.addQuestion(que8);
        Question que9 = new Question("When he hides from his father ,how does Edgar disguise himself? ", "as a mad homeless person", "servant", "as a fool", "as a fighter ", "as a mad homeless person ");
        this.addQuestion(que9);
        Question que10 = new Question("The king of France loved Cordelia because", "she was cruel to Lear ", "she has a lot of money", "she told the truth and didn’t care about money", "she doesn’t love her father", "she told the truth and didn’t care about money");
        this.addQuestion(que10);
        Question que11 = new Question("The king of France decides to marry Cordelia because ", "he loves her for telling the truth", "he loves her ", "she beautiful and intelligent ", "she is the daughter of King Lear", "he loves her for telling the truth");
        this.addQuestion(que11);
        Question que12 = new Question("Edmund showed his father a ---------", "letter from Lear ", "letter from Edgar ", "letter from Regan ", "letter from Goneril ", "letter from Edgar");
        this.addQuestion(que12);
        Question que13 = new Question("Cordelia was punished by Lear because ----- ", "she didn’t respect him", "-she didn’t love her sisters", "-she was in love  the king of France", "-she didn’t express a lot of love to him", "-she didn’t express a lot of love to him");
        this.addQuestion(que13);
        Question que14 = new Question("-Edmund cuts his arm because ", "-he wants his father to feel sorry for him", "-he doesn’t want to do any work that day ", "-he thinks it will make others think he is a great fighter", "-he wants his father to believe that Edgar has tried to kill him", "-he wants his father to believe that Edgar has tried to kill him");
        this.addQuestion(que14);
        Question que15 = new Question("-Lear leaves Goneril and goes to see Regan beacause ", "-he likes Regan's husband better than Goneril's ", "-Goneril has run out of food in her castle and can not feed his men", "-he is angry with Goneril ", "-he is worried that Goneril wants to kill him", "-he is angry with Goneril");
        this.addQuestion(que15);
        Question que16 = new Question("-Edgar hides himself from his father's men ", "-by staying in the castle ", "-by pretending to be a mad homeless person ", "-by living among Lear's knights", "-by staying in Regan's house ", "-by pretending to be a mad homeless person ");
        this.addQuestion(que16);
        Question que17 = new Question("-Goneril warns her sister Regan that----------", "-Lear's men are noisy and expensive ", "-Oswald will be hit by Lear", "-Kent will be sent to her by Lear ", "-Lear has become fierce ", "-Lear's men are noisy and expensive ");
        this.addQuestion(que17);
        Question que18 = new Question("-Lear regrets giving away everything to his daughters because-----", " -his daughters are weak and foolish", "-Goneril loves him twice as much as Regan", " -he feels sad ", "-he has lost all his power.", "-he has lost all his power.");
        this.addQuestion(que18);
        Question que19 = new Question("-Lear thought that Goneril must love him twice as much as Regan because------", "-Goneril will spend money about his men ", "-Regan will allow fifty knights", "- Goneril would allow him fifty knights instead of twenty-five", "-both of Goneril and Regan allow all his knights to stay with him", "- Goneril would allow him fifty knights instead of twenty-five");
        this.addQuestion(que19);
        Question que20 = new Question("- When Lear tells Regan about Goneril ,what does she advise him to do?", " -kill himself", "-leave Goneril and stay with her", "-Make Regan the favorite", "-Go to Goneril and ask her forgiveness", "-Go to Goneril and ask her forgiveness");
        this.addQuestion(que20);
        Question que21 = new Question("-After he curses both Goneril and Regan ,what does Lear do?", "-He goes in the storm with the fool", "-He leaves and starts to search for Cordelia", "-He sends away all his knights  ", "-He dies ", "-He goes in the storm with the fool ");
        this.addQuestion(que21);
        Question que22 = new Question("-Gloucester feels sorry about Lear because", "-he is out in the storm with no shelter ", "-the daughters ordered Kent to be a prisoner", "-he was the only to blame himself", "-he is angry with Regan", "-he is out in the storm with no shelter");
        this.addQuestion(que22);
        Question que23 = new Question("-Lear rejected the shelter of his two daughters and went out------ ", "-to meet Cordelia", "-in the storm  ", "-to go with Kent ", "-to go with Gloucester ", "-in the storm");
        this.addQuestion(que23);
        // Double quotes inside the question text are escaped for Java only; ContentValues binds
        // the value as a parameter, so no SQL quoting is needed.
        Question que24 = new Question("-Who said the following: \"Blow, winds, and crack your cheeks!", "-Kent", "-King Lear", "-Edmund ", "-Edgar", "-King Lear");
        this.addQuestion(que24);
        Question que25 = new Question("-Lear goes mad because—", "-he likes the noise and violence of the storm and wants the wind to blow even harder ", "-his daughters have treated him so badly that his mind can not bear his feeling of anger and sorrow", "-he feels that the world doesn’t make sense anymore ", "-he knows that he has brought disaster on himself by giving everything away ", "-his daughters have treated him so badly that his mind can not bear his feeling of anger and sorrow ");
        this.addQuestion(que25);
        Question que26 = new Question("-Gloucester decides to help king Lear because—", "-he feels sorry for him because he is out in the storm with no shelter", "-he wants the king of France and Cordelia to like him ", "-the Duke of Cornwall tells him not to ", " -he hears that Albany and Cornwall are quarrelling with each other", "-he feels sorry for him because he is out in the storm with no shelter");
        this.addQuestion(que26);
        Question que27 = new Question("-In the storm Lear begins to feel sorry for ---", "-himself ", "-the homeless ", "-Kent and Gloucester", "-Goneril and Regan ", "-the homeless ");
        this.addQuestion(que27);
        Question que28 = new Question("-Lear is sure that \"poor Tom\" has gone mad because he ---", "-has been tortured by Regan and Goneril ", "-is poor and homeless", "-has given everything to his daughters", "-lives alone with nobody to look after him ", "-has given everything to his daughters");
        this.addQuestion(que28);
        Question que29 = new Question("-\"Poor Tom\" is really ----", "-Edgar", "-Edmund", "-Gloucester", "-Kent ", "-Edgar ");
        this.addQuestion(que29);
        Question que30 = new Question("-The king of France has come to England with an army to ---", "-invade England ", "-arrest Edmund", "-return Cordelia to her country ", "-rescue Lear from his cruel daughters.", "-rescue Lear from his cruel daughters.");
        this.addQuestion(que30);
        Question que31 = new Question("-When Cornwall tells Edmund that he will punish his father ,Edmund decides to leave", "-so that no one can blame him for not protecting his father", "-to hide himself in a safe place", "-to tell his father about Cornwall's intention", "-to look for Lear", "-so that no one can blame him for not protecting his father");
        this.addQuestion(que31);
        Question que32 = new Question("-Cornwall decides to punish Gloucester by ---", "-blinding him", "-putting him in a prison", "-sending him out of the country", "-cutting his hand", "-blinding him");
        this.addQuestion(que32);
        Question que33 = new Question("-One of Cornwall's servants suddenly attacks him because --- ", "Cornwall treats prisoners kindly", "-he loves Lear and Cordelia", "he wants to show that he is faithful to Gloucester", "-he can't bear his cruelty any longer", "-he can't bear his cruelty any longer");
        this.addQuestion(que33);
        Question que34 = new Question("-Where does Gloucester send Lear?", "-To  Dover ", "-To Goneril's castle ", "-To Gloucester 's castle ", "-To London ", "-To  Dover ");
        this.addQuestion(que34);
        Question que35 = new Question("-Lear finds--------------- in the little hut.", "-Albany", "-Edgar , in disguise  ", "-Edmund", "-Cordelia", " -Edgar , in disguise  ");
        this.addQuestion(que35);
        Question que36 = new Question("-Why is Gloucester accused of treason ? ", "-because he attempts to kill Goneril and Regan ", "-because he throws Lear in prison", "-because he exiles Edgar", "-because Edmund reveals letters showing that he knows of a French invasion", "-because Edmund reveals letters showing that he knows of a French invasion");
        this.addQuestion(que36);
        Question que37 = new Question("-Gloucester decides to jump off the cliff because ", "-he can not bear the pain of his blinding any more", " -he knows he will never be able to see his son Edgar again ", "-he is so deeply unhappy at what he has done to Edgar and what he has suffered at the hands of Cornwall ", "-he is afraid of meeting the Duke of Cornwall again. ", " -he is so deeply unhappy at what he has done to Edgar and what he has suffered at the hands of Cornwall");
        this.addQuestion(que37);
        Question que38 = new Question("-The Duke of Albany feels that his wife Goneril is evil because ", "-she has helped Regan and Cornwall to make Lear go mad and to blind Gloucester", "-she doesn’t love him any more", " -she has fallen in love with Edmund", "-she thinks he is weak", "-she has helped Regan and Cornwall to make Lear go mad and to blind Gloucester");
        this.addQuestion(que38);
        Question que39 = new Question("-Edgar can hardly speak because of his sorrow at seeing------ ", "-Lear going mad  ", "-his father blinded", "-Cordelia crying", "-Edmund running away", "-his father blinded");
        this.addQuestion(que39);
        Question que40 = new Question("-In the letter carried by Oswald -------", "-Goneril tells Oswald to find and kill Gloucester", "-Edmund expresses his love to Cordelia ", " -Goneril tells Edmund to kill Albany.", "-Edmund shows his readiness to marry Goneril  ", "-Goneril tells Edmund to kill Albany. ");
        this.addQuestion(que40);
        Question que41 = new Question("-To whom are both Goneril and Regan attracted?", "-Edmund ", "-Cordelia ", "-Albany", "-Edgar", "-Edmund");
        this.addQuestion(que41);
        Question que42 = new Question("------------- met Gloucester on the heath and offers to lead him to Dover.", "-The Fool ", "-Edmund", "-Edgar ", "-Lear ", "-Edgar ");
        this.addQuestion(que42);
        Question que43 = new Question("-Goneril wants Edmund to murder her husband because", "-she can not afford to pay someone else to do it ", "-she hates her husband and doesn’t want to be married to him any more ", "-she can not marry Edmund while her husband is still alive", "-he is angry with him for not giving him Lear and Cordelia", "-she can not marry Edmund while her husband is still alive");
        this.addQuestion(que43);
        Question que44 = new Question("-The Duke of Albany arrests  Edmund because ", " -he feels that Edmund has led the English army badly ", "-he wants to bring Edmund to justice for his treason.", " -he is angry with him for not giving him Lear and Cordelia", "-he knows that his wife is in love with Edmund ", "-he wants to bring Edmund to justice for his treason. ");
        this.addQuestion(que44);
        Question que45 = new Question("-Goneril poisoned her sister because------------", " -she dislikes her", "-she wants to marry Edmund", "-she didn’t want to lose power and country ", "-she dislikes her husband", "-she wants to marry Edmund");
        this.addQuestion(que45);
        Question que46 = new Question("-What happened to Lear and Cordelia after the battle?", "-They are separated from one another ", "-They were both captured ", "-Cordelia is killed and Lear is taken captive", "-They were both killed  ", "-They were both captured ");
        this.addQuestion(que46);
        Question que47 = new Question("-Which of these characters couldn’t be considered evil?", "-Regan", "-Albany ", "-Edmund ", "-Goneril ", "-Albany ");
        this.addQuestion(que47);
        Question que48 = new Question("-Who became the king of England?", "-Edmund ", "-Lear", "-Kent", "-Albany", "-Albany");
        this.addQuestion(que48);
        Question que49 = new Question("-In the end of the play ,who buried the dead ?", "-Kent ,Edgar and Albany ", "-Edgar and Edmund ", "-Edgar,Albany and Edmund", "-Edmund and Albany", "-Kent ,Edgar and Albany");
        this.addQuestion(que49);
        Question que50 = new Question("-In the battle with the French,who lead the English army?", "-Gloucester ", "-Cornwal", "- Edgar", "-Edmund", "-Edmund");
        this.addQuestion(que50);
        Question que51 = new Question("-At the end of the play,Regan------", " -killed herself", "-was poisoned by her sister", "-was captured and taken to prison", "-was killed in the battle", "-was poisoned by her sister");
        this.addQuestion(que51);
        Question que52 = new Question("- How did Gloucester die? ", " -killed in a prison ", "- has a heart attack", "-killed in a battle", "-killed himself", "- has a heart attack");
        this.addQuestion(que52);
        Question que53 = new Question("-King Lear dies of -------", "-a broken heart", "-killed in prison", "-killed himself", "-poisoned by Goneril", "-a broken heart");
        this.addQuestion(que53);
        Question que54 = new Question("-Edmund led the ---and won the battle. ", "-French Army", "-British Army", " -Canadian Army", "-American Army", "-British Army");
        this.addQuestion(que54);
        Question que55 = new Question("----------------- speak of great love but they don’t mean what they say.", "-Cornwall and Albany", "-Kent and Gloucester ", "-Goneril and Regan", "-Lear and Cordelia ", "-Goneril and Regan");
        this.addQuestion(que55);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        // Create tables again
        onCreate(db);
    }

    // Adding new question
    public void addQuestion(Question quest) {
        // The values are keyed by column name, so the order of these puts does not matter, unlike
        // the index-based reads in getAllQuestions. qid is left out so SQLite assigns the next
        // AUTOINCREMENT id.
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // Inserting Row
        dbase.insert(TABLE_QUEST, null, values);
        //2nd argument is String containing nullColumnHack
    }

    // Getting All Questions
    public List<Question> getAllQuestions() {
        // The list is created before the query so an empty table returns an empty list rather than
        // null.
        List<Question> quesList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        // Reassigns the shared handle. If the database has not been opened yet, this call triggers
        // onCreate or onUpgrade, which fill the table before the SELECT below runs.
        dbase = this.getReadableDatabase();
        // The SELECT * result columns come back in table definition order, which is what makes the
        // fixed indices below line up with the fields.
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // A do-while loop is used because moveToFirst has already placed the cursor on the
            // first row. A plain while on moveToNext would skip that row.
            do {
                Question quest = new Question();
                // The indices follow the CREATE TABLE order: 0 is qid, 1 is the question text, 2
                // is the answer, and 3 to 6 are the four options.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Closing releases the cursor's native window. The database handle stays open in dbase so
        // later inserts and queries can reuse it.
        cursor.close();

        // return quest list
        return quesList;
    }

    // Getting Question Count
    public int getQuestionCount() {
        // Counts rows by running the full select and asking the cursor for its size, rather than
        // using SELECT COUNT(*). An empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_QUEST;
        // As in getAllQuestions, this may be the call that first opens the database and fills it,
        // so a first call on a new install counts the 55 freshly inserted rows.
        dbase = this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(countQuery, null);
        // getCount forces the cursor to walk the result set, so the whole table is read just to
        // produce the number.
        int count = cursor.getCount();
        // The cursor is closed before returning because only the count is kept.
        cursor.close();

        // return count
        return count;
    }
}
