/*
 * Two-state switch value, OFF then ON in ordinal order.
 */
package unnamed;

public enum SettingOption {
    OFF, ON
}
