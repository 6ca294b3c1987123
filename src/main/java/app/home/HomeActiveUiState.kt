package app.home

import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment

data class HomeActiveUiState(
    val vehicleAvailability: HomeAvailability,
    val pendingDeliveryFeedbackId: String?,
    val pendingRepairFeedbackId: String?,
    val firstName: String,
    val homeWidget: HomeTaskWidgetHomeWidgetFragment?,
) {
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
