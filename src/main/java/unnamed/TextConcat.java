/*
 * Joins prefix, text and end: wrap(';', "a", "b") gives "ab;".
 */
package unnamed;

public final class TextConcat {
    public static String wrap(char end, String prefix, String text) {
        return prefix + text + end;
    }
}
