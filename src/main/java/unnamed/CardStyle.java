/*
 * Card style choice that AppPreferences stores under cardStyle by constant name.
 */
package unnamed;

public enum CardStyle {
    CLASSIC, COMPACT
}
