package unnamed;

public final class TextPropertyEditor extends ModifierNode implements SemanticsProvider {
    public String text;

    @Override
    public final void applyText(SemanticsConfig config) {
        String str = this.text;
        PropertyRef[] properties = SemanticsProps.delegatedProperties;
        SemanticsKey key = SemanticsKeys.textKey;
        PropertyRef property = SemanticsProps.delegatedProperties[15];
        config.set(key, str);
    }
}
