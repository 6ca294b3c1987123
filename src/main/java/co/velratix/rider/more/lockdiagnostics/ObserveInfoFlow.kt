/*
 * Collects the vehicleState flow from pelleBex into state through InfoStateReducer.
 */
package co.velratix.rider.more.lockdiagnostics

internal suspend fun DebugInformationViewModel.observeInfoFlow() {
    val flow = pelleBex.vehicleState()
    collectAndSetState(flow, InfoStateReducer)
}
