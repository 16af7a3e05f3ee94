/*
 * Exposes one shared instance, created when the class loads; there are no other members.
 */
package unnamed;

public final class DefaultValue {
    public static final DefaultValue instance = new DefaultValue();
}
