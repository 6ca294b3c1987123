/*
 * Carries the key of the subscription offer the user takes.
 */
package app.api

data class TakeSubscriptionOfferInput(
    val key: String
)
