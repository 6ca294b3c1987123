package app.adapter

import app.api.RescheduleDeliveryError
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize RescheduleDeliveryError */
internal object RescheduleDeliveryErrorAdapter : b_2<RescheduleDeliveryError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): RescheduleDeliveryError {
        // The !! turns a null string into a NullPointerException.
        val rawValue = reader.nextString()!!

        // Exact rawValue match; no match decodes to UNKNOWN__.
        return RescheduleDeliveryError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: RescheduleDeliveryError.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: RescheduleDeliveryError,
    ) {
        // Written back as rawValue.
        writer.value(value.rawValue)
    }
}
/** END - deserialize RescheduleDeliveryError */
