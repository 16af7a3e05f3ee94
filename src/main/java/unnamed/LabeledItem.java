/*
 * Immutable holder of one label string, stored exactly as given.
 */
package unnamed;

public final class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
