/*
 * Starts a coroutine from within a composition and keeps its Job in the composer's remembered
 * slot, so a later call can find and cancel it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {

    /** Launches block on the composer's scope when key changes, cancelling the last launch. */
    public static void launched(Composer composer, Object key, Function2 block) {
        boolean changed = composer.changed(key);
        Object job = composer.rememberedValue();
        // Relaunches only when key changed or the slot was never filled; otherwise the running Job
        // is kept.
        if (changed || job == ComposerDefaults.empty) {
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            composer.updateRememberedValue(BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
        }
    }
}
