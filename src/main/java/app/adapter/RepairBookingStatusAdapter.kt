package app.adapter

import app.api.RepairBookingStatus
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize RepairBookingStatus */
internal object RepairBookingStatusAdapter : b_2<RepairBookingStatus> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): RepairBookingStatus {
        val rawValue = reader.nextString()!!

        // Falls back to UNKNOWN__ for unrecognised strings, so an unknown value never makes
        // decoding throw.
        return RepairBookingStatus.values().firstOrNull { it.rawValue == rawValue } ?: RepairBookingStatus.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: RepairBookingStatus,
    ) {
        // Writes rawValue, mirroring a.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RepairBookingStatus */
