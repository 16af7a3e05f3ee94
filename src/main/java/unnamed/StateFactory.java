/*
 * Makes MutableState objects that hold one value and ask the Composer to recompose when it
 * changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Objects;

public final class StateFactory {

    /** A state whose changes recompose the live composers. */
    public static MutableState create(Object value) {
        // Each call returns a new state with its own current value.
        return new MutableState() {
            private Object current = value;

            @Override
            public Object getValue() {
                return current;
            }

            @Override
            public void setValue(Object newValue) {
                // Objects.equals also handles null; setting "a" twice recomposes once, because the
                // second set changes nothing.
                if (!Objects.equals(current, newValue)) {
                    current = newValue;
                    Composer.scheduleRecompose();
                }
            }
        };
    }
}
