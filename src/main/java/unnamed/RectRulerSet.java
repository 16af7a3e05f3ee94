/*
 * Describes a rectangle by four edge rulers, two vertical and two horizontal.
 */
package unnamed;

public interface RectRulerSet {
    VerticalRuler left();

    HorizontalRuler top();

    VerticalRuler right();

    HorizontalRuler bottom();
}
