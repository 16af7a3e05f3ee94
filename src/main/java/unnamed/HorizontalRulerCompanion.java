/*
 * Empty class; HorizontalRuler keeps one shared instance of it as Companion.
 */
package unnamed;

public final class HorizontalRulerCompanion {
}
