/*
 * Holds two values of any type as a pair, each set once at construction.
 */
package unnamed;

public final class ViewportInfo {
    public final Object first;
    public final Object second;

    public ViewportInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
