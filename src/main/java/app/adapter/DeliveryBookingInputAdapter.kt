/*
 * Serializes a DeliveryChecklistInput into input JSON: the booking id string, then the checked and
 * unchecked id lists as string arrays. It is write-only, since fromJson throws
 * IllegalStateException.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.DeliveryChecklistInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter

object DeliveryBookingInputAdapter : Adapter<DeliveryChecklistInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryChecklistInput,
    ) {
        // Fields are written as bare pairs in this fixed order, so the enclosing object must
        // already be open on the writer.
        writer.name("deliveryBookingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deliveryBookingId)

        writer.name("checked")
        // ListAdapter wraps the elements in one JSON array, writing each with StringAdapter; an
        // empty list comes out as [].
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.checked)

        writer.name("unchecked")
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.unchecked)
    }
}
