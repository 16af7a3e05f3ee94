// Stand-in for Navigation's NavBackStackEntry (not served for Android by a reachable registry).
package androidx.navigation;

public class NavBackStackEntry {
    private final String id;

    public NavBackStackEntry(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
