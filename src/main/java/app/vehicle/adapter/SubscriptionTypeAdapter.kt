/*
 * Maps SubscriptionType to and from its rawValue string; ProfileInputAdapter wraps it to write the
 * optional subscriptionType field.
 */
package app.vehicle.adapter

import app.graphql3.SubscriptionType
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object SubscriptionTypeAdapter : b_2<SubscriptionType> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): SubscriptionType {
        val rawValue = reader.nextString()!!
        // Unmatched strings yield UNKNOWN__ rather than an error; a null from nextString makes the
        // !! throw.
        return SubscriptionType.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionType.UNKNOWN__
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: SubscriptionType) {
        writer.value(value.rawValue)
    }
}
