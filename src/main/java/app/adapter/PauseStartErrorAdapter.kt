/*
 * Maps PauseStartError entries to and from the JSON string in each entry's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.PauseStartError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize PauseStartError */
internal object PauseStartErrorAdapter : Adapter<PauseStartError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PauseStartError {
        // Requires a non-null string; otherwise the !! throws NullPointerException.
        val rawValue = reader.nextString()!!

        // Unmatched text yields UNKNOWN__; if several entries shared a rawValue, the first
        // declared would be chosen.
        return PauseStartError.values().firstOrNull { it.rawValue == rawValue } ?: PauseStartError.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartError) {
        // Writes rawValue as a bare string value.
        writer.value(value.rawValue)
    }
}
/** END - deserialize PauseStartError */
