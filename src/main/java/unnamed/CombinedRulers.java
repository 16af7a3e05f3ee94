/*
 * Builds a set of four edge rulers, either as fresh named rulers or by merging the matching edge
 * of every ruler set in an array. The constructor fixes kind, which tells how source is read: 1
 * means it holds the name and 0 means it holds the RectRulerSet array, and toString casts to
 * match. The four accessors return rulers that were built once at construction.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedRulers implements RectRulerSet {

    public final Serializable source;
    public final VerticalRuler leftRuler;
    public final HorizontalRuler topRuler;
    public final VerticalRuler rightRuler;
    public final HorizontalRuler bottomRuler;
    /**
     * 0 for the merged form and 1 for the named form; every cast of source depends on this
     * pairing.
     */
    public final int kind;

    public CombinedRulers(String name) {
        this.kind = 1;
        this.source = name;
        // In the named form each edge gets its own ruler with no merge input.
        this.leftRuler = new VerticalRuler(null);
        this.topRuler = new HorizontalRuler(null);
        this.rightRuler = new VerticalRuler(null);
        this.bottomRuler = new HorizontalRuler(null);
    }

    public CombinedRulers(RectRulerSet[] rulers) {
        this.kind = 0;
        this.source = rulers;
        VerticalRulerCompanion verticalCompanion = VerticalRuler.Companion;
        int length = rulers.length;
        VerticalRuler[] lefts = new VerticalRuler[length];
        // Reads left() of every input in order; an empty array simply yields an empty array for
        // the merge.
        for (int i = 0; i < length; i++) {
            lefts[i] = ((RectRulerSet[]) this.source)[i].left();
        }
        // This getClass() call only forces a null check on the companion.
        verticalCompanion.getClass();
        // Left and top are merged with flag 0 and right and bottom with flag 1, so opposite edges
        // use different merge settings.
        this.leftRuler = new VerticalRuler(new VerticalRulerMerge(lefts, 0));
        HorizontalRulerCompanion horizontalCompanion = HorizontalRuler.Companion;
        int length2 = ((RectRulerSet[]) this.source).length;
        HorizontalRuler[] tops = new HorizontalRuler[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            tops[i2] = ((RectRulerSet[]) this.source)[i2].top();
        }
        horizontalCompanion.getClass();
        this.topRuler = new HorizontalRuler(new HorizontalRulerMerge(tops, 0));
        VerticalRulerCompanion verticalCompanion2 = VerticalRuler.Companion;
        int length3 = ((RectRulerSet[]) this.source).length;
        VerticalRuler[] rights = new VerticalRuler[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            rights[i3] = ((RectRulerSet[]) this.source)[i3].right();
        }
        verticalCompanion2.getClass();
        this.rightRuler = new VerticalRuler(new VerticalRulerMerge(rights, 1));
        HorizontalRulerCompanion horizontalCompanion2 = HorizontalRuler.Companion;
        int length4 = ((RectRulerSet[]) this.source).length;
        HorizontalRuler[] bottoms = new HorizontalRuler[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            bottoms[i4] = ((RectRulerSet[]) this.source)[i4].bottom();
        }
        horizontalCompanion2.getClass();
        this.bottomRuler = new HorizontalRuler(new HorizontalRulerMerge(bottoms, 1));
    }

    @Override
    public final HorizontalRuler bottom() {
        return this.bottomRuler;
    }

    @Override
    public final HorizontalRuler top() {
        return this.topRuler;
    }

    @Override
    public final VerticalRuler left() {
        return this.leftRuler;
    }

    @Override
    public final VerticalRuler right() {
        return this.rightRuler;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The merged form prints the input sets joined between "innermostOf(" and ")".
                return ArrayJoins.joinToString((RectRulerSet[]) this.source, null, "innermostOf(", ")", null, 57);
            default:
                // The named form wraps the name between the "RectRulers(" prefix and a closing
                // parenthesis.
                return TextConcat.wrap(')', "RectRulers(", (String) this.source);
        }
    }
}
