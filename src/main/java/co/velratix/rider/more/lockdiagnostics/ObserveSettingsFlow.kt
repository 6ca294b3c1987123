/*
 * Observes the vehicle network-first and reduces each response into state through
 * SettingsResponseReducer.
 */
package co.velratix.rider.more.lockdiagnostics

import flow.FetchPolicy

internal suspend fun DebugInformationViewModel.observeSettingsFlow() {
    val flow = vehicleState.observeVehicle(
        fetchPolicy = FetchPolicy.NetworkFirst,
    )
    collectAndSetState(flow, SettingsResponseReducer)
}
