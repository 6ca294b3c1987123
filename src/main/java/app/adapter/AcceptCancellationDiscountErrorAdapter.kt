/*
 * Maps AcceptCancellationDiscountError entries to and from JSON strings, using each entry's
 * rawValue as the text in both directions.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.AcceptCancellationDiscountError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize AcceptCancellationDiscountError */
internal object AcceptCancellationDiscountErrorAdapter : Adapter<AcceptCancellationDiscountError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AcceptCancellationDiscountError {
        // Expects a string token; the !! throws NullPointerException if nextString yields null.
        val rawValue = reader.nextString()!!

        // The first entry in declaration order whose rawValue equals the text exactly is returned;
        // unmatched text falls back to UNKNOWN__ instead of failing.
        return AcceptCancellationDiscountError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: AcceptCancellationDiscountError.UNKNOWN__
    }

    /**
     * Emits only the string value, so the caller must already have written any field name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptCancellationDiscountError) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize AcceptCancellationDiscountError */
