/*
 * Formats a boxed Float through String.valueOf(Object), so a null value gives "null".
 */
package unnamed;

public final class FloatFormats {
    public static String formatFloat(Float value) {
        return String.valueOf(value);
    }
}
