package app.vehicle.adapter

import app.graphql3.BikeConnectivity
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object ConnectivityAdapter : b_2<BikeConnectivity> {
    override fun a(reader: f_2, customScalarAdapters: r_2): BikeConnectivity {
        // A null string throws NullPointerException instead of falling back to UNKNOWN__.
        val rawValue = reader.nextString()!!
        // Unmatched raw values become UNKNOWN__, so new server values do not fail parsing.
        return BikeConnectivity.values().firstOrNull { it.rawValue == rawValue } ?: BikeConnectivity.UNKNOWN__
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: BikeConnectivity) {
        writer.value(value.rawValue)
    }
}
