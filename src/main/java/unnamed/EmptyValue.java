package unnamed;

/** The marker that Composer.g() answers for a slot that holds nothing yet. */
public final class EmptyValue {
}
