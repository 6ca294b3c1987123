/*
 * Service screen state: loading, or loaded with the upcoming-repair and repair-panel states.
 */
package co.velratix.rider.concierge

sealed class ServiceState {
    data object Loading : ServiceState()
    data class Loaded(
        val upcomingRepairState: UpcomingRepairState,
        val requestRepairState: RepairPanelState
    ) : ServiceState()
}
