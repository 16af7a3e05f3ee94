/*
 * Background choice that AppPreferences stores under backgroundMode by constant name.
 */
package unnamed;

public enum BackgroundMode {
    NONE, IMAGE
}
