/*
 * Final raw LongSparseArray subclass that adds no members.
 */
package unnamed;

import android.util.LongSparseArray;

public final class LongKeyMap extends LongSparseArray {
}
