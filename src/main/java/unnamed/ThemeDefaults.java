package unnamed;

public final class ThemeDefaults {
    public static final ThemeTokens tokens = new ThemeTokens();
}
