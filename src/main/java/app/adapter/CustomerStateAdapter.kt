/*
 * Reads and writes CustomerState as the rawValue string of each entry.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.CustomerState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize CustomerState */
internal object CustomerStateAdapter : Adapter<CustomerState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerState {
        // The !! makes a null string from the reader fail with NullPointerException.
        val rawValue = reader.nextString()!!

        // Scans values() for an exact rawValue match; text that matches no entry becomes
        // UNKNOWN__.
        return CustomerState.values().firstOrNull { it.rawValue == rawValue } ?: CustomerState.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerState,
    ) {
        // The written text is the same rawValue that fromJson matches on.
        writer.value(value.rawValue)
    }
}
/** END - deserialize CustomerState */
