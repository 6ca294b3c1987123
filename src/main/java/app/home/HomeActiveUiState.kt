package app.home

import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment

data class HomeActiveUiState(
    val vehicleAvailability: HomeAvailability,
    val pendingDeliveryFeedbackId: String?,
    val pendingRepairFeedbackId: String?,
    val firstName: String,
    val homeWidget: HomeTaskWidgetHomeWidgetFragment?,
) {
    /** True until the member's vehicle state is first known. */
    val isLoading: Boolean get() = vehicleAvailability == HomeAvailability.IdleState

    /** The delivery and the repair whose feedback is asked next, under the names the moped home reads. */
    val pendingDeliveryFeedback: String? get() = pendingDeliveryFeedbackId
    val pendingRepairFeedback: String? get() = pendingRepairFeedbackId

    companion object {
        /**
         * Starting value before any data: idle availability, no pending feedback, no widget and an
         * empty first name.
         */
        val EMPTY =
            HomeActiveUiState(
                vehicleAvailability = HomeAvailability.IdleState,
                pendingDeliveryFeedbackId = null,
                pendingRepairFeedbackId = null,
                firstName = "",
                homeWidget = null,
            )
    }
}
