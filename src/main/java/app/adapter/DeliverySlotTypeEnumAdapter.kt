package app.adapter

import app.api.DeliverySlotTypeEnum
import app.media.drm.FrameworkMediaDrmFactory
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.CustomScalarAdapters

object DeliverySlotTypeEnumAdapter : Adapter<DeliverySlotTypeEnum> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliverySlotTypeEnum {

        return FrameworkMediaDrmFactory.readNextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { value ->
            DeliverySlotTypeEnum.values().firstOrNull {
                // Values are compared exactly, so case or spacing differences fall through to
                // UNKNOWN__. Unknown input never throws here.
                it.rawValue == value
            } ?: DeliverySlotTypeEnum.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliverySlotTypeEnum,
    ) {
        // Only the raw string is emitted. The caller positions the writer.
        writer.value(value.rawValue)
    }
}
