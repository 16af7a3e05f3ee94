// Stand-in for Jetpack Compose's AnimatedContentTransitionScope: the states a transition runs between.
package androidx.compose.animation;

public class AnimatedContentTransitionScope {
    public final Object initialState;
    public final Object targetState;

    public AnimatedContentTransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }
}
