/*
 * Reads and writes RepairBookingStatus as the JSON string given by each entry's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.RepairBookingStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** START - deserialize RepairBookingStatus */
internal object RepairBookingStatusAdapter : Adapter<RepairBookingStatus> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RepairBookingStatus {
        // A non-null string is expected; the !! throws NullPointerException on null.
        val rawValue = reader.nextString()!!

        // The rawValue lookup is exact and case-sensitive; unrecognized text returns UNKNOWN__
        // rather than throwing.
        return RepairBookingStatus.values().firstOrNull { it.rawValue == rawValue } ?: RepairBookingStatus.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RepairBookingStatus,
    ) {
        // The output text equals the rawValue that fromJson matches.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RepairBookingStatus */
