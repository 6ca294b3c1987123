/*
 * Converts SubscriptionPlan to and from its rawValue string; OfferInputAdapter.write uses it for
 * the subscriptionPlan field.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.SubscriptionPlan
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * START - serialize SubscriptionPlan
 */
internal object SubscriptionPlanAdapter : Adapter<SubscriptionPlan> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SubscriptionPlan {
        // A null string from the reader makes the !! throw NullPointerException.
        val rawValue = reader.nextString()!!

        // An exact rawValue match picks the entry; unmatched text becomes UNKNOWN__ rather than an
        // exception.
        return SubscriptionPlan.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionPlan.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlan,
    ) {
        // Writes rawValue as a bare string value.
        writer.value(value.rawValue)
    }
}
/**
 * END - serialize SubscriptionPlan
 */
