/*
 * Bundles an Android Context, the EnvironmentConfig and two untyped values into one holder whose
 * fields are set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class ScreenContext {
    public final Context context;
    public final EnvironmentConfig environment;
    public final Object first;
    public final Object second;

    public ScreenContext(Context context, EnvironmentConfig environment, Object first, Object second) {
        this.context = context;
        this.environment = environment;
        this.first = first;
        this.second = second;
    }
}
