/*
 * Lets an implementer add its text semantics to a given SemanticsConfig.
 */
package unnamed;

public interface SemanticsProvider {
    void applyText(SemanticsConfig config);
}
