/*
 * Composable content lambda that captures the button arguments. When the Compose runtime invokes
 * it, it either renders them through ButtonLayout.render with an extra padding modifier or skips
 * the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function2 {

    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    public final int titleLines;
    public final int subtitleLines;
    public final Function3 trailingContent;

    public ButtonComposable(String title, String subtitle, Function0 onClick, Modifier modifier, long containerColor, long contentColor, long accentColor, int titleLines, int subtitleLines, Function3 trailingContent) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.titleLines = titleLines;
        this.subtitleLines = subtitleLines;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits of changed carry the parameter state, and a value of 2 there lets the
        // composer skip: changed 2 gives false and changed 3 gives true, with changed & 1 passed
        // as the second flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The padding modifier is rebuilt from 10 and 8 on each run and passed apart from the
            // captured modifier.
            ButtonLayout.render(this.title, this.subtitle, this.onClick, this.modifier, this.containerColor, this.contentColor, this.accentColor, this.titleLines, this.subtitleLines, this.trailingContent, Paddings.padding(Modifier.Companion, 10.0f, 8.0f), composer, 0, 6, 0);
        } else {
            // Skipping keeps the content emitted for this group on an earlier run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
