/*
 * Maps DanceArea to and from its rawValue string; the named read and write functions hold the
 * logic and the Adapter overrides only forward to them, so both entry points behave alike.
 */
package app.vehicle.adapter

import app.graphql3.DanceArea
import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.CustomScalarAdapters as r_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2

object DanceAreaAdapter : b_2<DanceArea> {
    fun readDanceArea(reader: f_2, customScalarAdapters: r_2): DanceArea {
        val rawValue = reader.nextString()!!
        // Unmatched strings fall back to UNKNOWN__; a null from nextString makes the !! throw.
        return DanceArea.values().firstOrNull { it.rawValue == rawValue } ?: DanceArea.UNKNOWN__
    }

    fun writeDanceArea(writer: g_2, customScalarAdapters: r_2, value: DanceArea) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: r_2): DanceArea {
        return readDanceArea(reader, customScalarAdapters)
    }

    override fun toJson(writer: g_2, customScalarAdapters: r_2, value: DanceArea) {
        writeDanceArea(writer, customScalarAdapters, value)
    }
}
