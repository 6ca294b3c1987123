/*
 * Describes an offers screen: heading texts and a list of offers, each with display prices, info
 * lines, button texts and its own confirmation dialog.
 */
package subscription

data class SubscriptionOffersData(
    val title: String,
    val description: String,
    val dividerText: String,
    val offers: List<Offer>
) {

    data class ConfirmationDialog(
        val title: String,
        val message: List<String>,
        val primaryButtonText: String,
        val secondaryButtonText: String
    ) {
        override fun toString(): String {
            return "ConfirmationDialog(title=$title, message=$message, primaryButtonText=$primaryButtonText, secondaryButtonText=$secondaryButtonText)"
        }
    }

    /**
     * Prices are preformatted strings; saveInPercent, undiscountedPrice and priceEquivalent may be
     * null, and isCurrent flags an offer as current.
     */
    data class Offer(
        val key: String,
        val title: String,
        val saveInPercent: String?,
        val price: String,
        val undiscountedPrice: String?,
        val priceEquivalent: String?,
        val information: List<String>,
        val isCurrent: Boolean,
        val switchCta: String,
        val cancelCta: String,
        val dialog: ConfirmationDialog
    )
}
