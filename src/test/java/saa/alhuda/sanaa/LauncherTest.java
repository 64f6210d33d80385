/*
 * Checks that every launcher entry of the package opens a screen showing its own 55-question bank.
 * Each resolved activity is started, its text is dug out of the ScrollView and TextView that
 * QuizActivity builds, and the label picks which first question to expect.
 */
package saa.alhuda.sanaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a launcher would: each MAIN/LAUNCHER activity of the manifest
 * is started, and its label and the text its screen shows are printed. The README's start command
 * runs this class alone.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void eachLauncherActivityShowsItsOwnBank() throws Exception {
        // Keyed by launcher label; each value is the exact start of that screen's text, so the
        // leading "1." also shows that IDs start at 1.
        Map<String, String> firstQuestion = new HashMap<>();
        firstQuestion.put("King Lear", "1. lear decides to keep one hundred knights to\nA. protect him\n"
                + "B. prove that he is still the king \nC. prove that he is still strong\nD. protect his three daughters \n");
        firstQuestion.put("Grammar 12", "1. .I \u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026\u2026. a really interesting book at the moment\n"
                + "A. read\nB. am reading \nC. has read\nD. is reading \n");

        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        int started = 0;
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String label = info.loadLabel(pm).toString();
            // The manifest names the activity class, which is loaded by name and must extend
            // Activity.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, so onCreate has already
            // filled its view.
            Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The content frame's first child is the ScrollView, whose first child is the
            // TextView; any other layout fails this cast.
            String text = ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
            System.out.println("== " + label + " ==\n" + text);

            // remove consumes each label once; an unknown or repeated label yields null, and
            // startsWith(null) throws.
            assertTrue(label, text.startsWith(firstQuestion.remove(label)));
            // Entries after the first begin after a newline, so "\n55. " present and "\n56. "
            // absent means the list stops at qid 55.
            assertTrue(label, text.contains("\n55. ") && !text.contains("\n56. "));
            started++;
        }
        // Exactly two launcher activities must resolve, one per bank.
        assertEquals(2, started);
    }
}
