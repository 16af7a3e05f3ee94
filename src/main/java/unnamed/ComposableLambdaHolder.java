/*
 * Restart lambda for a text-field decoration call. It stores every argument plus the two change
 * masks of the original call, and when the Compose runtime invokes it with a composer it replays
 * TextFieldLayout.decorate with those same arguments. Both masks pass through
 * ComposeHelpers.updateChangedFlags first, and the first also gets bit 0 set, so the replay runs
 * with adjusted flags rather than the exact masks that were captured.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaHolder implements Function2 {

    public final CharSequence text;
    public final Function2 innerContent;
    public final FieldConfig fieldConfig;
    public final Function3 decorationContent;
    public final Function2 labelContent;
    public final Function2 placeholderContent;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 supportingContent;
    public final boolean enabled;
    public final boolean singleLine;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final ContentPadding contentPadding;
    public final FieldColors colors;
    public final FieldShape shape;
    /**
     * Change masks from the original call, passed back in the same order as decorate's last two
     * arguments.
     */
    public final int changed;
    public final int changed1;

    public ComposableLambdaHolder(CharSequence text, Function2 innerContent, FieldConfig fieldConfig, Function3 decorationContent, Function2 labelContent, Function2 placeholderContent, Function2 leadingContent, Function2 trailingContent, Function2 supportingContent, boolean enabled, boolean singleLine, boolean isError, MutableInteractionSource interactionSource, ContentPadding contentPadding, FieldColors colors, FieldShape shape, int changed, int changed1) {
        this.text = text;
        this.innerContent = innerContent;
        this.fieldConfig = fieldConfig;
        this.decorationContent = decorationContent;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.supportingContent = supportingContent;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument above is only null-checked and the captured masks take its place.
        // OR-ing 1 sets bit 0 of the first mask, so a captured 0b110 becomes 0b111, while changed1
        // goes through without it.
        int updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = ComposeHelpers.updateChangedFlags(this.changed1);
        // Uses the composer given to this invoke, not one captured earlier.
        TextFieldLayout.decorate(this.text, this.innerContent, this.fieldConfig, this.decorationContent, this.labelContent, this.placeholderContent, this.leadingContent, this.trailingContent, this.supportingContent, this.enabled, this.singleLine, this.isError, this.interactionSource, this.contentPadding, this.colors, this.shape, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
