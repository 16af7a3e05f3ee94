/*
 * Turns a row description into Android views: a vertical LinearLayout with one TextView for the
 * title and one for an optional subtitle, emitted into the Composer. render builds the views, and
 * row is the screens' shortcut, which builds a ButtonComposable and invokes it.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonLayout {

    /**
     * Puts a row into the composer's views: the title, the subtitle when there is one, a click
     * that runs onClick, then the trailing content. Colours are Compose's: ARGB in the high 32
     * bits, 0 for none.
     */
    public static void render(String title, String subtitle, Function0 onClick, Modifier modifier, long containerColor, long contentColor, long accentColor, int titleLines, int subtitleLines, Function3 trailingContent, Modifier padding, Composer composer, int changed, int changed1, int defaults) {
        Context context = composer.root.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Paddings are in dp and scaled by display density, e.g. 16 dp at density 2.0 gives 32 px;
        // any other Modifier adds no padding.
        if (padding instanceof Paddings) {
            float density = context.getResources().getDisplayMetrics().density;
            int h = (int) (((Paddings) padding).horizontal * density);
            int v = (int) (((Paddings) padding).vertical * density);
            row.setPadding(h, v, h, v);
        }
        if (containerColor != 0) {
            // Takes the high 32 bits as the ARGB int, e.g. 0xFF00000000000000L gives opaque black
            // 0xFF000000.
            row.setBackgroundColor((int) (containerColor >>> 32));
        }
        row.addView(text(context, title, titleLines, contentColor));
        if (subtitle != null) {
            // A zero accent falls back to the content colour.
            row.addView(text(context, subtitle, subtitleLines, accentColor != 0 ? accentColor : contentColor));
        }
        if (onClick != null) {
            row.setOnClickListener(view -> onClick.invoke());
        }
        composer.emit(row);
        // Runs after the row is emitted and receives the row as its first argument.
        if (trailingContent != null) {
            trailingContent.invoke(row, composer, 0);
        }
    }

    /** A ButtonComposable row in the screens' plain look. */
    public static void row(String title, String subtitle, Function0 onClick, Composer composer) {
        new ButtonComposable(title, subtitle, onClick, Modifier.Companion, 0L, 0L, 0L, 1, 2, null).invoke(composer, 1);
    }

    private static TextView text(Context context, String text, int lines, long color) {
        TextView view = new TextView(context);
        view.setText(text);
        // A line count of 0 or less leaves the line count unlimited.
        if (lines > 0) {
            view.setMaxLines(lines);
        }
        if (color != 0) {
            view.setTextColor((int) (color >>> 32));
        }
        return view;
    }
}
