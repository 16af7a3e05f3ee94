/*
 * An empty class; VerticalRuler keeps one shared instance as Companion.
 */
package unnamed;

public final class VerticalRulerCompanion {
}
