package unnamed;

import kotlin.Pair;

public final class ComposeHelpers {
    /** Turns each argument's "different" flag into "same", keeping "static". */
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return flags & ~(low | high) | low | high >> 1 | low << 1 & high;
    }

    /** The transition that runs enter on the new content and exit on the old. */
    public static Pair togetherWith(Fades enter, Fades exit) {
        return new Pair(enter, exit);
    }
}
