/*
 * Translates DeliverySlotTypeEnum to and from its GraphQL string representation, using each
 * constant's rawValue as the wire value.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.DeliverySlotTypeEnum
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeliverySlotTypeEnumAdapter : Adapter<DeliverySlotTypeEnum> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliverySlotTypeEnum {

        // Scans values() for an exact rawValue match and falls back to UNKNOWN__ when none
        // matches; a null from nextString throws NullPointerException at !!.
        return reader.nextString()!!.let { value ->
            DeliverySlotTypeEnum.values().firstOrNull {
                it.rawValue == value
            } ?: DeliverySlotTypeEnum.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliverySlotTypeEnum,
    ) {
        writer.value(value.rawValue)
    }
}
