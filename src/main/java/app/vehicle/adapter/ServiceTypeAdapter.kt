/*
 * Reads an HmiHardwareVersion from its raw string through a companion function, mapping unmatched
 * strings to UNKNOWN__; there is no write counterpart, and the abstract class overrides nothing.
 */
package app.vehicle.adapter

import app.graphql3.HmiHardwareVersion
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2

abstract class ServiceTypeAdapter : b_2<HmiHardwareVersion> {
    companion object {
        fun readServiceType(reader: f_2, customScalarAdapters: r_2): HmiHardwareVersion {
            val rawValue = reader.nextString()!!
            return HmiHardwareVersion.values().firstOrNull { it.rawValue == rawValue } ?: HmiHardwareVersion.UNKNOWN__
        }
    }
}
