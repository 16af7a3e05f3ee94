/*
 * Abstract base with no members, so only subclasses can be instantiated.
 */
package unnamed;

public abstract class ModifierNode {
}
