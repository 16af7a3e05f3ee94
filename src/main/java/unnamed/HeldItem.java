/*
 * Empty final class with no fields or methods, only the implicit constructor.
 */
package unnamed;

public final class HeldItem {
}
