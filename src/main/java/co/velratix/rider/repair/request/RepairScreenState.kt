package co.velratix.rider.repair.request

/**
 * Loading state of the repair template: Loading until the availability answers, then Loaded, or
 * LoadingTemplateFailed with the reason to show and whether contacting the concierge is offered.
 */
sealed class RepairScreenState {
    data object Loading : RepairScreenState()
    data object Loaded : RepairScreenState()
    data class LoadingTemplateFailed(
        val reasonTitle: String,
        val reasonMessage: String,
        val showContactUs: Boolean,
    ) : RepairScreenState()
}
