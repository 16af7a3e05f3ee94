/*
 * A destination item that owns its own holder, one per instance.
 */
package unnamed;

public final class NestedDestinationItem extends DestinationItem {
    public final DestinationHolder holder = new DestinationHolder();
}
