package unnamed;

/** An immutable map kept as keys and values in turn. */
public final class ArrayImmutableMap {
    public final Object[] keysAndValues;
    public final int size;

    public ArrayImmutableMap(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
