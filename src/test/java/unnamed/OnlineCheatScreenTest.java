/*
 * Drives the cheat screen of MainActivity against a local CheatSourceServer, which is started with
 * sample data before each test and stopped after it. start launches the activity with extras that
 * select the cheats screen, a game id and the server base URL. Loading runs in the background, so
 * await polls and drains the main looper between checks until the expected row appears. row and
 * text read titles and subtitles from the children of composer.root.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.animation.AnimatedContentTransitionScope;

import cheatsource.CheatSourceServer;

import com.sbro.emucorex.MainActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineCheatScreenTest {
    private final CheatSourceServer server = new CheatSourceServer();
    private MainActivity activity;
    private String base;

    @Before
    public void startServer() throws Exception {
        base = server.start(CheatSourceServer.SAMPLES);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listDownloadSaveAndSourcePage() throws Exception {
        start(base, "DEMO-00001");
        // Loading is asynchronous, so the test waits for the list before clicking rows.
        await(() -> row("max-money.txt") != null);
        assertNotNull(row("infinite-health.txt"));

        row("infinite-health.txt").performClick();
        await(() -> row("Saved infinite-health.txt") != null);
        // Clicking a cheat downloads it, stores it through CheatStore under the game id and file
        // name, and turns on the "cheats" setting.
        assertEquals("// Infinite health\npatch=1,EE,00201000,word,000003E7\n", new CheatStore(activity).read("DEMO-00001", "infinite-health.txt"));
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("cheats", false));

        row("Open source page").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The source page opens as ACTION_VIEW on the base URL followed by the game id and a
        // trailing slash.
        assertEquals(base + "/DEMO-00001/", view.getDataString());
    }

    @Test
    public void unknownGameAndSourceDownShowTheErrorRow() throws Exception {
        start(base, "DEMO-99999");
        await(() -> row("Could not load cheats") != null);
        // For an unknown game, the error row's subtitle carries the HTTP status.
        assertTrue(text(row("Could not load cheats"), 1).contains("HTTP 404"));

        CheatSourceServer down = new CheatSourceServer();
        String downBase = down.start(CheatSourceServer.SAMPLES);
        // Stopping the server right after starting it leaves a base URL with nothing listening, so
        // the request fails and the same error row must appear.
        down.stop();
        start(downBase, "DEMO-00001");
        await(() -> row("Could not load cheats") != null);
    }

    @Test
    public void transitionSpecAndContentKey() {
        ContentTransitions key = new ContentTransitions(2);
        // The content key is 0 for loading, 1 for an error state and 2 for a list.
        assertEquals(0, key.invoke(CheatListState.LOADING));
        assertEquals(1, key.invoke(new CheatListState(null, "HTTP 404")));
        assertEquals(2, key.invoke(new CheatListState(List.of("a"), null)));
        // With 1 passed to its constructor, ContentTransitions returns the 220 duration for the
        // given scope.
        assertEquals(220, new ContentTransitions(1).invoke(new AnimatedContentTransitionScope(CheatListState.LOADING, CheatListState.LOADING)));
    }

    private void start(String base, String gameId) {
        Intent intent = new Intent().putExtra("screen", "cheats").putExtra("gameId", gameId).putExtra("gameTitle", "Demo").putExtra("cheatSource", base);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 tries, 20 ms apart (about five seconds), then a final assertion so that a
        // timeout fails rather than passing silently.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private View row(String title) {
        ViewGroup rows = activity.composer.root;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches on the first child's text only. Returns null when no row matches, which
            // await treats as not yet loaded.
            if (title.equals(text(rows.getChildAt(i), 0))) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int index) {
        return ((TextView) ((ViewGroup) row).getChildAt(index)).getText().toString();
    }
}
