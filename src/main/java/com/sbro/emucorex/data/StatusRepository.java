/*
 * Holds one status string in a state flow that starts as the empty string.
 */
package com.sbro.emucorex.data;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusRepository {
    public final MutableStateFlow<String> status = StateFlowKt.MutableStateFlow("");
}
