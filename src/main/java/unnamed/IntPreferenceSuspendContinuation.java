package unnamed;

import com.sbro.emucorex.data.AppPreferences;

public final class IntPreferenceSuspendContinuation extends CoroutineFrame {
    public int label;
    public final AppPreferences preferences;
    public Object result;

    public IntPreferenceSuspendContinuation(AppPreferences appPreferences, CoroutineFrame completion) {
        super(completion);
        this.preferences = appPreferences;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.preferences.writeIntSetting(0, this);
    }
}
