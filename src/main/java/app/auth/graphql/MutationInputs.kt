/*
 * Writes the variable fields of two mutations into a JSON writer whose enclosing object the caller
 * must already have opened, since neither method begins or ends an object itself. The provision
 * writer nests two input objects through the wrapped adapter, and the delivery writer emits four
 * plain string fields.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter as WrappedAdapter
import app.graphql2.RescheduleDeliveryMutation
import app.mutation.ProvisionTestCaseMutation
import app.vehicle.adapter.ProfileInputAdapter
import app.vehicle.adapter.VehicleInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter

object MutationInputs {
    /**
     * Emits three name/value pairs in a fixed order, and deliveryStatus goes out as the raw string
     * of its value rather than through an adapter.
     */
    fun writeProvisionInputs(writer: JsonWriter, adapters: CustomScalarAdapters, value: ProvisionTestCaseMutation) {
        writer.name("provisionBikeInput"); WrappedAdapter(VehicleInputAdapter, false).toJson(writer, adapters, value.provisionBikeInput)
        writer.name("provisionMemberInput"); WrappedAdapter(ProfileInputAdapter, false).toJson(writer, adapters, value.provisionMemberInput)
        writer.name("deliveryStatus"); writer.value(value.deliveryStatus.rawValue)
    }

    /**
     * StringAdapter takes a non-null String, so all four values must be present.
     */
    fun writeDeliveryInput(writer: JsonWriter, adapters: CustomScalarAdapters, value: RescheduleDeliveryMutation) {
        writer.name("deliveryBookingId"); StringAdapter.toJson(writer, adapters, value.deliveryBookingId)
        writer.name("deliverySlotId"); StringAdapter.toJson(writer, adapters, value.deliverySlotId)
        writer.name("address"); StringAdapter.toJson(writer, adapters, value.address)
        writer.name("comment"); StringAdapter.toJson(writer, adapters, value.comment)
    }
}
