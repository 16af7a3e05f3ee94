/*
 * A click handler that launches the reset on the given scope and returns at once. The coroutine
 * deletes the stored entry, resets the game through actionHandler, reloads all entries into
 * stored, clears overriddenKeys on a copy of the edited settings and then calls onReset with the
 * game.
 */
package unnamed;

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

/** Removes the game's stored entry and settings file; a failure's message goes to errorState. */
public final class SettingsResetAction implements Function0 {
    private final CoroutineScope scope;
    private final MutableState errorState;
    private final Function1 onReset;
    private final GameItem game;
    private final MutableState edited;
    private final ActionHandler actionHandler;
    private final PerGameSettingsRepository repository;
    private final MutableState stored;

    public SettingsResetAction(CoroutineScope scope, MutableState errorState, Function1 onReset, GameItem game, MutableState edited, ActionHandler actionHandler, PerGameSettingsRepository repository, MutableState stored) {
        this.scope = scope;
        this.errorState = errorState;
        this.onReset = onReset;
        this.game = game;
        this.edited = edited;
        this.actionHandler = actionHandler;
        this.repository = repository;
        this.stored = stored;
    }

    @Override
    public Object invoke() {
        // invoke only launches; the steps run later on the scope, so the reset is not done when
        // invoke returns.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            try {
                // Deleted before getAll, so the reloaded list no longer holds this game.
                repository.delete(game.id);
                actionHandler.reset(game.id);
                stored.setValue(repository.getAll());
                PerGameSettings settings = ((PerGameSettings) edited.getValue()).copy();
                // Set to null rather than recomputed against a baseline.
                settings.overriddenKeys = null;
                edited.setValue(settings);
                onReset.invoke(game);
            } catch (RuntimeException e) {
                errorState.setValue(e.getMessage());
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
