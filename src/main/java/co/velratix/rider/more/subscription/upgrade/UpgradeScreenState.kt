package co.velratix.rider.more.subscription.upgrade

/** What went wrong when switching the subscription to an offer, as upgrade.ui.SubscriptionErrors shows it. */
sealed interface UpgradeScreenState {
    sealed interface UpgradeError {
        /** The server's own message. */
        data class Message(val message: String) : UpgradeError
        data object Server : UpgradeError
        data object Network : UpgradeError
    }
}
