// Stand-in for Navigation's NavOptionsBuilder (not served for Android by a reachable registry).
package androidx.navigation;

public class NavOptionsBuilder {
    /** Launch single top. */
    public boolean b;
}
