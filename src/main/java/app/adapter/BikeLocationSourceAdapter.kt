package app.adapter

import app.api.BikeLocationSource
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize BikeLocationSource */
internal object BikeLocationSourceAdapter : b_2<BikeLocationSource> {
    override fun a(reader: f_2, customScalarAdapters: r_2): BikeLocationSource {
        // A null string throws here via !!; only non-null strings reach the lookup.
        val rawValue = reader.nextString()!!

        // No match yields UNKNOWN__.
        return BikeLocationSource.values().firstOrNull { it.rawValue == rawValue } ?: BikeLocationSource.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: BikeLocationSource,
    ) {
        writer.value(value.rawValue)
    }
}
/** END - deserialize BikeLocationSource */
