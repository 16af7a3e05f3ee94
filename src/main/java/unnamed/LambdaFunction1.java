/*
 * One Function1 class serves many small lambdas, and kind picks the behavior inside invoke. The
 * cases cover navigation lookups and options, formatting of numbers and strings, reading labels or
 * flags from items, reading composition locals, listing text-processing activities and building a
 * fade transition; several kinds only throw. The LambdaMarker constructor always fixes kind 24,
 * which throws for any argument. The int constructor accepts any kind, and any value outside 0 to
 * 28 falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;

import com.sbro.emucorex.core.utils.NetworkAdapterCollector;
import com.sbro.emucorex.data.GameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaFunction1 implements Function1 {
    /**
     * Fixed per instance; invoke casts arg to the type its kind expects, so a mismatched argument
     * fails with a ClassCastException.
     */
    public final int kind;

    public LambdaFunction1(LambdaMarker marker) {
        this.kind = 24;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DestinationItem destination = (DestinationItem) arg;
                destination.getClass();
                // Only nested destinations resolve, and any other item gives null; the nested
                // holder is looked up by its currentKey.
                if (!(destination instanceof NestedDestinationItem)) {
                    return null;
                }
                DestinationHolder holder = ((NestedDestinationItem) destination).holder;
                return holder.lookup(holder.currentKey);
            case 1:
                return ((NavBackStackEntry) arg).getId();
            case 2:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) arg;
                navOptionsBuilder.getClass();
                // Single-top launch avoids pushing a second copy of a destination that is already
                // on top of the back stack.
                navOptionsBuilder.setLaunchSingleTop(true);
                return unit;
            case 3:
                return NetworkAdapterCollector.formatByte((Byte) arg);
            case 4:
                ClickAction clickAction = ((ClickItem) arg).onClick;
                // Items without a click action are ignored rather than failing.
                if (clickAction != null) {
                    clickAction.invoke();
                }
                return unit;
            case 5:
                ((Long) arg).getClass();
                return unit;
            case 6:
                SemanticsConfig config = (SemanticsConfig) arg;
                return unit;
            case 7:
                LocalValueScope scope = (LocalValueScope) arg;
                LocalKey contextKey = AndroidLocals.localContext;
                scope.getClass();
                Context context = (Context) LocalValues.currentValueOf(scope, contextKey);
                EnvironmentConfig environment = (EnvironmentConfig) LocalValues.currentValueOf(scope, PlatformLocals.localEnvironment);
                ViewportInfo viewport = (ViewportInfo) LocalValues.currentValueOf(scope, ViewportLocals.localViewport);
                // All three locals are read first; without a viewport the result is null even when
                // context and environment are present.
                if (viewport != null) {
                    return new ScreenContext(context, environment, viewport.first, viewport.second);
                }
                return null;
            case 8:
                throw Failures.unsupported(arg);
            case 9:
                throw Failures.unsupported(arg);
            case 10:
                throw Failures.unsupported(arg);
            case 11:
                throw Failures.unsupported(arg);
            case 12:
                EventPayload payload = (EventPayload) arg;
                return unit;
            case 13:
                // Returns the rounded float as decimal text; kinds 19, 20 and 21 do the same.
                return String.valueOf(NumberUtils.roundToInt(((Float) arg).floatValue()));
            case 14:
                return FloatFormats.formatFloat((Float) arg);
            case 15:
                return FloatFormats.formatFloat((Float) arg);
            case 16:
                LabeledItem labeledItem = (LabeledItem) arg;
                labeledItem.getClass();
                return labeledItem.label;
            case 17:
                GameItem gameItem = (GameItem) arg;
                gameItem.getClass();
                return gameItem.title;
            case 18:
                SettingOption option = (SettingOption) arg;
                option.getClass();
                return option.name();
            case 19:
                return String.valueOf(NumberUtils.roundToInt(((Float) arg).floatValue()));
            case 20:
                return String.valueOf(NumberUtils.roundToInt(((Float) arg).floatValue()));
            case 21:
                return String.valueOf(NumberUtils.roundToInt(((Float) arg).floatValue()));
            case 22:
                String str = (String) arg;
                str.getClass();
                // Returns the trimmed text as a plain String.
                return StringTrim.trim(str).toString();
            case 23:
                String str2 = (String) arg;
                str2.getClass();
                // True for any non-empty string, including one made only of spaces.
                return Boolean.valueOf(str2.length() > 0);
            case 24:
                throw Failures.unsupported(arg);
            case 25:
                Object[] objArr = new Object[1];
                Byte b = (Byte) arg;
                objArr[0] = b;
                b.byteValue();
                return String.format("", Arrays.copyOf(objArr, 1));
            case 26:
                ((Context) arg).getClass();
                return DefaultValue.instance;
            case 27:
                // Text-processing activities that this app may start
                Context context2 = (Context) arg;
                // Asks the package manager for every activity that handles PROCESS_TEXT for plain
                // text.
                List<ResolveInfo> activities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(activities.size());
                int size = activities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = activities.get(i);
                    // Activities from this app are always kept. Others must be exported, and when
                    // they declare a permission, that permission must already be granted to this
                    // app.
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context2.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }
                    arrayList.add(resolveInfo);
                }
                return arrayList;
            case 28:
                ((AnimatedContentTransitionScope) arg).getClass();
                // A fade-in with duration 220 and the standard easing is paired with a fade-out of
                // duration 140 to form one content transform.
                return ComposeHelpers.togetherWith(Fades.fadeIn(MotionSpecs.tween(220, 2, Easings.standard), 2), Fades.fadeOut(MotionSpecs.tween(140, 6, null), 2));
            default:
                // Any kind not listed above, such as 29 or a negative value, reads the
                // ToggleItem's enabled field.
                ToggleItem toggleItem = (ToggleItem) arg;
                toggleItem.getClass();
                return toggleItem.enabled;
        }
    }

    public LambdaFunction1(int kind) {
        this.kind = kind;
    }
}
