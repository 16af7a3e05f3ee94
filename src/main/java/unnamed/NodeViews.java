/*
 * Returns the view field of the given node as it stands.
 */
package unnamed;

import android.view.View;

public final class NodeViews {
    public static View requireView(ViewNode node) {
        return node.view;
    }
}
