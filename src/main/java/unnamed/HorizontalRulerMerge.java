/*
 * Each call gathers the rulers' calculations in array order and hands them, with kind and the
 * default value, to VerticalRulerMerge.merge.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The merged edge's calculation, as VerticalRulerMerge's. */
public final class HorizontalRulerMerge implements Function1 {
    public final HorizontalRuler[] rulers;
    public final int kind;

    public HorizontalRulerMerge(HorizontalRuler[] rulers, int kind) {
        this.rulers = rulers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object defaultValue) {
        Function1[] calculations = new Function1[rulers.length];
        for (int i = 0; i < rulers.length; i++) {
            calculations[i] = rulers[i].calculation;
        }
        // The cast needs a Float or null; any other value throws ClassCastException.
        return VerticalRulerMerge.merge(calculations, kind, (Float) defaultValue);
    }
}
