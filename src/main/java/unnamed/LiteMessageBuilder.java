/*
 * Holds the default and a fresh instance made by its dispatch(4); build returns that same instance
 * every time, never a copy.
 */
package unnamed;

public class LiteMessageBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteMessageBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dispatch(4);
    }

    public LiteMessage build() {
        return instance;
    }
}
