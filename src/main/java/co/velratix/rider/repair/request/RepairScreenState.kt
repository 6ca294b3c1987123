package co.velratix.rider.repair.request

sealed class RepairScreenState {
    object Loading : RepairScreenState()
    /**
     * Holds the failure title, message and whether contact-us is offered.
     */
    data class LoadingTemplateFailed(val reasonTitle: String, val reasonMessage: String, val showContactUs: Boolean) : RepairScreenState()
    object Loaded : RepairScreenState()
}
