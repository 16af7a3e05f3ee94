/*
 * A hand-built suspend lambda whose resume state lives in a SuspendBlockContinuation frame. Label
 * 0 resets the screen's states and starts the text fetch, label 1 saves the text and starts the
 * preference write, and label 2 finishes. All the state it touches belongs to the
 * OnlineCheatContent passed in.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * What a cheat row launches: downloads the cheat, saves it, turns the cheats option on and shows
 * the dialog state; an error's message goes to the error state.
 */
public final class SuspendBlock implements Function2 {
    private final OnlineCheatContent screen;
    private final String name;

    public SuspendBlock(OnlineCheatContent screen, String name) {
        this.screen = screen;
        this.name = name;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SuspendBlockContinuation frame;
        // A frame with the top bit of label set is this lambda's own frame being resumed;
        // otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof SuspendBlockContinuation && (((SuspendBlockContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendBlockContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendBlockContinuation(this, (Continuation<Object>) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        OnlineCheatContent s = screen;
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Before fetching, this records the chosen name, clears any old error, hides
                    // the dialog and shows loading.
                    s.cheatState.setValue(name);
                    s.errorState.setValue(null);
                    s.dialogState.setValue(false);
                    s.loadingState.setValue(true);
                    frame.label = 1;
                    result = s.repository.cheatText(s.gameId, name, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                // There is no break after case 0: when cheatText returns without suspending,
                // control falls through and uses its result at once.
                case 1:
                    ResultKt.throwOnFailure(result);
                    s.cheatStore.save(s.gameId, name, (String) result);
                    frame.label = 2;
                    // An immediate return goes on to show the dialog; a suspension resumes in case
                    // 2.
                    if (s.appPreferences.writeBooleanOption(true, frame) == suspended) {
                        return suspended;
                    }
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached only after the save and the preference write, on either path.
            s.dialogState.setValue(true);
        } catch (Exception e) {
            s.errorState.setValue(String.valueOf(e.getMessage()));
        }
        // Outside the try, so loading is turned off after success and error alike; paths that
        // suspend return before this.
        s.loadingState.setValue(false);
        return Unit.INSTANCE;
    }
}
