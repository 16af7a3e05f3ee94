/*
 * Drawer look that AppPreferences stores under drawerVisualStyle by constant name.
 */
package com.sbro.emucorex.data;

public enum DrawerVisualStyle {
    CLASSIC, MODERN
}
