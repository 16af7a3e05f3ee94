package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdas {

    /** The composable content lambda: block itself (key and composer are Compose's bookkeeping). */
    public static Function3 create(int key, Object block, Composer composer) {
        return (Function3) block;
    }
}
