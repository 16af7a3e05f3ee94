/*
 * Its instances serve only as map keys, which are compared by identity.
 */
package unnamed;

public final class SemanticsKey {
}
