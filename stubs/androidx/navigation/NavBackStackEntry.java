// Stand-in for Navigation's NavBackStackEntry (not served for Android by a reachable registry).
package androidx.navigation;

public class NavBackStackEntry {
    /** The entry's id. */
    public String f;

    public NavBackStackEntry(String id) {
        this.f = id;
    }
}
