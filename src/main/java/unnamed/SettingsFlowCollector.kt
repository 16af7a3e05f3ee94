package unnamed

import com.sbro.emucorex.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Copies each value into the ui state: kind 0 the settings, 1 the font, 2 the status. */
class SettingsFlowCollector(val viewModel: SettingsViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.mutableUiState
        state.value = when (kind) {
            0 -> state.value.copy(settings = value as Map<String, *>)
            1 -> state.value.copy(font = value as String)
            else -> state.value.copy(status = value as String)
        }
    }
}
