package com.sbro.emucorex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.compose.runtime.Composer;

import com.sbro.emucorex.data.GameItem;

import kotlin.jvm.functions.Function2;

/**
 * The start: composes one screen chosen by the launching intent. Extra "screen" is "settings"
 * (the default), "game" (one game's settings) or "cheats" (one game's online cheats); the game
 * comes from the extras "gameId", "gameTitle" and "gamePath".
 */
public class MainActivity extends Activity {
    public Composer composer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(rows);
        setContentView(scroll);
        composer = new Composer(rows);
        String screen = getIntent().getStringExtra("screen");
        GameItem game = new GameItem(getIntent().getStringExtra("gameId"), getIntent().getStringExtra("gameTitle"), getIntent().getStringExtra("gamePath"));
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
        super.onDestroy();
    }

    /** The settings actions: one row per SettingsViewModel action, and the status message. */
    private Function2 settingsScreen() {
        throw new UnsupportedOperationException("TODO settings");
    }

    /** The game's settings: SettingsScreenContent mode 1. */
    private Function2 perGameScreen(GameItem game) {
        throw new UnsupportedOperationException("TODO game");
    }

    /** The game's online cheats: SettingsScreenContent mode 0. */
    private Function2 cheatScreen(GameItem game) {
        throw new UnsupportedOperationException("TODO cheats");
    }
}
