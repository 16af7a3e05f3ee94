package com.sbro.emucorex.ui.settings

/** The settings screen's state: statusMessage is a string resource id, 0 for none. */
data class SettingsUiState(
    val isLoading: Boolean = false,
    val statusMessage: Int = 0,
    val settings: Map<String, *> = emptyMap<String, Any>(),
    val font: String = "",
    val status: String = ""
)
