package app.adapter

import app.api.CancelVehicleExchangeError
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize CancelVehicleExchangeError */
internal object CancelVehicleExchangeErrorAdapter : b_2<CancelVehicleExchangeError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): CancelVehicleExchangeError {
        val rawValue = reader.nextString()!!

        // Decode only; strings without a matching rawValue become UNKNOWN__ rather than an error.
        return CancelVehicleExchangeError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: CancelVehicleExchangeError.UNKNOWN__
    }
}
/** END - deserialize CancelVehicleExchangeError */
