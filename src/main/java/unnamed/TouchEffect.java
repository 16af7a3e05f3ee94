package unnamed;

/** What a touch control shows while pressed. */
public enum TouchEffect {
    NONE, GLOW, SCALE
}
