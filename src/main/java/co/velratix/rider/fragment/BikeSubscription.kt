package co.velratix.rider.fragment

import app.api.SubscriptionPlan
import java.time.ZonedDateTime

/**
 * The BikeSubscription fragment, as the subscription query and the take-offer mutation select it.
 * (Kotlin form of BikeSubscription.java, whose Java getters Kotlin properties cannot override.)
 */
interface BikeSubscription {
    val cancelled: Boolean
    val running: Boolean
    val balance: Balance?
    val currency: String?
    val nextInvoice: ZonedDateTime?
    val subscriptionRenewalDate: ZonedDateTime?
    val cancellableAfter: ZonedDateTime?
    val cancellableUntil: ZonedDateTime?
    val formattedPrice: String?
    val plan: SubscriptionPlan?
    val paymentMethod: String

    interface Balance {
        /** A plain amount; its currency is this balance's own, not the subscription's. */
        val amount: Int
        val currency: String
        val label: String
        val message: String?
    }
}
