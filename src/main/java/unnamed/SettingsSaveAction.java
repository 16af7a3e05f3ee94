/*
 * A click handler that launches the save on the scope and returns without waiting. The coroutine
 * stamps the current time on a copy of the edited settings, saves it, writes it under gameId,
 * reloads every entry into stored, raises dialogState and finally calls onSave with the game. No
 * step is guarded, so an exception skips the rest and is left to the scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.sbro.emucorex.data.GameItem;
import com.sbro.emucorex.data.PerGameSettingsRepository;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Stores the edited entry with the time, writes its settings file and shows the dialog. */
public final class SettingsSaveAction implements Function0 {
    private final CoroutineScope scope;
    private final MutableState dialogState;
    private final Function1 onSave;
    private final GameItem game;
    /**
     * Key passed to actionHandler.write; unlike SaveSettingsEffect, which writes under
     * settings.gameId, this action does not take it from the settings.
     */
    private final String gameId;
    private final MutableState edited;
    private final ActionHandler actionHandler;
    private final PerGameSettingsRepository repository;
    private final MutableState stored;

    public SettingsSaveAction(CoroutineScope scope, MutableState dialogState, Function1 onSave, GameItem game, String gameId, MutableState edited, ActionHandler actionHandler, PerGameSettingsRepository repository, MutableState stored, Context context) {
        this.scope = scope;
        this.dialogState = dialogState;
        this.onSave = onSave;
        this.game = game;
        this.gameId = gameId;
        this.edited = edited;
        this.actionHandler = actionHandler;
        this.repository = repository;
        this.stored = stored;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            PerGameSettings settings = ((PerGameSettings) edited.getValue()).copy();
            // Milliseconds since the epoch, set on the value that is saved; edited is not set back
            // here.
            settings.timestamp = System.currentTimeMillis();
            repository.save(settings);
            actionHandler.write(gameId, settings);
            // Reloaded after save so that stored includes the new entry.
            stored.setValue(repository.getAll());
            // Only ever set to true here; closing the dialog is up to whoever holds this state.
            dialogState.setValue(Boolean.TRUE);
            onSave.invoke(game);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
