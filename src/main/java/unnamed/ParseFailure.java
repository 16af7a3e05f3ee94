/*
 * Checked exception carrying only a message; LiteMessage throws it for malformed wire data.
 */
package unnamed;

/** Malformed message data. */
public final class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
