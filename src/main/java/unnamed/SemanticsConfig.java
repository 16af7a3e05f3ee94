/*
 * Maps semantics keys to values; set is put without its return value.
 */
package unnamed;

import java.util.HashMap;

public final class SemanticsConfig extends HashMap<SemanticsKey, Object> {
    public void set(SemanticsKey key, Object value) {
        put(key, value);
    }
}
