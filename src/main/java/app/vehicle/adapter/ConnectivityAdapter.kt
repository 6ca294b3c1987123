/*
 * Converts BikeConnectivity to and from its JSON string by rawValue; VehicleInputAdapter wraps it
 * to write the optional connectivity field.
 */
package app.vehicle.adapter

import app.graphql3.BikeConnectivity
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object ConnectivityAdapter : b_2<BikeConnectivity> {
    override fun fromJson(reader: f_2, customScalarAdapters: r_2): BikeConnectivity {
        val rawValue = reader.nextString()!!
        // A linear search over values(): an unmatched string yields UNKNOWN__, while a null from
        // nextString makes the !! throw.
        return BikeConnectivity.values().firstOrNull { it.rawValue == rawValue } ?: BikeConnectivity.UNKNOWN__
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: BikeConnectivity) {
        writer.value(value.rawValue)
    }
}
