// Stand-in for Jetpack Compose's UriHandler (not served for Android by a reachable registry).
package androidx.compose.ui.platform;

public interface UriHandler {
    void openUri(String uri);
}
