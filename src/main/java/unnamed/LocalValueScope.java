package unnamed;

import java.util.HashMap;

/** The composition locals in scope, by key. */
public final class LocalValueScope extends HashMap<LocalKey, Object> {
}
