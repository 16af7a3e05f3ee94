/*
 * Looks the key up in the scope's map; an absent key gives null.
 */
package unnamed;

public final class LocalValues {
    public static Object currentValueOf(LocalValueScope scope, LocalKey key) {
        return scope.get(key);
    }
}
