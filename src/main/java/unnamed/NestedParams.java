/*
 * Hands out one shared instance, created when the class loads.
 */
package unnamed;

public final class NestedParams {
    private static final NestedParams DEFAULT = new NestedParams();

    public static NestedParams defaultInstance() {
        return DEFAULT;
    }
}
