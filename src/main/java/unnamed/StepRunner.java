/*
 * A hand-built suspend function. runStep sets the cheat list state to LOADING, awaits
 * repository.cheatList for gameId and turns the returned text into a list of names. Its resume
 * state lives in an OwnerSuspendContinuation frame, which also keeps the runner across suspension.
 * Exceptions caught inside the try end as an error state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Loads one game's online cheat list into the cheat list state. */
public final class StepRunner {
    private final OnlineCheatRepository repository;
    private final String gameId;
    private final MutableState cheatsState;

    public StepRunner(OnlineCheatRepository repository, String gameId, MutableState cheatsState) {
        this.repository = repository;
        this.gameId = gameId;
        this.cheatsState = cheatsState;
    }

    /** Suspends: LOADING, then the list or the error. */
    public final Object runStep(Continuation<Object> continuation) {
        OwnerSuspendContinuation frame;
        // A frame with the top bit of label set is this method's own frame being resumed;
        // otherwise the caller's continuation is wrapped in a new frame.
        if (continuation instanceof OwnerSuspendContinuation && (((OwnerSuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerSuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerSuspendContinuation(this, continuation);
        }
        Object result = frame.result;
        StepRunner runner = this;
        try {
            switch (frame.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    cheatsState.setValue(CheatListState.LOADING);
                    // Kept in the frame, so case 1 reads it back as runner after a resume.
                    frame.state = this;
                    frame.label = 1;
                    result = repository.cheatList(gameId, frame);
                    // If the fetch suspended, the marker goes back to the caller; the frame later
                    // resumes this method at label 1 with the text.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 1:
                    runner = frame.state;
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            List<String> names = new ArrayList<>();
            // One name per nonblank line, trimmed: "a\n \n b \n" gives [a, b].
            for (String line : ((String) result).split("\n")) {
                if (!line.isBlank()) {
                    names.add(line.trim());
                }
            }
            runner.cheatsState.setValue(new CheatListState(names, null));
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so the error text is never
            // null.
            runner.cheatsState.setValue(new CheatListState(null, String.valueOf(e.getMessage())));
        }
        return Unit.INSTANCE;
    }
}
