/*
 * Builder that hands its LiteMessage straight to LiteMessageBuilder.
 */
package unnamed;

public final class ExtensionWrapper extends LiteMessageBuilder {
    public ExtensionWrapper(LiteMessage message) {
        super(message);
    }
}
