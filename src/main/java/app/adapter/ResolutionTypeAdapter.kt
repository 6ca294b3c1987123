/*
 * Parses and writes ResolutionType as the rawValue string that each entry carries.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.ResolutionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize ResolutionType */
internal object ResolutionTypeAdapter : Adapter<ResolutionType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolutionType {
        // The !! fails with NullPointerException if the reader returns no string.
        val rawValue = reader.nextString()!!

        // An exact rawValue match selects the entry; otherwise the result is UNKNOWN__.
        return ResolutionType.values().firstOrNull { it.rawValue == rawValue } ?: ResolutionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolutionType) {
        // Writes rawValue as a plain JSON string.
        writer.value(value.rawValue)
    }
}
/** END - deserialize ResolutionType */
