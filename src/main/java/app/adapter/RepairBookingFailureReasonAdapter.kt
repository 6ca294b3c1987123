package app.adapter

import app.api.RepairBookingFailureReason
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize RepairBookingFailureReason */
internal object RepairBookingFailureReasonAdapter : b_2<RepairBookingFailureReason> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): RepairBookingFailureReason {
        // The !! throws NullPointerException if nextString returns null.
        val rawValue = reader.nextString()!!

        // Linear scan over all constants; the first exact rawValue match wins, otherwise
        // UNKNOWN__.
        return RepairBookingFailureReason.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RepairBookingFailureReason.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: RepairBookingFailureReason,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize RepairBookingFailureReason */
