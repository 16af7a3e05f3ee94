/*
 * Builds the exception without throwing it; the message is the argument's text, or "null" for
 * null.
 */
package unnamed;

public final class Failures {
    public static UnsupportedOperationException unsupported(Object arg) {
        return new UnsupportedOperationException(String.valueOf(arg));
    }
}
