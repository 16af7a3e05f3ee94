/*
 * Records a horizontal and a vertical padding amount in an immutable Modifier; padding builds one
 * from the two amounts.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier that carries padding in dp. */
public final class Paddings implements Modifier {
    public final float horizontal;
    public final float vertical;

    public Paddings(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return new Paddings(horizontal, vertical);
    }
}
