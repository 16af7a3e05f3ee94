/*
 * Theme setting that AppPreferences stores under customThemeConfig by constant name.
 */
package com.sbro.emucorex.data;

public enum CustomThemeConfig {
    DEFAULT
}
