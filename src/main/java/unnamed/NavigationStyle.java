/*
 * Two constants, SIDEBAR then BOTTOM_BAR, with ordinals 0 and 1.
 */
package unnamed;

public enum NavigationStyle {
    SIDEBAR, BOTTOM_BAR
}
