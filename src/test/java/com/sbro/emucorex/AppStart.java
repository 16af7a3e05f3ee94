/*
 * start turns system properties into an Intent for MainActivity, builds and sets up the activity,
 * and prints the root's rows. For each tap it clicks the first row whose text starts with that
 * tap, then prints again. settle drains the main looper between steps, print writes one line per
 * row, and text flattens a view into one string. The cheat source server is started and stopped
 * only for the cheats screen.
 */
package com.sbro.emucorex;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cheatsource.CheatSourceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: launches MainActivity under Robolectric and prints the screen's rows.
 * mvn -q test -Dtest=AppStart -Dscreen=settings|game|cheats -Dgame=id,title,path -Dtap="row;row"
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "settings");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("screen", screen);
        // A limit of 3 keeps commas in the path: "g1,T,a,b" gives id g1, title T and path "a,b";
        // any other count of parts adds no game extras.
        String[] game = System.getProperty("game", "").split(",", 3);
        if (game.length == 3) {
            intent.putExtra("gameId", game[0]).putExtra("gameTitle", game[1]).putExtra("gamePath", game[2]);
        }
        CheatSourceServer source = new CheatSourceServer();
        if ("cheats".equals(screen)) {
            // Whatever start returns goes in as the cheatSource extra.
            intent.putExtra("cheatSource", source.start(CheatSourceServer.SAMPLES));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Settles before the first print so that work launched during setup has run.
        settle();
        print(activity.composer.root);
        // Empty entries, such as an unset tap property gives, are skipped: "a;;b" taps a, then b.
        for (String tap : System.getProperty("tap", "").split(";")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            ViewGroup root = activity.composer.root;
            for (int i = 0; i < root.getChildCount(); i++) {
                // Prefix match on the flattened row text; only the first matching row is clicked,
                // and a tap that matches no row just reprints.
                if (text(root.getChildAt(i)).startsWith(tap)) {
                    root.getChildAt(i).performClick();
                    break;
                }
            }
            settle();
            print(root);
        }
        if ("cheats".equals(screen)) {
            source.stop();
        }
    }

    /** Runs the main looper until the work that the screen started has had time to finish. */
    static void settle() throws InterruptedException {
        // Twenty rounds of idle plus a 25 ms sleep give other threads about half a second to post
        // results; the last idle runs whatever they posted during the final sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            System.out.println("| " + text(root.getChildAt(i)));
        }
    }

    /**
     * A TextView gives its own text, a ViewGroup is walked depth-first, and any other view gives
     * an empty string.
     */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = text(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) {
                    // Nonempty parts are joined with " — ", so a row holding "A" and "B" reads "A
                    // — B", which is the text taps match against.
                    text.append(text.length() > 0 ? " — " : "").append(part);
                }
            }
        }
        return text.toString();
    }
}
