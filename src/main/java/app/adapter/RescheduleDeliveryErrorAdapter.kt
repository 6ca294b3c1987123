/*
 * Maps RescheduleDeliveryError to and from the JSON string held in each entry's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.RescheduleDeliveryError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize RescheduleDeliveryError */
internal object RescheduleDeliveryErrorAdapter : Adapter<RescheduleDeliveryError> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RescheduleDeliveryError {
        // Reads a string token; the !! turns a null result into a NullPointerException.
        val rawValue = reader.nextString()!!

        // Compares the text exactly against each rawValue in declaration order; when none matches,
        // UNKNOWN__ is returned instead of an error.
        return RescheduleDeliveryError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RescheduleDeliveryError.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RescheduleDeliveryError,
    ) {
        // Emits the entry's rawValue without a field name.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RescheduleDeliveryError */
