/*
 * Converts CancellationDropoffError to and from its JSON string form, which is each entry's
 * rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.CancellationDropoffError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize CancellationDropoffError */
internal object CancellationDropoffErrorAdapter : Adapter<CancellationDropoffError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CancellationDropoffError {
        // Expects a non-null string; the !! turns null into a NullPointerException.
        val rawValue = reader.nextString()!!

        // The comparison is exact and case-sensitive; any unmatched string maps to UNKNOWN__
        // instead of throwing.
        return CancellationDropoffError.values().firstOrNull { it.rawValue == rawValue } ?: CancellationDropoffError.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancellationDropoffError,
    ) {
        // Writes rawValue as a plain string value without a field name.
        writer.value(value.rawValue)
    }
}
/** END - deserialize CancellationDropoffError */
