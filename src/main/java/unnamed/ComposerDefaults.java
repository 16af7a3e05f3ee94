/*
 * A shared EmptyValue; ContentSwitcher compares remembered values with it to detect a first show.
 */
package unnamed;

public final class ComposerDefaults {
    public static final EmptyValue empty = new EmptyValue();
}
