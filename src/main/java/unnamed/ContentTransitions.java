package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

/**
 * The online cheat screen's ContentSwitcher functions. Kind 1: the transition spec, the fade-in
 * time in ms of the new content. Kind 2: the content key, the CheatListState's kind.
 */
public final class ContentTransitions implements Function1 {
    public final int kind;

    public ContentTransitions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind == 1) {
            ((AnimatedContentTransitionScope) arg).getClass();
            return 220;
        }
        return ((CheatListState) arg).kind();
    }
}
