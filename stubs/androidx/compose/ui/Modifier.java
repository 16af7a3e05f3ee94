// Stand-in for Jetpack Compose's Modifier (not served for Android by a reachable registry).
package androidx.compose.ui;

public interface Modifier {
    /** The empty modifier. */
    Modifier Companion = new Modifier() {
    };
}
