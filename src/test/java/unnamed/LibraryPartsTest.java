/*
 * Tests several independent parts one at a time, with no state shared between tests. Most tests
 * build an object directly and inspect its output: a message parsed from wire bytes, a drawable,
 * list entries, ruler edges, press delays, semantics, and composables rendered into Android views.
 * The drawable test uses MainActivity and a subclass whose Resources return a ColorDrawable for
 * every id, which drives the cache down its failure path. Helpers at the end build fixed-edge
 * rulers and slot lambdas that log when they run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sbro.emucorex.MainActivity;
import com.sbro.emucorex.v032.R;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void configMessageBuildsAndParsesWireData() throws Exception {
        ConfigMessage built = (ConfigMessage) ConfigMessage.newBuilder().build();
        ByteData bytes = new ByteData(new byte[] {7});
        // setBytes is a static setter on the built message, and the getter returns the same
        // instance afterwards.
        ConfigMessage.setBytes(built, bytes);
        assertSame(bytes, built.getBytes());
        // varint, 64-bit, length-delimited and 32-bit fields: none has a name, so none is kept
        byte[] wire = {8, (byte) 150, 1, 17, 1, 2, 3, 4, 5, 6, 7, 8, 26, 2, 'a', 'b', 37, 1, 2, 3, 4};
        // Both the wire data and an empty array must parse to all defaults: number 0, the shared
        // empty bytes and the default nested instance.
        for (byte[] data : new byte[][] {wire, {}}) {
            ConfigMessage parsed = (ConfigMessage) ConfigMessage.parser().parseFrom(new ByteData(data), new ParseRegistry());
            assertEquals(0, parsed.getNumber());
            assertSame(ByteData.empty, parsed.getBytes());
            assertSame(NestedParams.defaultInstance(), parsed.getNested());
        }
    }

    @Test
    public void malformedMessagesFail() {
        // Each of these inputs must make parsing throw ParseFailure rather than return a partial
        // message.
        byte[][] malformed = {{8, (byte) 0x80}, {26, 5, 1}, {17, 1, 2}, {11}, {0}};
        for (byte[] data : malformed) {
            assertThrows(ParseFailure.class, () -> ConfigMessage.parseFrom(new ByteData(data), new ParseRegistry()));
        }
    }

    @Test
    public void drawableCacheChecksTheVectorDrawable() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // Under the normal activity, the vector test drawable loads as a VectorDrawable.
        assertTrue(new DrawableCache().getDrawable(activity, R.drawable.abc_vector_test) instanceof VectorDrawable);
        MainActivity plain = Robolectric.buildActivity(PlainDrawables.class).get();
        DrawableCache cache = new DrawableCache();
        // When the resource comes back as something other than a VectorDrawable, getDrawable
        // throws IllegalStateException and vectorChecked stays false.
        assertThrows(IllegalStateException.class, () -> cache.getDrawable(plain, R.drawable.abc_vector_test));
        assertFalse(cache.vectorChecked);
    }

    /** Loads every drawable as a ColorDrawable. */
    public static class PlainDrawables extends MainActivity {
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // Built from the base assets, metrics and configuration, so only getDrawable behaves
            // differently.
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public Drawable getDrawable(int id, Resources.Theme theme) {
                    return new ColorDrawable();
                }
            };
        }
    }

    @Test
    public void entryListGivesPairsAndChecksTheIndex() {
        // A flat array alternating keys and values with a count of 2, which gives the entries
        // ("a", 1) and ("b", 2).
        ImmutableEntryList entries = new ImmutableEntryList(new ArrayImmutableMap(new Object[] {"a", 1, "b", 2}, 2));
        assertEquals(2, entries.size());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), entries.get(1));
        // Index 2 equals the size, so it must throw.
        assertThrows(IndexOutOfBoundsException.class, () -> entries.get(2));
    }

    @Test
    public void combinedRulersTakeTheInnermostEdges() {
        // Innermost edges: left takes the larger of 1 and 3, top the larger of 2 and 0, right the
        // smaller of 9 and 7, and bottom the smaller of 8 and 9.
        CombinedRulers inner = new CombinedRulers(new RectRulerSet[] {edges(1, 2, 9, 8), edges(3, 0, 7, 9)});
        assertEquals(3f, inner.left().calculation.invoke(0f));
        assertEquals(2f, inner.top().calculation.invoke(0f));
        assertEquals(7f, inner.right().calculation.invoke(0f));
        assertEquals(8f, inner.bottom().calculation.invoke(0f));
        String named = new CombinedRulers(new RectRulerSet[] {new CombinedRulers("a"), new CombinedRulers("b")}).toString();
        // A set built from named rulers prints as innermostOf over each part's own toString.
        assertEquals("innermostOf(RectRulers(a), RectRulers(b))", named);
    }

    /**
     * Every ruler ignores its input and returns its fixed edge, so invoke(0f) reads the value
     * directly.
     */
    private static RectRulerSet edges(float left, float top, float right, float bottom) {
        return new RectRulerSet() {
            public VerticalRuler left() {
                return new VerticalRuler(d -> left);
            }

            public HorizontalRuler top() {
                return new HorizontalRuler(d -> top);
            }

            public VerticalRuler right() {
                return new VerticalRuler(d -> right);
            }

            public HorizontalRuler bottom() {
                return new HorizontalRuler(d -> bottom);
            }
        };
    }

    @Test
    public void pressIsDelayedInsideAScrollingParent() {
        View view = new View(context);
        LinearLayout row = new LinearLayout(context);
        row.addView(view);
        // The LinearLayout alone does not delay presses. Once it sits inside a ScrollView, the
        // check finds a delaying ancestor.
        assertFalse(PressDelayChecker.hasDelayedPressParent(new ViewNode(view)));
        new ScrollView(context).addView(row);
        assertTrue(PressDelayChecker.hasDelayedPressParent(new ViewNode(view)));
    }

    @Test
    public void textEditorSetsTheTextKey() {
        TextPropertyEditor editor = new TextPropertyEditor();
        editor.text = "x";
        SemanticsConfig config = new SemanticsConfig();
        editor.applyText(config);
        assertEquals("x", config.get(SemanticsKeys.textKey));
    }

    @Test
    public void buttonRendersAClickablePaddedRow() {
        LinearLayout root = new LinearLayout(context);
        boolean[] clicked = {false};
        // Renders into root through a Composer. The resulting row's second child shows the
        // subtitle.
        new ButtonComposable("Title", "Sub", () -> clicked[0] = true, Modifier.Companion, 0L, 0L, 0L, 1, 2, null).invoke(new Composer(root), 1);
        ViewGroup row = (ViewGroup) root.getChildAt(0);
        assertEquals("Sub", ((TextView) row.getChildAt(1)).getText().toString());
        // The expected padding is 10 dp scaled by the display density and truncated to an int.
        assertEquals((int) (10 * context.getResources().getDisplayMetrics().density), row.getPaddingLeft());
        row.performClick();
        assertTrue(clicked[0]);
    }

    @Test
    public void textFieldRunsItsSlots() {
        List<String> ran = new ArrayList<>();
        // The field is rendered once with empty text and once with "x".
        for (String text : new String[] {"", "x"}) {
            new ComposableLambdaHolder(text, slot(ran, "inner"), null, null, slot(ran, "label"), slot(ran, "placeholder"), null, slot(ran, "trailing"), null, true, true, false, null, null, null, null, 0, 0).invoke(null, 0);
        }
        // With empty text, the inner, label, placeholder and trailing slots run. With "x", the
        // placeholder slot is skipped.
        assertEquals(List.of("inner", "label", "placeholder", "trailing", "inner", "label", "trailing"), ran);
    }

    private static Function2 slot(List<String> ran, String name) {
        // Records the slot name each time the slot runs. ArrayList.add returns true, so the lambda
        // returns Unit.
        return (composer, changed) -> ran.add(name) ? Unit.INSTANCE : null;
    }
}
