package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A nested destination's children by key, and the key of the current one. */
public final class DestinationHolder {
    public final Map<Object, DestinationItem> children = new HashMap<>();
    public Object currentKey;

    public DestinationItem lookup(Object key) {
        return children.get(key);
    }
}
