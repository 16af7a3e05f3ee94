package unnamed;

/** How the touch controls are drawn. */
public enum TouchStyle {
    DEFAULT, OUTLINE, SOLID
}
