/*
 * Two state sets: one holding only the checked state, and one empty.
 */
package unnamed;

public final class DrawableStates {
    public static final int[] fallbackStates = {android.R.attr.state_checked};
    public static final int[] clearedStates = new int[0];
}
