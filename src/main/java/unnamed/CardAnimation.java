/*
 * Card animation choice that AppPreferences stores under cardAnimation by constant name.
 */
package unnamed;

public enum CardAnimation {
    GROW, NONE
}
