/*
 * Resolves drawables for a MainActivity, first trying a per-context cache of ConstantState
 * references and then falling back to context.getDrawable. The first lookup also checks, once,
 * that a test vector resource loads as a platform VectorDrawable, and throws if it does not.
 * Lookups run under the instance lock, and on older platforms a ColorStateListDrawable has its
 * state flipped before it is returned.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.sbro.emucorex.MainActivity;
import com.sbro.emucorex.v032.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableCache {

    public static DrawableCache instance;
    public TypedValue typedValue;
    public boolean vectorChecked;
    /**
     * Contexts are held weakly as keys, and each value is a LongKeyMap from resource key to a
     * WeakReference of a ConstantState, so entries can vanish at any time.
     */
    public final WeakHashMap cacheByContext = new WeakHashMap<>(0);

    public final synchronized Drawable getDrawableSync(MainActivity context, int resId) {
        return getDrawable(context, resId);
    }

    public final Drawable loadFromCache(MainActivity context, int resId) {
        // One TypedValue is reused for every call and filled in place by getValue.
        TypedValue typedValue = this.typedValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.typedValue = typedValue;
        }
        context.getResources().getValue(resId, typedValue, true);
        // The key packs the asset cookie into the high 32 bits and the data below it; for example,
        // cookie 2 and data 5 give 0x200000005.
        long key = (long) typedValue.assetCookie << 32 | typedValue.data;
        synchronized (this) {
            LongKeyMap cache = (LongKeyMap) this.cacheByContext.get(context);
            if (cache != null) {
                WeakReference weakReference = (WeakReference) cache.get(key);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        // Each hit makes a fresh Drawable from the cached state, so callers never
                        // share one instance.
                        return constantState.newDrawable(context.getResources());
                    }
                    // The reference has been cleared, so the dead entry is dropped.
                    cache.remove(key);
                }
            }
        }
        return null;
    }

    public final Drawable getDrawable(MainActivity context, int resId) {
        Drawable drawable;
        synchronized (this) {
            if (!this.vectorChecked) {
                // The flag is set before the test load so that the nested getDrawable call skips
                // this check instead of recursing; the lock is reentrant, so the nested call does
                // not block.
                this.vectorChecked = true;
                Drawable testDrawable = getDrawableSync(context, R.drawable.abc_vector_test);
                if (testDrawable == null || !"android.graphics.drawable.VectorDrawable".equals(testDrawable.getClass().getName())) {
                    // Resetting the flag makes the next call run the check again.
                    this.vectorChecked = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            drawable = loadFromCache(context, resId);
            if (drawable == null) {
                drawable = context.getDrawable(resId);
            }
            if (drawable != null) {
                String name = drawable.getClass().getName();
                // Before API 31 a ColorStateListDrawable is switched to another state and back
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                    int[] state = drawable.getState();
                    if (state != null && state.length != 0) {
                        // A null or empty state switches to fallbackStates instead; in both cases
                        // the original state is restored right after.
                        drawable.setState(DrawableStates.clearedStates);
                    } else {
                        drawable.setState(DrawableStates.fallbackStates);
                    }
                    drawable.setState(state);
                }
            }
        }
        return drawable;
    }
}
