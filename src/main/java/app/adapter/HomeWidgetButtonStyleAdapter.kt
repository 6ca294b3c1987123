package app.adapter

import app.api.HomeWidgetButtonStyle
import app.media.drm.FrameworkMediaDrmFactory
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object HomeWidgetButtonStyleAdapter : Adapter<HomeWidgetButtonStyle> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): HomeWidgetButtonStyle {

        return FrameworkMediaDrmFactory.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
            HomeWidgetButtonStyle.values().firstOrNull {
                // Unrecognised style strings resolve to UNKNOWN__ instead of failing the parse.
                it.rawValue == value
            } ?: HomeWidgetButtonStyle.UNKNOWN__
        }
    }

    /**
     * This enum is only read. Writing a value always throws UnsupportedOperationException.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HomeWidgetButtonStyle,
    ) = throw UnsupportedOperationException()
}
