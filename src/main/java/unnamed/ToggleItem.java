/*
 * Carries one enabled flag, fixed at construction.
 */
package unnamed;

public final class ToggleItem {
    public final boolean enabled;

    public ToggleItem(boolean enabled) {
        this.enabled = enabled;
    }
}
