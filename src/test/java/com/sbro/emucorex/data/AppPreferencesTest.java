/*
 * Checks that the AppPreferences write methods behave as suspend functions and that the values
 * they write reach the preference flows. write drives one suspend call by hand, using a
 * Continuation that records its result in a future. first blocks until a Flow emits its first
 * value. The test runs three writes in order, then reads settingsFlow and backgroundFlow.
 */
package com.sbro.emucorex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /** Runs a write: it must suspend, then finish through its frame with Unit. */
    private static void write(Function1<Continuation<Object>, Object> call) throws Exception {
        // resumeWith completes this future, so a write that resumes on another thread still hands
        // its result back to the test thread.
        CompletableFuture<Object> done = new CompletableFuture<>();
        Continuation<Object> completion = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        };
        // The first return must be the suspended marker. A call that finished synchronously would
        // return Unit here and fail, even if the value was written.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), call.invoke(completion));
        // Waits at most five seconds, so a write that never resumes fails with a timeout instead
        // of hanging the test.
        assertSame(Unit.INSTANCE, done.get(5, TimeUnit.SECONDS));
    }

    private static Object first(Flow<?> flow) throws Exception {
        // runBlocking passes its Continuation to FlowKt.first through a raw cast, because the
        // lambda types it as Object.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, (Continuation) c));
    }

    @Test
    public void writeMethodsSuspendAndShowInTheirFlows() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        write(c -> prefs.writeBooleanOption(true, c));
        write(c -> prefs.writeBooleanSetting(true, c));
        write(c -> prefs.writeIntSetting(3, c));
        // The three writes are checked through two flows: "cheats" and "activeProfile" in the
        // settings map, and the first value emitted by backgroundFlow.
        Map<?, ?> settings = (Map<?, ?>) first(prefs.settingsFlow);
        assertEquals(true, settings.get("cheats"));
        assertEquals(3, settings.get("activeProfile"));
        assertEquals(true, first(prefs.backgroundFlow));
    }
}
