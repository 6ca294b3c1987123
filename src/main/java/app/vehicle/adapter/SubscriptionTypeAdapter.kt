package app.vehicle.adapter

import app.graphql3.SubscriptionType
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object SubscriptionTypeAdapter : b_2<SubscriptionType> {
    override fun a(reader: f_2, customScalarAdapters: r_2): SubscriptionType {
        // Null throws; unrecognised values fall back to UNKNOWN__.
        val rawValue = reader.nextString()!!
        return SubscriptionType.values().firstOrNull { it.rawValue == rawValue } ?: SubscriptionType.UNKNOWN__
    }

    /**
     * Writes rawValue, so UNKNOWN__ never echoes the string that was read.
     */
    override fun b(writer: g_2, customScalarAdapters: r_2, value: SubscriptionType) {
        writer.value(value.rawValue)
    }
}
