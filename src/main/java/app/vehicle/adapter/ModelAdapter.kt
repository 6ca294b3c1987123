package app.vehicle.adapter

import app.graphql3.BikeModel
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object ModelAdapter : b_2<BikeModel> {
    override fun a(reader: f_2, customScalarAdapters: r_2): BikeModel {
        // A null string throws here; only non-null unmatched values reach UNKNOWN__.
        val rawValue = reader.nextString()!!
        return BikeModel.values().firstOrNull { it.rawValue == rawValue } ?: BikeModel.UNKNOWN__
    }

    /**
     * UNKNOWN__ writes its own rawValue, not the string originally read.
     */
    override fun b(writer: g_2, customScalarAdapters: r_2, value: BikeModel) {
        writer.value(value.rawValue)
    }
}
