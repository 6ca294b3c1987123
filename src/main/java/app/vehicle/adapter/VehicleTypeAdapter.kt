/*
 * Reads a BikeState from its raw string through a companion function, falling back to UNKNOWN__
 * for unmatched strings; nothing is written.
 */
package app.vehicle.adapter

import app.graphql3.BikeState
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2

abstract class VehicleTypeAdapter : b_2<BikeState> {
    companion object {
        fun readVehicleType(reader: f_2, customScalarAdapters: r_2): BikeState {
            val rawValue = reader.nextString()!!
            return BikeState.values().firstOrNull { it.rawValue == rawValue } ?: BikeState.UNKNOWN__
        }
    }
}
