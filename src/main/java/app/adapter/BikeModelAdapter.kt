package app.adapter

import app.api.BikeModel
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize BikeModel */
internal object BikeModelAdapter : b_2<BikeModel> {
    override fun a(reader: f_2, customScalarAdapters: r_2): BikeModel {
        val rawValue = reader.nextString()!!

        // Unknown strings map to UNKNOWN__, losing the original, so a round trip is not lossless.
        return BikeModel.values().firstOrNull { it.rawValue == rawValue } ?: BikeModel.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: BikeModel,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeModel */
