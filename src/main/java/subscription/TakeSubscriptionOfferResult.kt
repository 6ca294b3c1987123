/*
 * Its only content is an optional errorMessage from taking an offer.
 */
package subscription

data class TakeSubscriptionOfferResult(
    val errorMessage: String?
)
