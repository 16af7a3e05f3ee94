/*
 * Resumption frame for AppPreferences.writeBooleanOption. It saves the resumed result, sets the
 * sign bit of label to mark a resumption, and calls writeBooleanOption again with false and
 * itself.
 */
package unnamed;

import com.sbro.emucorex.data.AppPreferences;

import kotlin.coroutines.Continuation;

public final class OptionPreferenceSuspendContinuation extends CoroutineFrame {
    public int label;
    public final AppPreferences preferences;
    public Object result;

    public OptionPreferenceSuspendContinuation(AppPreferences appPreferences, Continuation<Object> completion) {
        super(completion);
        this.preferences = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.preferences.writeBooleanOption(false, this);
    }
}
