/*
 * Builder for ConfigMessage that only passes the default instance to LiteMessageBuilder.
 */
package unnamed;

public final class ConfigMessageBuilder extends LiteMessageBuilder {
    public ConfigMessageBuilder(ConfigMessage defaultInstance) {
        super(defaultInstance);
    }
}
