/*
 * Reports whether any ViewGroup ancestor of the node's view delays its children's pressed state.
 * It climbs parents until one is null or not a ViewGroup and stops at the first match; tapTimeout
 * is read once, at class load.
 */
package unnamed;

import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class PressDelayChecker {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();

    public static final boolean hasDelayedPressParent(ViewNode node) {
        for (ViewParent parent = NodeViews.requireView(node).getParent(); parent != null && (parent instanceof ViewGroup); parent = ((ViewGroup) parent).getParent()) {
            if (((ViewGroup) parent).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }
}
