/*
 * Fills a seven-slot table, indexed by a method's position in LiteMessage.methods(), with the
 * numbers 1 to 7, each used once. For example, newMutableInstance at index 3 maps to 1, and
 * getMemoizedIsInitialized at index 0 maps to 6. The static initializer builds the table once,
 * when the class loads.
 */
package unnamed;

/** Protobuf-lite's method order (LiteMessage.methods()) to ConfigMessage.dispatch's cases. */
public abstract class MethodSwitchMap {

    public static final int[] ordinalMap = new int[LiteMessage.methods().length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
