/*
 * Converts RepairBookingFailureReason to and from JSON, using each entry's rawValue string as the
 * serialized form.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.RepairBookingFailureReason
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize RepairBookingFailureReason */
internal object RepairBookingFailureReasonAdapter : Adapter<RepairBookingFailureReason> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RepairBookingFailureReason {
        // The reader must yield a string; a null result trips the !! with NullPointerException.
        val rawValue = reader.nextString()!!

        // Chooses the first entry in declaration order with an exactly equal rawValue; text that
        // matches none falls back to UNKNOWN__.
        return RepairBookingFailureReason.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RepairBookingFailureReason.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RepairBookingFailureReason,
    ) {
        // Writes rawValue only, so the caller names the field beforehand.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RepairBookingFailureReason */
