package app.adapter

import app.api.BikeConnectivityType
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize BikeConnectivityType */
internal object BikeConnectivityTypeAdapter : b_2<BikeConnectivityType> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): BikeConnectivityType {
        val rawValue = reader.nextString()!!

        // Case-sensitive comparison: a differently cased string does not match and becomes
        // UNKNOWN__.
        return BikeConnectivityType.values().firstOrNull { it.rawValue == rawValue } ?: BikeConnectivityType.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: BikeConnectivityType,
    ) {
        // Encodes by rawValue, the same field a matches on.
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeConnectivityType */
