/*
 * Holds the settings actions' dependencies (context, preferences, font and background storage, a
 * status repository and the UI state flow) and runs numbered actions as coroutines. Each action is
 * a fresh SettingsActionCoroutine built with an id and this object, so the id selects its work.
 * The constructor starts ids 0 to 3 at once, and each public method launches one of ids 4 to 11
 * and returns its Job. Nothing here cancels the scope; the owner must cancel it.
 */
package com.sbro.emucorex.ui.settings;

import android.content.Context;

import com.sbro.emucorex.data.AppPreferences;
import com.sbro.emucorex.data.BackgroundStorage;
import com.sbro.emucorex.data.FontStorage;
import com.sbro.emucorex.data.StatusRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.SettingsActionCoroutine;

/** Runs the settings actions of SettingsActionCoroutine on its scope. */
public final class SettingsViewModel {
    public final Context appContext;
    public final AppPreferences preferences;
    /**
     * MainActivity mirrors this flow into its screen state; its statusMessage decides the status
     * row.
     */
    public final MutableStateFlow<SettingsUiState> mutableUiState = StateFlowKt.MutableStateFlow(new SettingsUiState());
    public final StatusRepository statusRepository = new StatusRepository();
    public final FontStorage fontStorage;
    public final BackgroundStorage backgroundStorage;
    /**
     * MainScope pairs the main dispatcher with a supervisor job, so one failing action does not
     * cancel the others.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public SettingsViewModel(Context appContext, AppPreferences preferences) {
        this.appContext = appContext;
        this.preferences = preferences;
        fontStorage = new FontStorage(appContext);
        backgroundStorage = new BackgroundStorage(appContext);
        // Runs during construction, so every field above must already be assigned; ids 0 to 3 have
        // no public method.
        for (int id = 0; id < 4; id++) {
            launch(id);
        }
    }

    private Job launch(int id) {
        // Each call builds a new SettingsActionCoroutine, so a repeated click runs the action
        // again alongside any copy still running.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new SettingsActionCoroutine(id, this).run(continuation));
    }

    public Job removeCustomFont() {
        return launch(4);
    }

    public Job removeBackground() {
        return launch(5);
    }

    public Job resetBackground() {
        return launch(6);
    }

    public Job applyCustomFont() {
        return launch(7);
    }

    public Job resetCustomPicture() {
        return launch(8);
    }

    public Job resetCustomization() {
        return launch(9);
    }

    public Job resetNavigation() {
        return launch(10);
    }

    public Job resetProfile() {
        return launch(11);
    }
}
