/*
 * Builds a vertical column of views inside a ScrollView and hands one composable screen to a
 * Composer built over that column. The launching intent's extras pick the screen. The settings
 * screen creates a SettingsViewModel, mirrors its UI state flow into a MutableState, and draws one
 * ButtonLayout row per action plus a status row. The per-game and cheat screens each build a
 * SettingsScreenContent from state holders, a repository and the Composer's coroutine scope; the
 * per-game screen adds status rows and the cheat screen launches its loading step. onDestroy
 * disposes the Composer and cancels the view model's scope, which exists only when the settings
 * screen was chosen.
 */
package com.sbro.emucorex;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;

import com.sbro.emucorex.data.AppPreferences;
import com.sbro.emucorex.data.GameItem;
import com.sbro.emucorex.data.PerGameSettingsRepository;
import com.sbro.emucorex.ui.settings.SettingsUiState;
import com.sbro.emucorex.ui.settings.SettingsViewModel;
import com.sbro.emucorex.v032.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ActionHandler;
import unnamed.ButtonLayout;
import unnamed.CheatListState;
import unnamed.CheatStore;
import unnamed.GameSettingsState;
import unnamed.GpuInfo;
import unnamed.OnlineCheatRepository;
import unnamed.SettingsScreenContent;
import unnamed.StateFactory;
import unnamed.StepRunner;

/**
 * The start: composes one screen chosen by the launching intent. Extra "screen" is "settings"
 * (the default), "game" (one game's settings) or "cheats" (one game's online cheats); the game
 * comes from the extras "gameId", "gameTitle" and "gamePath".
 */
public class MainActivity extends Activity {
    /**
     * Assigned in onCreate before any screen builder runs; the builders read its scope to launch
     * coroutines, so it must exist first.
     */
    public Composer composer;
    /**
     * Set only by settingsScreen and still null for the game and cheat screens, which is why
     * onDestroy checks it.
     */
    private SettingsViewModel settingsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The column sits in a ScrollView so a long list of rows can scroll; the ScrollView
        // becomes the content view.
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
        composer = new Composer(rows);
        String screen = getIntent().getStringExtra("screen");
        // Built for every screen, settings included; any extra that is missing yields a null
        // field.
        GameItem game = new GameItem(getIntent().getStringExtra("gameId"), getIntent().getStringExtra("gameTitle"), getIntent().getStringExtra("gamePath"));
        // Any other screen value, null included, falls through to the settings screen.
        if ("game".equals(screen)) {
            composer.compose(perGameScreen(game));
        } else if ("cheats".equals(screen)) {
            composer.compose(cheatScreen(game));
        } else {
            composer.compose(settingsScreen());
        }
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        if (settingsViewModel != null) {
            // Stops the coroutines that SettingsViewModel launched on its own MainScope; passing
            // null gives no cancellation cause.
            CoroutineScopeKt.cancel(settingsViewModel.scope, null);
        }
        super.onDestroy();
    }

    /** The settings actions: one row per SettingsViewModel action, and the status message. */
    private Function2 settingsScreen() {
        // Also stored in the field so onDestroy can cancel its scope; the constructor itself
        // already launches the view model's first four action coroutines.
        SettingsViewModel viewModel = settingsViewModel = new SettingsViewModel(getApplicationContext(), new AppPreferences(this));
        // Seeded with the flow's current value so the first draw has a state before the collector
        // delivers anything.
        MutableState uiState = StateFactory.create(viewModel.mutableUiState.getValue());
        // Runs on the Composer's scope and copies each emitted SettingsUiState into uiState;
        // collecting a StateFlow never completes, so this lasts as long as that scope.
        BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.mutableUiState.collect((value, c) -> {
            uiState.setValue(value);
            return Unit.INSTANCE;
        }, continuation));
        // titles and actions are parallel arrays where entry i of one labels entry i of the other,
        // so both must keep the same order and length.
        int[] titles = {R.string.settings_remove_custom_font, R.string.settings_remove_background, R.string.settings_reset_background, R.string.settings_apply_custom_font, R.string.settings_reset_custom_picture, R.string.settings_reset_customization, R.string.settings_reset_navigation, R.string.settings_reset_profile};
        Function0<?>[] actions = {viewModel::removeCustomFont, viewModel::removeBackground, viewModel::resetBackground, viewModel::applyCustomFont, viewModel::resetCustomPicture, viewModel::resetCustomization, viewModel::resetNavigation, viewModel::resetProfile};
        return (Function2<Composer, Integer, Unit>) (c, changed) -> {
            for (int i = 0; i < titles.length; i++) {
                // Each click runs the matching view model method, which launches one more action
                // coroutine.
                ButtonLayout.row(getString(titles[i]), null, actions[i], c);
            }
            // statusMessage is a string resource id with 0 meaning none, so this row appears only
            // once an action sets a message; the row has no click.
            int message = ((SettingsUiState) uiState.getValue()).getStatusMessage();
            if (message != 0) {
                ButtonLayout.row(getString(message), null, null, c);
            }
            return Unit.INSTANCE;
        };
    }

    /** The game's settings: SettingsScreenContent mode 1. */
    private Function2 perGameScreen(GameItem game) {
        PerGameSettingsRepository repository = new PerGameSettingsRepository(this);
        // The device's OpenGL ES version string, passed with Build.HARDWARE into the GpuInfo
        // state.
        String glEs = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getDeviceConfigurationInfo().getGlEsVersion();
        // Reads every stored per-game entry once here; getAll throws IllegalStateException if the
        // file cannot be read.
        MutableState stored = StateFactory.create(repository.getAll());
        MutableState errorState = StateFactory.create(null);
        MutableState status = StateFactory.create(null);
        // Both callbacks ignore their game argument and only replace the status text drawn under
        // the content.
        Function1<GameItem, Unit> onReset = g -> {
            status.setValue(getString(R.string.per_game_reset_done));
            return Unit.INSTANCE;
        };
        Function1<GameItem, Unit> onSave = g -> {
            status.setValue(getString(R.string.per_game_saved));
            return Unit.INSTANCE;
        };
        // Argument order must match SettingsScreenContent's per-game constructor, which starts
        // with the game, unlike the cheat variant below, which starts with the cheat state.
        SettingsScreenContent content = new SettingsScreenContent(game, new ActionHandler(this), repository, composer.scope, onReset, onSave, this, game.id, stored,
                StateFactory.create(new GameSettingsState()), StateFactory.create(new GpuInfo(Build.HARDWARE, glEs)), errorState, StateFactory.create(false));
        return (Function2<Composer, Integer, Unit>) (c, changed) -> {
            content.invoke(null, c, 1);
            // Status text is drawn before error text; each becomes a plain row only when non-null,
            // so both, one or neither may show.
            for (Object outcome : new Object[] {status.getValue(), errorState.getValue()}) {
                if (outcome != null) {
                    // The cast assumes any non-null value in these holders is a String.
                    ButtonLayout.row((String) outcome, null, null, c);
                }
            }
            return Unit.INSTANCE;
        };
    }

    /** The game's online cheats: SettingsScreenContent mode 0. */
    private Function2 cheatScreen(GameItem game) {
        AppPreferences preferences = new AppPreferences(this);
        // An optional cheatSource extra replaces the repository's default base.
        String base = getIntent().getStringExtra("cheatSource");
        OnlineCheatRepository repository = new OnlineCheatRepository(base != null ? base : OnlineCheatRepository.DEFAULT_BASE);
        // Starts as LOADING, kind 0. StepRunner receives this same holder.
        MutableState cheatState = StateFactory.create(CheatListState.LOADING);
        // Links open through an ACTION_VIEW intent; startActivity throws ActivityNotFoundException
        // when no app handles the URI.
        UriHandler uriHandler = uri -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        StepRunner runner = new StepRunner(repository, game.id, cheatState);
        // The step is launched on the Composer's scope before the content is built, so it shares
        // that scope's lifetime.
        BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> runner.runStep((Continuation<Object>) c));
        SettingsScreenContent content = new SettingsScreenContent(cheatState, uriHandler, composer.scope, repository, new CheatStore(this), preferences, this, game.id, game.title,
                StateFactory.create(false), StateFactory.create(null), StateFactory.create(false), StateFactory.create(null));
        return (c, changed) -> content.invoke(null, c, 1);
    }
}
