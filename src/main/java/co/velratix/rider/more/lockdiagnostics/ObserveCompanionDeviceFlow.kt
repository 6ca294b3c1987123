/*
 * Collects the current companion-device association flow into state through
 * CompanionDeviceStateReducer.
 */
package co.velratix.rider.more.lockdiagnostics

internal suspend fun DebugInformationViewModel.observeCompanionDeviceFlow() {
    val flow = companionDeviceManagerState.currentAssociation()
    collectAndSetState(flow, CompanionDeviceStateReducer)
}
