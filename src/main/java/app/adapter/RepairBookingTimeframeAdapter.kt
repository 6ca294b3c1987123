package app.adapter

import app.api.RepairBookingTimeframe
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize RepairBookingTimeframe */
internal object RepairBookingTimeframeAdapter : b_2<RepairBookingTimeframe> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): RepairBookingTimeframe {
        val rawValue = reader.nextString()!!

        // Decode only; any string not equal to a constant's rawValue decodes to UNKNOWN__.
        return RepairBookingTimeframe.values().firstOrNull { it.rawValue == rawValue } ?: RepairBookingTimeframe.UNKNOWN__
    }
}
/** END - deserialize RepairBookingTimeframe */
