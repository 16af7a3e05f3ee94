/*
 * Two fixed, unmodifiable string lists: primary and secondary navigation entries, each kept in the
 * order given.
 */
package unnamed;

import java.util.List;

/** The default navigation lists. */
public final class DefaultLists {
    public static final List<String> primary = List.of("games", "settings");
    public static final List<String> secondary = List.of("bios", "about");
}
