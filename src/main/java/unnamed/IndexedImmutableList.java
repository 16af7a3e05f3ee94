/*
 * Abstract raw list base that adds a single abstract query, isPartialView.
 */
package unnamed;

import java.util.AbstractList;

public abstract class IndexedImmutableList extends AbstractList {
    public abstract boolean isPartialView();
}
