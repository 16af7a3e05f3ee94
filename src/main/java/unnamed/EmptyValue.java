package unnamed;

/** The marker that Composer.rememberedValue() answers for a slot that holds nothing yet. */
public final class EmptyValue {
}
