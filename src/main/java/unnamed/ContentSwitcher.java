/*
 * Draws content for a state and fades in the new views when the state's key changes, using the
 * Composer's remembered value and its root view's children.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSwitcher {

    /**
     * Shows content for targetState. When the content key differs from the last shown state's,
     * the new views fade in for the time that transitionSpec answers.
     */
    public static void show(Object targetState, Modifier modifier, Function1 transitionSpec, Object alignment, String label, Function1 contentKey, Function3 content, Composer composer, int changed, int defaults) {
        // The remembered value is the last shown state, or ComposerDefaults.empty on the first
        // show, when no fade runs.
        Object last = composer.rememberedValue();
        composer.updateRememberedValue(targetState);
        int fade = 0;
        // Equal keys mean no fade; e.g. with ContentTransitions, going from LOADING to a list
        // changes the kind from 0 to 2, so the spec's 220 ms fade applies.
        if (last != ComposerDefaults.empty && !Objects.equals(contentKey.invoke(last), contentKey.invoke(targetState))) {
            fade = ((Number) transitionSpec.invoke(new AnimatedContentTransitionScope(last, targetState))).intValue();
        }
        // Only children added after this count belong to the new content, and only they start at
        // alpha 0 and fade in.
        int from = composer.root.getChildCount();
        content.invoke(targetState, composer, 0);
        for (int i = from; fade > 0 && i < composer.root.getChildCount(); i++) {
            View view = composer.root.getChildAt(i);
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(fade);
        }
    }
}
