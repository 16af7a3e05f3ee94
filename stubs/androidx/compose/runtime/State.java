// Stand-in for Jetpack Compose's State (not served for Android by a reachable registry).
package androidx.compose.runtime;

public interface State {
    Object getValue();
}
