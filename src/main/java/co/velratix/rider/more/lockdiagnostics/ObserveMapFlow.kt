/*
 * Collects the observeMap flow from pelleBex and reduces each map into versionInformation.
 */
package co.velratix.rider.more.lockdiagnostics

internal suspend fun DebugInformationViewModel.observeMapFlow() {
    val flow = pelleBex.observeMap()
    collectAndSetState(flow, MapStateReducer)
}
