/*
 * Parses and writes BikeModel using the rawValue string that each entry carries.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.BikeModel
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize BikeModel */
internal object BikeModelAdapter : Adapter<BikeModel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BikeModel {
        // Non-null assertion: a null string from the reader throws rather than producing a
        // default.
        val rawValue = reader.nextString()!!

        // An exact match on rawValue picks the entry; otherwise UNKNOWN__ is returned.
        return BikeModel.values().firstOrNull { it.rawValue == rawValue } ?: BikeModel.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BikeModel,
    ) {
        // Emits rawValue as a JSON string value.
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeModel */
