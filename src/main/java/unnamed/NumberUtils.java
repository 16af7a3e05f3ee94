/*
 * Wraps Objects.checkIndex, which throws unless 0 ≤ index < size, and Kotlin's roundToInt.
 */
package unnamed;

import java.util.Objects;

import kotlin.math.MathKt;

public final class NumberUtils {
    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
