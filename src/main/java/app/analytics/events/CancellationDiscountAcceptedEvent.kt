/*
 * Analytics event for an accepted cancellation discount, reporting the plan as a fixed lowercase
 * label plus the offer key.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent
import app.api.SubscriptionPlan

class CancellationDiscountAcceptedEvent(
  plan: SubscriptionPlan,
  offerKey: String,
) : AnalyticsEvent {
  override val name: String = "Cancellation Discount Accepted"

  /**
   * The when has no else branch, so a new plan value fails compilation until it gets a label here.
   */
  override val properties = mapOf(
    "plan" to when (plan) {
      SubscriptionPlan.FLEX -> "flex"
      SubscriptionPlan._12_MONTHS -> "12months"
      SubscriptionPlan.YEARLY -> "yearly"
      SubscriptionPlan.UNKNOWN__ -> "unknown"
    },
    "offer" to offerKey,
  )
}
