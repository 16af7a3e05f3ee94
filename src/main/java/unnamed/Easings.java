package unnamed;

public final class Easings {
    /** Fast out, slow in: cubic Bézier control points. */
    public static final float[] standard = {0.4f, 0f, 0.2f, 1f};
}
