/*
 * Tests per-game settings for game "G1" through three paths: MainActivity's game screen, the
 * SettingsScreenContent composable and SaveSettingsEffect. Entries are saved through
 * PerGameSettingsRepository, and the ini path comes from ActionHandler.settingsFile, so the tests
 * check both the repository list and the file's contents. A stored entry overrides the global
 * settings only for the keys its override set allows, and the screen rows show the merged result
 * by title and subtitle. If a test started an activity controller, it is destroyed after the
 * looper is drained.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.sbro.emucorex.MainActivity;
import com.sbro.emucorex.data.GameItem;
import com.sbro.emucorex.data.PerGameSettingsRepository;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PerGameSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final PerGameSettingsRepository repository = new PerGameSettingsRepository(context);
    /**
     * The per-game ini file whose contents the tests compare with the saved values.
     */
    private final File ini = new ActionHandler(context).settingsFile("G1");
    private ActivityController<MainActivity> controller;

    @After
    public void finish() {
        // Drains pending main-thread work before destroying the activity, so queued updates finish
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void startMergesStoredOverridesAndSaves() throws Exception {
        repository.save(entry(2, true, Set.of("renderer")));
        ViewGroup root = start().composer.root;
        // On start, the stored override of renderer 2 is shown as "Vulkan".
        assertEquals("Vulkan", subtitle(root, "Renderer"));

        click(root, "Save");
        // Save writes the merged state: renderer stays 2 from the override, showFps is false, and
        // a timestamp above zero is added.
        PerGameSettings saved = repository.getAll().get(0);
        assertEquals(2, saved.renderer);
        assertFalse(saved.showFps);
        assertTrue(saved.timestamp > 0);
        assertTrue(Files.readString(ini.toPath()).contains("renderer=2\n"));
        assertNotNull(row(root, "Settings saved"));
    }

    @Test
    public void mergeFollowsTheOverrideSet() {
        // The global renderer is 1 (OpenGL). The override shows only when its key set is null or
        // contains "renderer", not when it names only "showFps".
        assertEquals("OpenGL", rendererShown(List.of()));
        assertEquals("Vulkan", rendererShown(List.of(entry(2, false, null))));
        assertEquals("Vulkan", rendererShown(List.of(entry(2, false, Set.of("renderer")))));
        assertEquals("OpenGL", rendererShown(List.of(entry(2, false, Set.of("showFps")))));
    }

    @Test
    public void rendererTapSavesAndResetRemoves() throws Exception {
        ViewGroup root = start().composer.root;
        // Tapping the row switches the renderer to OpenGL and saves at once, with only "renderer"
        // in the override set and a single line in the ini file.
        click(root, "Renderer");
        assertEquals("OpenGL", subtitle(root, "Renderer"));
        PerGameSettings saved = repository.getAll().get(0);
        assertEquals(Set.of("renderer"), saved.overriddenKeys);
        assertEquals("renderer=1\n", Files.readString(ini.toPath()));

        // Reset removes the stored entry and the ini file, and the row then shows "Auto".
        click(root, "Reset");
        assertTrue(repository.getAll().isEmpty());
        assertFalse(ini.exists());
        assertEquals("Auto", subtitle(root, "Renderer"));
        assertNotNull(row(root, "Settings reset"));
    }

    @Test
    public void effectFirstRunOnlySetsItsFlag() throws Exception {
        MutableState flag = StateFactory.create(false);
        MutableState stored = StateFactory.create(List.of());
        SaveSettingsEffect effect = new SaveSettingsEffect(flag, StateFactory.create(entry(1, false, Set.of("renderer"))), new ActionHandler(context), repository, stored, null);
        // The first run only sets the flag: nothing is saved and no file is written.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, effect);
        assertEquals(true, flag.getValue());
        assertTrue(repository.getAll().isEmpty());
        assertFalse(ini.exists());

        // The second run, with the flag already set, saves one entry and writes the file.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, effect);
        assertEquals(1, ((List<?>) stored.getValue()).size());
        assertTrue(ini.exists());
    }

    private MainActivity start() {
        Intent intent = new Intent(context, MainActivity.class).putExtra("screen", "game").putExtra("gameId", "G1")
                .putExtra("gameTitle", "Title").putExtra("gamePath", "/games/g.iso");
        // setup brings the activity up to the resumed state, and the controller is kept so finish
        // can destroy it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private String rendererShown(List<PerGameSettings> stored) {
        GameSettingsState global = new GameSettingsState();
        global.renderer = 1;
        Composer composer = new Composer(new LinearLayout(context));
        // Builds the content with global renderer 1 and the given stored entries, composes it once
        // into a LinearLayout, then reads the Renderer row.
        SettingsScreenContent content = new SettingsScreenContent(new GameItem("G1", "Title", "/games/g.iso"), new ActionHandler(context), repository, composer.scope,
                g -> Unit.INSTANCE, g -> Unit.INSTANCE, context, "G1", StateFactory.create(stored), StateFactory.create(global),
                StateFactory.create(new GpuInfo("gpu", "3.2")), StateFactory.create(null), StateFactory.create(false));
        composer.compose((c, changed) -> content.invoke(null, c, 1));
        composer.dispose();
        return subtitle(composer.root, "Renderer");
    }

    /**
     * Only renderer, showFps and the override key set vary; every other field gets 0, false or
     * null.
     */
    private static PerGameSettings entry(int renderer, boolean showFps, Set<String> keys) {
        return new PerGameSettings(
                "G1", "Title", "/games/g.iso", renderer, 0, null, false, 0f, 0, showFps, 0, false, false, 0,
                false, 0, 0, 0, 0, false, false, false, false, false, 0, false, false, false, false, false,
                false, false, false, false, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0, 0f, 0f, 0, 0, 0,
                0, false, 0, 0, 0, 0, false, 0, 0, 0, 0, 0, false, false, 0, 0, false, false, 0, 0, 0, 0, 0,
                0, 0, false, false, false, false, false, false, 0, false, false, false, 0, 0, 0, 0, 0, 0,
                false, false, false, false, null, null, keys, null, 0, 0, 0, 0);
    }

    /**
     * Drains the looper after the click so that the resulting state updates and saves have run
     * before the checks.
     */
    private static void click(ViewGroup root, String title) {
        row(root, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String subtitle(ViewGroup root, String title) {
        return ((TextView) row(root, title).getChildAt(1)).getText().toString();
    }

    private static ViewGroup row(ViewGroup root, String title) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Rows are matched by the text of their first child, and children that are not
            // ViewGroups are skipped.
            if (child instanceof ViewGroup && ((TextView) ((ViewGroup) child).getChildAt(0)).getText().toString().equals(title)) {
                return (ViewGroup) child;
            }
        }
        return null;
    }
}
