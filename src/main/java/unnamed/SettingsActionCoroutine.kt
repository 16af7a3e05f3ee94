/*
 * Maps a numeric action id to one suspending settings task: observing preference, font and status
 * flows, deleting custom font and background files, resetting customization or navigation
 * preferences, or switching profile. Each run reads the view model's preferences and mutable UI
 * state once at the start. One-shot tasks write preferences and then post a status message by
 * copying the current state. Ids 0 to 2 suspend in collect until their flow ends or the coroutine
 * is cancelled, so they should not be awaited inline.
 */
package unnamed

import com.sbro.emucorex.data.CustomThemeConfig
import com.sbro.emucorex.data.DrawerVisualStyle
import com.sbro.emucorex.ui.settings.SettingsViewModel
import com.sbro.emucorex.v032.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SettingsActionCoroutine(
    val actionId: Int,
    val viewModel: SettingsViewModel
) {
    // Each action id runs one settings task of the view model.
    suspend fun run() {
        val prefs = viewModel.preferences
        val uiState = viewModel.mutableUiState
        
        when (actionId) {
            0 -> {
                // Loading finishes before collection starts, then collect hands each emission to
                // the collector tagged with id 0.
                prefs.load()
                prefs.settingsFlow.collect(SettingsFlowCollector(viewModel, 0))
            }
            1 -> {
                // distinctUntilChanged drops an emission equal to the previous one, so the
                // collector sees only actual font changes.
                prefs.fontFlow.distinctUntilChanged().collect(SettingsFlowCollector(viewModel, 1))
            }
            2 -> {
                viewModel.statusRepository.status.collect(SettingsFlowCollector(viewModel, 2))
            }
            3 -> {
                // Only the first background value is read; when it is false the state is marked
                // loading, and when it is true nothing changes.
                if (!prefs.backgroundFlow.first()) {
                    uiState.value = uiState.value.copy(
                        isLoading = true
                    )
                }
            }
            4 -> {
                val fontStorage = viewModel.fontStorage
                // File.delete returns false rather than throwing when a file is missing, so this
                // runs even with no custom font; the preference is cleared after the files are
                // deleted.
                fontStorage.fontFile.delete()
                val fontDirectory = fontStorage.fontDirectory
                File(fontDirectory, "app_font.tmp").delete()
                File(fontDirectory, "app_font.restore.tmp").delete()
                prefs.clearCustomFont()
                // copy keeps every other field of the state and replaces only the status message.
                uiState.value = uiState.value.copy(
                    statusMessage = R.string.settings_customization_custom_font_removed
                )
            }
            5 -> {
                viewModel.backgroundStorage.clear()
                prefs.setBackgroundMode(BackgroundMode.NONE)
                uiState.value = uiState.value.copy(
                    statusMessage = R.string.settings_customization_background_removed
                )
            }
            6 -> {
                prefs.resetBackground()
            }
            7 -> {
                val filePath = FontFiles.fontFileFor(viewModel.appContext)?.absolutePath
                withContext(Dispatchers.IO) {
                    // A null path means no font file could be resolved, so nothing is copied. The
                    // path is looked up on the calling dispatcher and only the copy runs on IO.
                    filePath ?: return@withContext
                    viewModel.fontStorage.copyToPath(filePath)
                }
            }
            8 -> {
                prefs.resetCustomPicture()
            }
            9 -> {
                viewModel.backgroundStorage.clear()
                val fontStorage = viewModel.fontStorage
                fontStorage.fontFile.delete()
                val fontDirectory = fontStorage.fontDirectory
                File(fontDirectory, "app_font.tmp").delete()
                File(fontDirectory, "app_font.restore.tmp").delete()
                prefs.setBackgroundMode(BackgroundMode.NONE)
                // Combines the file removal of ids 4 and 5 with default values for each
                // customization preference, posting a single status message only after all writes.
                prefs.setCornerRadius(48)
                prefs.setUiScale(1.0f)
                prefs.setFontChoice(FontChoice.SYSTEM)
                prefs.clearCustomFont()
                prefs.setFontScale(1.0f)
                prefs.setCardStyle(CardStyle.CLASSIC)
                prefs.setCardAnimation(CardAnimation.GROW)
                prefs.setDrawerVisualStyle(DrawerVisualStyle.CLASSIC)
                prefs.setCustomPalette(emptyList())
                prefs.setCustomThemeConfig(CustomThemeConfig.DEFAULT)
                uiState.value = uiState.value.copy(
                    statusMessage = R.string.settings_customization_reset_done
                )
            }
            10 -> {
                // Restores the sidebar layout and default item lists with nothing hidden, and
                // posts no status message.
                prefs.setNavigation(NavigationStyle.SIDEBAR)
                prefs.setPrimaryList(DefaultLists.primary)
                prefs.setHiddenPrimaryItems(emptyList())
                prefs.setSecondaryList(DefaultLists.secondary)
                prefs.setHiddenSecondaryItems(emptyList())
            }
            else -> {
                // Every id outside 0 to 10, such as 11 or -1, lands here and selects profile 0
                // with an empty session name.
                prefs.setActiveProfile(0)
                ProfileSession.setName("")
            }
        }
    }
}
