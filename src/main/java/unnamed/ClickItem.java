/*
 * Holds one mutable ClickAction, null until assigned.
 */
package unnamed;

public final class ClickItem {
    public ClickAction onClick;
}
