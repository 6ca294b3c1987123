package app.adapter

import app.api.ExperienceType
import app.media.drm.FrameworkMediaDrmFactory
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object ExperienceTypeAdapter : Adapter<ExperienceType> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExperienceType {

        return FrameworkMediaDrmFactory.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
            ExperienceType.values().firstOrNull {
                // An unlisted type string resolves to UNKNOWN__ rather than throwing. Comparison
                // is case-sensitive.
                it.rawValue == value
            } ?: ExperienceType.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExperienceType,
    ) {
        // Emits only the raw string value.
        writer.value(value.rawValue)
    }
}
