/*
 * Keeps the app's settings in the private SharedPreferences file "settings" and mirrors them into
 * three state flows: the whole map, the customFont string and the background boolean. Every setter
 * goes through the synchronized put, which writes one key with commit and then reloads all three
 * flows, so subscribers see stored values right after a write. The three suspend writers follow
 * Kotlin's compiled coroutine form: each reuses or creates a continuation frame, moves the write
 * onto Dispatchers.IO through putOnIo, and returns Unit or the suspension marker. The constructor
 * does not call load, so the flows hold their empty defaults until load or a write runs.
 */
package com.sbro.emucorex.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.BackgroundMode;
import unnamed.CardAnimation;
import unnamed.CardStyle;
import unnamed.FontChoice;
import unnamed.IntPreferenceSuspendContinuation;
import unnamed.NavigationStyle;
import unnamed.OptionPreferenceSuspendContinuation;
import unnamed.PreferencesSuspendContinuation;

/** The app's settings in SharedPreferences; every write is published to the flows. */
public final class AppPreferences {
    private final SharedPreferences prefs;
    /**
     * Starts as an empty map; each load replaces it with a fresh HashMap copy, so it never shares
     * the SharedPreferences map.
     */
    private final MutableStateFlow<Map<String, ?>> settings = StateFlowKt.MutableStateFlow(Map.of());
    private final MutableStateFlow<String> font = StateFlowKt.MutableStateFlow("");
    private final MutableStateFlow<Boolean> background = StateFlowKt.MutableStateFlow(false);
    /**
     * Read-only views of the private mutable flows.
     */
    public final Flow<Map<String, ?>> settingsFlow = settings;
    /** The custom font's name, "" when none. */
    public final Flow<String> fontFlow = font;
    /**
     * The value under key background, false when unset.
     */
    public final Flow<Boolean> backgroundFlow = background;

    public AppPreferences(Context context) {
        // Each AppPreferences owns its own flows, so a write through one instance reaches another
        // instance's flows only when that instance calls load.
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized with put on the same instance, so a reload cannot interleave with another
     * thread's write.
     */
    public synchronized void load() {
        settings.setValue(new HashMap<>(prefs.getAll()));
        font.setValue(prefs.getString("customFont", ""));
        background.setValue(prefs.getBoolean("background", false));
    }

    /**
     * Chooses the editor call by type: null removes the key; Boolean, Integer and Float use their
     * typed puts; a List is stored as its elements joined with commas, e.g. [1, 2] becomes "1,2";
     * anything else, enums included, is stored as toString, e.g. BackgroundMode.IMAGE as "IMAGE".
     */
    private synchronized void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean b) {
            editor.putBoolean(key, b);
        } else if (value instanceof Integer i) {
            editor.putInt(key, i);
        } else if (value instanceof Float f) {
            editor.putFloat(key, f);
        } else if (value instanceof List<?> l) {
            editor.putString(key, String.join(",", l.stream().map(String::valueOf).toList()));
        } else {
            editor.putString(key, value.toString());
        }
        // commit writes synchronously, so the load that follows reads the new value back into the
        // flows.
        editor.commit();
        load();
    }

    public void clearCustomFont() {
        // Removing the key makes fontFlow emit "" after the reload.
        put("customFont", null);
    }

    public void setBackgroundMode(BackgroundMode mode) {
        put("backgroundMode", mode);
    }

    public void resetBackground() {
        // Removes the key that setBackgroundMode writes.
        put("backgroundMode", null);
    }

    public void resetCustomPicture() {
        put("customPicture", null);
    }

    public void setCornerRadius(int radius) {
        put("cornerRadius", radius);
    }

    public void setUiScale(float scale) {
        put("uiScale", scale);
    }

    public void setFontChoice(FontChoice choice) {
        put("fontChoice", choice);
    }

    public void setFontScale(float scale) {
        put("fontScale", scale);
    }

    public void setCardStyle(CardStyle style) {
        put("cardStyle", style);
    }

    public void setCardAnimation(CardAnimation animation) {
        put("cardAnimation", animation);
    }

    public void setDrawerVisualStyle(DrawerVisualStyle style) {
        put("drawerVisualStyle", style);
    }

    public void setCustomPalette(List<Long> colors) {
        put("customPalette", colors);
    }

    public void setCustomThemeConfig(CustomThemeConfig config) {
        put("customThemeConfig", config);
    }

    public void setNavigation(NavigationStyle style) {
        put("navigation", style);
    }

    public void setPrimaryList(List<String> items) {
        put("primaryList", items);
    }

    public void setHiddenPrimaryItems(List<String> items) {
        put("hiddenPrimaryItems", items);
    }

    public void setSecondaryList(List<String> items) {
        put("secondaryList", items);
    }

    public void setHiddenSecondaryItems(List<String> items) {
        put("hiddenSecondaryItems", items);
    }

    public void setActiveProfile(int profile) {
        // Same key as writeIntSetting, which does this write on the IO dispatcher instead of the
        // caller's thread.
        put("activeProfile", profile);
    }

    /** Writes on Dispatchers.IO: the result or COROUTINE_SUSPENDED. */
    private Object putOnIo(String key, Object value, Continuation<Object> frame) {
        // withContext runs put on an IO thread and resumes frame with Unit; if it finishes without
        // suspending, its result is returned directly.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
            put(key, value);
            return Unit.INSTANCE;
        }, frame);
    }

    /** Sets the cheats option. */
    public Object writeBooleanOption(boolean value, Continuation<Object> continuation) {
        OptionPreferenceSuspendContinuation frame;
        // A frame whose label has the sign bit set is taken as a resume: the bit is cleared and
        // the saved label picks the step. Otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof OptionPreferenceSuspendContinuation f && (f.label & Integer.MIN_VALUE) != 0) {
            frame = f;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OptionPreferenceSuspendContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // Label 1 is stored before the write so that a resume after suspension lands in
                // the next case.
                frame.label = 1;
                return putOnIo("cheats", value, frame);
            case 1:
                // Rethrows a failure from the IO write that arrives through the frame's result.
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Sets the boolean that backgroundFlow emits. */
    public Object writeBooleanSetting(boolean value, Continuation<Object> continuation) {
        PreferencesSuspendContinuation frame;
        if (continuation instanceof PreferencesSuspendContinuation f && (f.label & Integer.MIN_VALUE) != 0) {
            frame = f;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new PreferencesSuspendContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                // Key background, so backgroundFlow emits the new value after the reload.
                return putOnIo("background", value, frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Sets the active profile. */
    public Object writeIntSetting(int value, Continuation<Object> continuation) {
        IntPreferenceSuspendContinuation frame;
        if (continuation instanceof IntPreferenceSuspendContinuation f && (f.label & Integer.MIN_VALUE) != 0) {
            frame = f;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new IntPreferenceSuspendContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.label = 1;
                return putOnIo("activeProfile", value, frame);
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
