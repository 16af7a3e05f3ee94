/*
 * Modifier node that writes its current text, null included, into a semantics configuration under
 * SemanticsKeys.textKey.
 */
package unnamed;

public final class TextPropertyEditor extends ModifierNode implements SemanticsProvider {
    public String text;

    @Override
    public final void applyText(SemanticsConfig config) {
        String str = this.text;
        SemanticsKey key = SemanticsKeys.textKey;
        config.set(key, str);
    }
}
