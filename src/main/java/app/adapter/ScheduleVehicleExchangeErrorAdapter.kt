package app.adapter

import app.api.ScheduleVehicleExchangeError
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize ScheduleVehicleExchangeError */
internal object ScheduleVehicleExchangeErrorAdapter : b_2<ScheduleVehicleExchangeError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): ScheduleVehicleExchangeError {
        val rawValue = reader.nextString()!!

        // Only decoding is provided; unmatched strings map to UNKNOWN__, so new values do not
        // throw.
        return ScheduleVehicleExchangeError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: ScheduleVehicleExchangeError.UNKNOWN__
    }
}
/** END - deserialize ScheduleVehicleExchangeError */
