/*
 * Converts BikeConnectivityType to and from JSON by matching or emitting each entry's rawValue
 * string.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.BikeConnectivityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize BikeConnectivityType */
internal object BikeConnectivityTypeAdapter : Adapter<BikeConnectivityType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BikeConnectivityType {
        // Reads the current token as a string and asserts with !! that it is non-null.
        val rawValue = reader.nextString()!!

        // Scans values() in order, so if two entries shared a rawValue the earlier-declared one
        // would be returned; no match gives UNKNOWN__.
        return BikeConnectivityType.values().firstOrNull { it.rawValue == rawValue } ?: BikeConnectivityType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BikeConnectivityType,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeConnectivityType */
