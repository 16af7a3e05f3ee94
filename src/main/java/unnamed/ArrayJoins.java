/*
 * Wraps Kotlin's array joinToString with no element limit; bit 0 of defaults replaces the caller's
 * separator with ", ".
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayJoins {
    /** Bit 0 of defaults: the default separator ", ". */
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ArraysKt.joinToString(array, (defaults & 1) != 0 ? ", " : separator, prefix, postfix, -1, "...", transform);
    }
}
