// Stand-in for Jetpack Compose's MutableState (not served for Android by a reachable registry).
package androidx.compose.runtime;

public interface MutableState extends State {
    void setValue(Object value);
}
