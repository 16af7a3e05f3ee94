package unnamed;

import kotlin.jvm.functions.Function1;

/** An edge whose value a calculation gives from the default value (none: the default value). */
public final class VerticalRuler {
    public static final VerticalRulerCompanion Companion = new VerticalRulerCompanion();
    public final Function1 calculation;

    public VerticalRuler(Function1 calculation) {
        this.calculation = calculation;
    }
}
