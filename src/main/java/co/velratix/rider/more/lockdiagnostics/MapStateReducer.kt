/*
 * Converts an untyped map into string pairs for versionInformation.
 */
package co.velratix.rider.more.lockdiagnostics

import co.velratix.rider.more.lockdiagnostics.DebugInformationViewModel.DebugInformationUiState

/**
 * Keys and values go through toString, so a null value becomes the text "null"; if two keys print
 * the same, the last entry wins.
 */
internal val MapStateReducer:
    DebugInformationUiState.(Map<*, *>) -> DebugInformationUiState =
    { map ->
        copy(versionInformation = map.entries.associate { it.key.toString() to it.value.toString() })
    }
