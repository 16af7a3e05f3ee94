// Stand-in for Navigation's NavOptionsBuilder (not served for Android by a reachable registry).
package androidx.navigation;

public class NavOptionsBuilder {
    private boolean launchSingleTop;

    public boolean getLaunchSingleTop() {
        return launchSingleTop;
    }

    public void setLaunchSingleTop(boolean launchSingleTop) {
        this.launchSingleTop = launchSingleTop;
    }
}
