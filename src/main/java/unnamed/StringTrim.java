/*
 * Trims text with Kotlin's trim, dropping leading and trailing whitespace.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringTrim {
    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }
}
