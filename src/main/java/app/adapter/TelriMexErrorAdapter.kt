/*
 * Reads and writes TelriMexError as the rawValue string of each entry.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.TelriMexError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize TelriMexError */
internal object TelriMexErrorAdapter : Adapter<TelriMexError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TelriMexError {
        // Expects a non-null string; the !! throws NullPointerException on null.
        val rawValue = reader.nextString()!!

        // Scans entries in declaration order for an exactly equal rawValue and returns UNKNOWN__
        // when none matches.
        return TelriMexError.values().firstOrNull { it.rawValue == rawValue } ?: TelriMexError.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TelriMexError,
    ) {
        // Writes the value only, so the field name must come before it.
        writer.value(value.rawValue)
    }
}
/**
 * END - deserialize TelriMexError
 */
