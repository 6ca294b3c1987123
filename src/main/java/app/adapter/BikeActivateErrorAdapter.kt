/*
 * Reads and writes BikeActivateError as the plain JSON string held in each entry's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.BikeActivateError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize BikeActivateError */
internal object BikeActivateErrorAdapter : Adapter<BikeActivateError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BikeActivateError {
        // A null result from nextString is not tolerated: the !! throws NullPointerException.
        val rawValue = reader.nextString()!!

        // The match on rawValue is case-sensitive, so text that differs from every rawValue only
        // in letter case still returns UNKNOWN__.
        return BikeActivateError.values().firstOrNull { it.rawValue == rawValue } ?: BikeActivateError.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BikeActivateError,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeActivateError */
