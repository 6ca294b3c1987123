/*
 * Maps DeliveryReason to and from the string the GraphQL API uses, by comparing against each
 * constant's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.DeliveryReason
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DeliveryReasonAdapter : Adapter<DeliveryReason> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliveryReason {

        // Takes the first constant whose rawValue equals the read string, e.g. an unrecognised
        // "foo" becomes UNKNOWN__; a null string fails at !! with NullPointerException.
        return reader.nextString()!!.let { value ->
            DeliveryReason.values().firstOrNull {
                it.rawValue == value
            } ?: DeliveryReason.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryReason,
    ) {
        writer.value(value.rawValue)
    }
}
