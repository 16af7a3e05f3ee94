package unnamed;

public final class Dimens {
    public static final Spacing defaultSpacing = new Spacing();
}
