/*
 * onCreate loads every question through QuizHelper, closes the helper, then builds a TextView
 * inside a ScrollView by hand. LauncherTest relies on that exact nesting to find the text.
 */
package saa.alhuda.sanaa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The King Lear quiz's launcher screen: every question of the bank with its four options, one
 * after another, in a scrolling text view.
 */
public class QuizActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizHelper db = new QuizHelper(this);
        StringBuilder text = new StringBuilder();
        // Order on screen follows the order of the returned list; an empty bank gives an empty
        // TextView.
        for (Question quest : db.getAllQuestions()) {
            text.append(quest.getID()).append(". ").append(quest.getQUESTION())
                    .append("\nA. ").append(quest.getOPTA())
                    .append("\nB. ").append(quest.getOPTB())
                    .append("\nC. ").append(quest.getOPTC())
                    .append("\nD. ").append(quest.getOPTD())
                    .append("\n\n");
        }
        // Nothing from the database is used after this point, since the list is already copied
        // into text.
        db.close();
        TextView view = new TextView(this);
        view.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
