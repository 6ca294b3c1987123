/*
 * Reads and writes DeliveryStatus as its GraphQL string, with the constant's rawValue serving as
 * the wire form both ways.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.DeliveryStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeliveryStatusAdapter : Adapter<DeliveryStatus> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliveryStatus {

        // An unmatched string such as "foo" resolves to UNKNOWN__ instead of failing the parse;
        // only a null string throws, via !! as NullPointerException.
        return reader.nextString()!!.let { value ->
            DeliveryStatus.values().firstOrNull {
                it.rawValue == value
            } ?: DeliveryStatus.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryStatus,
    ) {
        writer.value(value.rawValue)
    }
}
