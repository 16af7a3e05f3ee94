/*
 * A Kotlin suspend lambda built by hand. create makes a fresh instance with the same five states
 * and services around a new completion. invoke builds one that way and runs invokeSuspend at once,
 * and invokeSuspend does all the work without suspending. composed is a flag shared across runs,
 * so the first run can be told apart from later ones.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.sbro.emucorex.data.PerGameSettingsRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The effect launched for each edited value: the first run only marks the screen as composed;
 * later runs save the edited value and write its settings file.
 */
public final class SaveSettingsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read and flipped here; it must hold a Boolean, because unboxing null throws
     * NullPointerException.
     */
    private final MutableState composed;
    private final MutableState edited;
    private final ActionHandler actionHandler;
    private final PerGameSettingsRepository repository;
    private final MutableState stored;

    public SaveSettingsEffect(MutableState composed, MutableState edited, ActionHandler actionHandler, PerGameSettingsRepository repository, MutableState stored, Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, completion);
        this.composed = composed;
        this.edited = edited;
        this.actionHandler = actionHandler;
        this.repository = repository;
        this.stored = stored;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SaveSettingsEffect(composed, edited, actionHandler, repository, stored, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call works on a new instance from create, so launches do not share resume state.
        return ((SaveSettingsEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The first run only sets the flag, so the value present when the screen is first composed
        // is not saved; every later run saves.
        if (!(Boolean) composed.getValue()) {
            composed.setValue(Boolean.TRUE);
        } else {
            PerGameSettings settings = (PerGameSettings) edited.getValue();
            // Order matters: save first, then reread all entries into stored so it reflects this
            // save, then write under settings.gameId.
            repository.save(settings);
            stored.setValue(repository.getAll());
            actionHandler.write(settings.gameId, settings);
        }
        return Unit.INSTANCE;
    }
}
