package app.graphql.adapter

import com.apollographql.apollo3.api.*

object DeliverySlotInputAdapter2 {

    /**
     * Only deliverySlotId, address and payload are always written; the other two keys are
     * conditional.
     */
    fun write(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.ScheduleVehicleExchangeMutation) {
        writer.name("deliverySlotId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deliverySlotId)

        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)

        // Key and value are written only when addressComment is an Optional.Present; otherwise the key
        // is omitted.
        if (value.addressComment is Optional.Present<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("addressComment")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.addressComment as Optional.Present<String?>)
        }

        writer.name("payload")
        AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

        // Same rule: photoUrls is omitted unless it is an Optional.Present.
        if (value.photoUrls is Optional.Present<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("photoUrls")
            PresentAdapter(NullableAdapter(ListAdapter(StringAdapter))).toJson(writer, customScalarAdapters, value.photoUrls as Optional.Present<List<String>?>)
        }
    }
}
