package unnamed;

import android.view.View;

/** A node attached to a view. */
public final class ViewNode {
    public final View view;

    public ViewNode(View view) {
        this.view = view;
    }
}
