/*
 * Lays out a text field by running its composable slots one after another, in one fixed order.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLayout {
    /** Runs the slots given: the inner field, the label, the placeholder while the text is empty, leading, trailing, supporting. */
    public static void decorate(CharSequence text, Function2 innerContent, FieldConfig fieldConfig, Function3 decorationContent, Function2 labelContent, Function2 placeholderContent, Function2 leadingContent, Function2 trailingContent, Function2 supportingContent, boolean enabled, boolean singleLine, boolean isError, MutableInteractionSource interactionSource, ContentPadding contentPadding, FieldColors colors, FieldShape shape, Composer composer, int changed, int changed1) {
        // The placeholder is left out as soon as the text has any character; with text "a" only
        // the other five slots can run.
        Function2[] slots = {innerContent, labelContent, text.length() == 0 ? placeholderContent : null, leadingContent, trailingContent, supportingContent};
        for (Function2 slot : slots) {
            // Null slots are skipped, so callers may leave any of them out.
            if (slot != null) {
                // Each slot gets the composer and 0 as its changed flags.
                slot.invoke(composer, 0);
            }
        }
    }
}
