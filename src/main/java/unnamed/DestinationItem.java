/*
 * Non-final empty base type; NestedDestinationItem extends it and adds a holder.
 */
package unnamed;

public class DestinationItem {
}
