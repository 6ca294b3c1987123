package app.adapter

import app.api.Icon
import app.media.drm.FrameworkMediaDrmFactory
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object IconAdapter : Adapter<Icon> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Icon {

        return FrameworkMediaDrmFactory.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
            Icon.values().firstOrNull {
                // An icon name the enum lacks maps to UNKNOWN__. Matching is exact and
                // case-sensitive.
                it.rawValue == value
            } ?: Icon.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Icon,
    ) {
        // Writes only the raw string.
        writer.value(value.rawValue)
    }
}
