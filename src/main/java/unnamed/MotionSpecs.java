package unnamed;

/** A tween: its duration and easing (cubic Bézier control points). */
public final class MotionSpecs {
    public final int durationMillis;
    public final float[] easing;

    public MotionSpecs(int durationMillis, float[] easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** Defaults in Kotlin's form: bit 1 no delay (the only form), bit 2 the standard easing. */
    public static MotionSpecs tween(int durationMillis, int defaults, float[] easing) {
        return new MotionSpecs(durationMillis, (defaults & 4) != 0 ? Easings.standard : easing);
    }
}
