/*
 * Read-only list view of an ArrayImmutableMap's entries that reads pairs from the map's flat
 * keysAndValues array on each get.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntryList extends IndexedImmutableList {
    public final ArrayImmutableMap list;

    public ImmutableEntryList(ArrayImmutableMap list) {
        this.list = list;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.list.size;
        NumberUtils.checkElementIndex(i, size);
        Object[] keysAndValues = this.list.keysAndValues;
        // Entry i has its key at slot 2i and its value at 2i+1, so i 3 reads slots 6 and 7. Each
        // call builds a new entry, and a null slot throws.
        int keyIndex = i * 2;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
