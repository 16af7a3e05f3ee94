/*
 * Exercises SettingsViewModel under Robolectric against the real "settings" SharedPreferences and
 * against files in the app's files directory. Each test seeds stored values or files, builds the
 * view model through viewModel(), calls actions, and drains the main looper before reading
 * mutableUiState. viewModel() itself drains the looper so that the collectors started in init have
 * run. The font tests also click rows that MainActivity renders and check the copy in the cache
 * directory. One test runs a settings coroutine on a plain thread to show that the copy works
 * without the main looper.
 */
package com.sbro.emucorex.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sbro.emucorex.MainActivity;
import com.sbro.emucorex.data.AppPreferences;
import com.sbro.emucorex.v032.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CardStyle;
import unnamed.ProfileSession;
import unnamed.SettingsActionCoroutine;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same store the view model reads, so edits made here before viewModel() shape its
     * first state.
     */
    private final SharedPreferences stored = app.getSharedPreferences("settings", 0);
    private final File fontDir = new File(app.getFilesDir(), "fonts");
    /**
     * Background image path that the removal and reset actions are expected to delete.
     */
    private final File background = new File(app.getFilesDir(), "background/bg.png");

    private SettingsViewModel viewModel() {
        SettingsViewModel viewModel = new SettingsViewModel(app, new AppPreferences(app));
        // Without draining the looper, the flows collected in init would not yet have pushed their
        // values into the UI state.
        idle();
        return viewModel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Creates the parent directories first so nested paths such as background/bg.png can be
     * written. The content "data" is four bytes long, and the copy checks rely on that length.
     */
    private static File file(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), "data");
        return file;
    }

    @Test
    public void initFollowsTheFlowsAndSetsLoadingOnlyWhenBackgroundIsFalse() {
        stored.edit().putString("customFont", "mono.ttf").commit();
        SettingsViewModel viewModel = viewModel();
        // The card style and status are changed after construction, which shows that init keeps
        // following these sources rather than reading them once.
        viewModel.preferences.setCardStyle(CardStyle.COMPACT);
        viewModel.statusRepository.status.setValue("ready");
        idle();
        SettingsUiState state = viewModel.mutableUiState.getValue();
        assertEquals("COMPACT", state.getSettings().get("cardStyle"));
        assertEquals("mono.ttf", state.getFont());
        assertEquals("ready", state.getStatus());
        // Background is not yet stored as true here, so loading stays set. The second view model,
        // built after writing true, starts with loading false.
        assertTrue(state.isLoading());
        stored.edit().putBoolean("background", true).commit();
        assertFalse(viewModel().mutableUiState.getValue().isLoading());
    }

    @Test
    public void fontRowsCopyOnlyAnExistingFontAndRemoveIt() throws Exception {
        stored.edit().putString("customFont", "mono.ttf").commit();
        // composer.root holds the settings rows: child 3 starts the font copy, child 0 removes the
        // font, and child 8 shows the status text.
        ViewGroup rows = Robolectric.buildActivity(MainActivity.class).setup().get().composer.root;
        File copy = new File(app.getCacheDir(), "app_font.ttf");
        rows.getChildAt(3).performClick();
        idle();
        // The first click runs before any font file exists, so it must not produce a copy.
        assertFalse(copy.exists());
        File[] files = {file(new File(fontDir, "app_font.ttf")), file(new File(fontDir, "app_font.tmp")), file(new File(fontDir, "app_font.restore.tmp"))};
        rows.getChildAt(3).performClick();
        idle();
        // The copy runs off the main thread. This loop polls every 10 ms, up to 500 times (about
        // five seconds), until the copy holds the four bytes of "data".
        for (int i = 0; i < 500 && copy.length() < 4; i++) {
            Thread.sleep(10);
        }
        assertEquals("data", Files.readString(copy.toPath()));
        rows.getChildAt(0).performClick();
        idle();
        // Removal must delete the .ttf and both temporary files, and also drop the stored
        // "customFont" key.
        for (File file : files) {
            assertFalse(file.exists());
        }
        assertFalse(stored.contains("customFont"));
        assertEquals("Custom font removed", ((TextView) ((ViewGroup) rows.getChildAt(8)).getChildAt(0)).getText().toString());
    }

    @Test
    public void fontCopyNeedsNoMainThread() throws Exception {
        file(new File(fontDir, "app_font.ttf"));
        SettingsViewModel viewModel = viewModel();
        // The main looper is not run here, so a copy that waits for the main thread never ends.
        Executors.newSingleThreadExecutor().submit(() -> BuildersKt.<Unit>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new SettingsActionCoroutine(7, viewModel).run(c))).get(5, TimeUnit.SECONDS);
        // The copy must land as app_font.ttf in the cache directory, even though the main looper
        // was never drained.
        assertEquals("data", Files.readString(new File(app.getCacheDir(), "app_font.ttf").toPath()));
    }

    @Test
    public void backgroundActionsClearStorageAndPreferences() throws Exception {
        file(background);
        stored.edit().putString("customPicture", "pic.png").commit();
        SettingsViewModel viewModel = viewModel();
        viewModel.removeBackground();
        idle();
        assertFalse(background.exists());
        SettingsUiState state = viewModel.mutableUiState.getValue();
        // removeBackground deletes the file, sets the mode to NONE, and reports its result as a
        // string resource.
        assertEquals("NONE", state.getSettings().get("backgroundMode"));
        assertEquals(R.string.settings_customization_background_removed, state.getStatusMessage());
        viewModel.resetBackground();
        viewModel.resetCustomPicture();
        idle();
        Map<String, ?> settings = viewModel.mutableUiState.getValue().getSettings();
        // After resetBackground and resetCustomPicture, both keys must be absent from the settings
        // map rather than set to some value.
        assertNull(settings.get("backgroundMode"));
        assertNull(settings.get("customPicture"));
    }

    @Test
    public void resetsWriteTheDefaults() throws Exception {
        File font = file(new File(fontDir, "app_font.ttf"));
        file(background);
        // A profile name is set first so the test can see resetProfile clear it to the empty
        // string.
        ProfileSession.setName("guest");
        SettingsViewModel viewModel = viewModel();
        viewModel.resetCustomization();
        viewModel.resetNavigation();
        viewModel.resetProfile();
        idle();
        assertFalse(font.exists() || background.exists());
        SettingsUiState state = viewModel.mutableUiState.getValue();
        assertEquals(R.string.settings_customization_reset_done, state.getStatusMessage());
        Map<String, ?> settings = state.getSettings();
        // Expected defaults after the three resets: CLASSIC cards, corner radius 48, SIDEBAR
        // navigation, the primary list "games,settings" and profile 0.
        assertEquals("CLASSIC", settings.get("cardStyle"));
        assertEquals(48, settings.get("cornerRadius"));
        assertEquals("SIDEBAR", settings.get("navigation"));
        assertEquals("games,settings", settings.get("primaryList"));
        assertEquals(0, settings.get("activeProfile"));
        assertEquals("", ProfileSession.name);
    }
}
