/*
 * Mutable pair of a count and a HeldItem, with one shared companion object.
 */
package unnamed;

public final class SettingsHolder {
    public static final SettingsHolderCompanion Companion = new SettingsHolderCompanion();
    public int count;
    public HeldItem holder;
}
