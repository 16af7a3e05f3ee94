/*
 * Keeps one process-wide profile name, empty until setName replaces it.
 */
package unnamed;

public final class ProfileSession {
    public static String name = "";

    public static void setName(String value) {
        name = value;
    }
}
