package unnamed;

/** A fade from alpha 0 in, or to alpha 0 out (the default alpha, bit 1 of defaults). */
public final class Fades {
    public final boolean in;
    public final MotionSpecs spec;

    public Fades(boolean in, MotionSpecs spec) {
        this.in = in;
        this.spec = spec;
    }

    public static Fades fadeIn(MotionSpecs spec, int defaults) {
        return new Fades(true, spec);
    }

    public static Fades fadeOut(MotionSpecs spec, int defaults) {
        return new Fades(false, spec);
    }
}
