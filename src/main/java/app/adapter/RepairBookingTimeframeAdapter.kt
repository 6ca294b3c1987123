/*
 * Translates RepairBookingTimeframe entries to and from JSON strings through their rawValue field.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.RepairBookingTimeframe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize RepairBookingTimeframe */
internal object RepairBookingTimeframeAdapter : Adapter<RepairBookingTimeframe> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): RepairBookingTimeframe {
        // The !! rejects a null string from the reader with NullPointerException.
        val rawValue = reader.nextString()!!

        // Returns the entry whose rawValue equals the text, preferring the first declared; no
        // match gives UNKNOWN__.
        return RepairBookingTimeframe.values().firstOrNull { it.rawValue == rawValue } ?: RepairBookingTimeframe.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RepairBookingTimeframe) {
        // Writes rawValue as a bare value; the caller writes the field name.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RepairBookingTimeframe */
