package unnamed;

public final class MethodSwitchMap {
    /** Protobuf-lite's method order (MotionSpecs.modes()) to dispatch's cases: KeyCodeSwitchMap is that map. */
    public static final int[] ordinals = KeyCodeSwitchMap.ordinalMap;
}
