/*
 * Holds one static LocalKey, created once and shared by all code that reads it.
 */
package unnamed;

public final class ViewportLocals {
    public static final LocalKey localViewport = new LocalKey();
}
