// Stand-in for Jetpack Compose's Composer (not served for Android by a reachable registry): a
// positional slot list rewound before each pass, and the views that composables emit into a ViewGroup.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ComposerDefaults;

public class Composer {
    private static final List<Composer> live = new ArrayList<>();
    private static boolean scheduled;

    public final ViewGroup root;
    /** The scope that effects run on. */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final List<Object> slots = new ArrayList<>();
    private int cursor;
    private Function2 content;

    public Composer(ViewGroup root) {
        this.root = root;
    }

    /** Schedules one recompose() of the live composers on the main looper. */
    public static void scheduleRecompose() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            for (Composer composer : new ArrayList<>(live)) {
                composer.recompose();
            }
        });
    }

    /** First pass. One screen is live at a time: an earlier composition stops recomposing. */
    public void compose(Function2 content) {
        this.content = content;
        scheduled = false;
        live.clear();
        live.add(this);
        recompose();
    }

    public void recompose() {
        root.removeAllViews();
        cursor = 0;
        content.invoke(this, 1);
    }

    public void dispose() {
        live.remove(this);
        CoroutineScopeKt.cancel(scope, null);
    }

    public void emit(View view) {
        root.addView(view);
    }

    /** Whether the body should run. */
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return parametersChanged || (flags & 1) != 0;
    }

    /** Skips the body: nothing to do here. */
    public void skipToGroupEnd() {
    }

    /** The next remembered slot, or ComposerDefaults.empty when there is none yet. */
    public Object rememberedValue() {
        if (cursor == slots.size()) {
            slots.add(ComposerDefaults.empty);
        }
        return slots.get(cursor++);
    }

    /** Writes the slot just read. */
    public void updateRememberedValue(Object value) {
        slots.set(cursor - 1, value);
    }

    public boolean changed(Object value) {
        return update(value, !Objects.equals(rememberedValue(), value));
    }

    public boolean changedInstance(Object value) {
        return update(value, rememberedValue() != value);
    }

    public boolean changed(int value) {
        return update(value, !Integer.valueOf(value).equals(rememberedValue()));
    }

    private boolean update(Object value, boolean changed) {
        if (changed) {
            updateRememberedValue(value);
        }
        return changed;
    }
}
