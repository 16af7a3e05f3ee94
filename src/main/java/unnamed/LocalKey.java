/*
 * Empty key type; with no equals override, keys match by identity.
 */
package unnamed;

public final class LocalKey {
}
