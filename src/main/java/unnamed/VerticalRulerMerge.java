/*
 * Combines several vertical rulers into one calculation by collecting each ruler's function and
 * folding their values with max or min.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A merged edge's calculation: kind 0 the largest of the rulers' values, kind 1 the smallest. */
public final class VerticalRulerMerge implements Function1 {
    public final VerticalRuler[] rulers;
    public final int kind;

    public VerticalRulerMerge(VerticalRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object defaultValue) {
        Function1[] calculations = new Function1[rulers.length];
        for (int i = 0; i < rulers.length; i++) {
            calculations[i] = rulers[i].calculation;
        }
        return merge(calculations, kind, (Float) defaultValue);
    }

    static Float merge(Function1[] calculations, int kind, Float defaultValue) {
        // Starts at the identity of the fold, so with no rulers kind 0 gives negative infinity and
        // any other kind positive infinity.
        float result = kind == 0 ? Float.NEGATIVE_INFINITY : Float.POSITIVE_INFINITY;
        for (Function1 calculation : calculations) {
            // A ruler without a calculation counts as the default: values 5 and none, default 3,
            // kind 0, give max(5, 3) = 5.
            float value = calculation == null ? defaultValue : (Float) calculation.invoke(defaultValue);
            result = kind == 0 ? Math.max(result, value) : Math.min(result, value);
        }
        return result;
    }
}
