package unnamed;

/** The screens' theme values. */
public final class ThemeTokens {
}
