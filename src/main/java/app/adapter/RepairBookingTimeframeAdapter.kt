package app.adapter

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
        val rawValue = reader.nextString()!!

        // Decode only; any string not equal to a constant's rawValue decodes to UNKNOWN__.
        return RepairBookingTimeframe.values().firstOrNull { it.rawValue == rawValue } ?: RepairBookingTimeframe.UNKNOWN__
    }
}
/** END - deserialize RepairBookingTimeframe */
