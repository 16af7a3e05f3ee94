/*
 * Holds one shared LocalKey, localEnvironment, as a static constant.
 */
package unnamed;

public final class PlatformLocals {
    public static final LocalKey localEnvironment = new LocalKey();
}
