package app.adapter

import app.api.DanceArea
import app.media.drm.FrameworkMediaDrmFactory
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object DanceAreaAdapter : Adapter<DanceArea> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DanceArea {

        return FrameworkMediaDrmFactory.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
            DanceArea.values().firstOrNull {
                // Exact, case-sensitive match on rawValue. A value the enum does not list becomes
                // UNKNOWN__ instead of throwing.
                it.rawValue == value
            } ?: DanceArea.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DanceArea,
    ) {
        // Emits only the raw string. Any field name before it is set by the caller.
        writer.value(value.rawValue)
    }
}
