/*
 * Two constants, SYSTEM then CUSTOM, with ordinals 0 and 1.
 */
package unnamed;

public enum FontChoice {
    SYSTEM, CUSTOM
}
