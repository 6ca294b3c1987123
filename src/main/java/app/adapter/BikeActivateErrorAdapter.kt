package app.adapter

import app.api.BikeActivateError
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize BikeActivateError */
internal object BikeActivateErrorAdapter : b_2<BikeActivateError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): BikeActivateError {
        val rawValue = reader.nextString()!!

        // Unmatched strings become UNKNOWN__; the original text is dropped, so b then writes
        // UNKNOWN__'s rawValue.
        return BikeActivateError.values().firstOrNull { it.rawValue == rawValue } ?: BikeActivateError.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: BikeActivateError,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeActivateError */
