package unnamed;

import kotlin.jvm.functions.Function1;

/** An edge whose value a calculation gives from the default value (none: the default value). */
public final class HorizontalRuler {
    public static final HorizontalRulerCompanion Companion = new HorizontalRulerCompanion();
    public final Function1 calculation;

    public HorizontalRuler(Function1 calculation) {
        this.calculation = calculation;
    }
}
