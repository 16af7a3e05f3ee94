package unnamed;

/** The screens' theme values (none are read yet). */
public final class ThemeTokens {
}
