package unnamed;

/** The theme's spacing scale. */
public final class Spacing {
}
