/*
 * Checks LambdaFunction1, which selects its behavior by the int kind passed to its constructor and
 * applies it to a single argument. call builds a fresh instance for each kind and invokes it. The
 * tests group kinds by theme: navigation, clicks, composition locals, labels, PROCESS_TEXT
 * activities and transitions. One kind, 24, is expected to throw UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;

import com.sbro.emucorex.data.GameItem;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LambdaFunction1Test {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Object call(int kind, Object arg) {
        // A new instance on every call, so no state carries over between kinds.
        return new LambdaFunction1(kind).invoke(arg);
    }

    @Test
    public void navigation() {
        NestedDestinationItem nested = new NestedDestinationItem();
        DestinationItem child = new DestinationItem();
        nested.holder.children.put("home", child);
        nested.holder.currentKey = "home";
        // For a nested item, kind 0 returns the child under the holder's current key; for a plain
        // DestinationItem it returns null.
        assertSame(child, call(0, nested));
        assertNull(call(0, child));
        assertEquals("entry", call(1, new NavBackStackEntry("entry")));
        NavOptionsBuilder options = new NavOptionsBuilder();
        // Kind 2 changes the builder in place, and only its single-top flag is checked.
        call(2, options);
        assertTrue(options.getLaunchSingleTop());
    }

    @Test
    public void clicksIgnoredAndUnsupportedArguments() {
        ClickItem item = new ClickItem();
        int[] clicks = {0};
        item.onClick = () -> clicks[0]++;
        call(4, item);
        // A ClickItem with no onClick is also passed. The counter ending at 1 shows that this item
        // is skipped without failing.
        call(4, new ClickItem());
        assertEquals(1, clicks[0]);
        assertSame(Unit.INSTANCE, call(12, new EventPayload()));
        assertThrows(UnsupportedOperationException.class, () -> call(24, null));
    }

    @Test
    public void screenContextFromLocals() {
        LocalValueScope scope = new LocalValueScope();
        scope.put(AndroidLocals.localContext, context);
        // Kind 7 yields null until both the context local and the viewport local are present.
        assertNull(call(7, scope));
        scope.put(ViewportLocals.localViewport, new ViewportInfo(1080, 1920));
        ScreenContext screen = (ScreenContext) call(7, scope);
        assertSame(context, screen.context);
        // second carries the second viewport value, 1920.
        assertEquals(1920, screen.second);
    }

    @Test
    public void labels() {
        // Expected outputs: -1 becomes "FF", 2.6 rounds to "3", 1.5 stays "1.5", a GameItem gives
        // its title, padded text is trimmed, and kind 25 gives an empty string.
        assertEquals("FF", call(3, (byte) -1));
        assertEquals("3", call(13, 2.6f));
        assertEquals("1.5", call(14, 1.5f));
        assertEquals("Game", call(17, new GameItem("1", "Game", "/g")));
        assertEquals("x", call(22, " x\t"));
        assertEquals("", call(25, (byte) 1));
        assertSame(DefaultValue.instance, call(26, context));
    }

    @Test
    public void processTextActivitiesTheAppMayStart() {
        Intent query = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        // Each row holds a package, an exported marker (non-null means exported) and a required
        // permission. The rows are: the app itself, an exported other app, an unexported other
        // app, and an exported app that requires a permission.
        String[][] activities = {{context.getPackageName(), null, null}, {"org.other", "", null}, {"org.hidden", null, null}, {"org.guarded", "", "org.guarded.USE"}};
        for (String[] a : activities) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = a[0];
            info.activityInfo.name = a[0] + ".Text";
            info.activityInfo.exported = a[1] != null;
            info.activityInfo.permission = a[2];
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(query, info);
        }
        List<?> found = (List<?>) call(27, context);
        // Only the app's own activity and the exported one without a permission are expected, in
        // that order.
        assertEquals(List.of(context.getPackageName(), "org.other"), found.stream().map(r -> ((ResolveInfo) r).activityInfo.packageName).collect(Collectors.toList()));
    }

    @Test
    public void fadeTransitionAndToggle() {
        // The scope moves from state 0 to state 1, and kind 28 returns an enter fade paired with
        // an exit fade.
        Pair transition = (Pair) call(28, new AnimatedContentTransitionScope(0, 1));
        Fades in = (Fades) transition.getFirst();
        Fades out = (Fades) transition.getSecond();
        assertTrue(in.in && !out.in);
        // The enter fade lasts 220 ms, and the exit fade uses the standard easing.
        assertEquals(220, in.spec.durationMillis);
        assertSame(Easings.standard, out.spec.easing);
        assertEquals(true, call(29, new ToggleItem(true)));
    }
}
