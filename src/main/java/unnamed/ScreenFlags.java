package unnamed;

public final class ScreenFlags {
    public static final int defaultFlag = 0;
}
