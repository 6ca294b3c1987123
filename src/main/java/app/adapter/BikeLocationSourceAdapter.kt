/*
 * Serializes BikeLocationSource as its rawValue string and parses such strings back into entries.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.BikeLocationSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize BikeLocationSource */
internal object BikeLocationSourceAdapter : Adapter<BikeLocationSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BikeLocationSource {
        // Because of the !!, a null string from the reader ends parsing with NullPointerException.
        val rawValue = reader.nextString()!!

        // An unrecognized string is absorbed as UNKNOWN__, so text outside the known set does not
        // abort parsing.
        return BikeLocationSource.values().firstOrNull { it.rawValue == rawValue } ?: BikeLocationSource.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BikeLocationSource,
    ) {
        // Writes a bare value; the caller supplies the enclosing field name.
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeLocationSource */
