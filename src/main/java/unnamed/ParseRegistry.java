/*
 * Empty final class passed along through parse calls; it has no members.
 */
package unnamed;

public final class ParseRegistry {
}
