/*
 * Holds textKey as one shared instance; keys compare by identity.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKey textKey = new SemanticsKey();
}
