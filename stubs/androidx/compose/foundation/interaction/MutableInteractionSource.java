// Stand-in for Jetpack Compose's MutableInteractionSource: a type only.
package androidx.compose.foundation.interaction;

public interface MutableInteractionSource {
}
