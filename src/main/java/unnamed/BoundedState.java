/*
 * Mutable state with a mode fixed at construction; value, active and pending start as null and
 * false.
 */
package unnamed;

public final class BoundedState {
    public BoundValue value;
    public final int mode;
    public boolean active;
    public boolean pending;

    public BoundedState(int mode) {
        this.mode = mode;
    }
}
