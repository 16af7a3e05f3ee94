/*
 * Holds one untyped value, fixed when the holder is constructed.
 */
package unnamed;

public final class SupplierHolder {
    public final Object value;

    public SupplierHolder(Object value) {
        this.value = value;
    }
}
