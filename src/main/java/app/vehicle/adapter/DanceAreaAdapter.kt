package app.vehicle.adapter

import app.graphql3.DanceArea
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object DanceAreaAdapter : b_2<DanceArea> {
    /**
     * Null throws; an unrecognised string yields UNKNOWN__ instead of an error.
     */
    fun readDanceArea(reader: f_2, customScalarAdapters: r_2): DanceArea {
        val rawValue = reader.nextString()!!
        return DanceArea.values().firstOrNull { it.rawValue == rawValue } ?: DanceArea.UNKNOWN__
    }

    fun writeDanceArea(writer: g_2, customScalarAdapters: r_2, value: DanceArea) {
        writer.value(value.rawValue)
    }

    /**
     * Both interface methods delegate to the named functions, so either entry point behaves the
     * same.
     */
    override fun a(reader: f_2, customScalarAdapters: r_2): DanceArea {
        return readDanceArea(reader, customScalarAdapters)
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: DanceArea) {
        writeDanceArea(writer, customScalarAdapters, value)
    }
}
