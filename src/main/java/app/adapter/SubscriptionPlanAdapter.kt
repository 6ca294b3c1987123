package app.adapter

import app.api.SubscriptionPlan
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * START - serialize SubscriptionPlan
 */
internal object SubscriptionPlanAdapter : b_2<SubscriptionPlan> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): SubscriptionPlan {
        val rawValue = reader.nextString()!!

        // Unmatched strings decode to UNKNOWN__.
        return SubscriptionPlan.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionPlan.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: SubscriptionPlan,
    ) {
        // Writes rawValue; OfferInputAdapter.write uses this to encode subscriptionPlan.
        writer.value(value.rawValue)
    }
}
/**
 * END - serialize SubscriptionPlan
 */
