/*
 * Holds one shared LocalKey instance named localContext.
 */
package unnamed;

public final class AndroidLocals {
    public static final LocalKey localContext = new LocalKey();
}
