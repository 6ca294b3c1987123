package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RateDeliveryMutation

object DeliveryRatingAdapter2 {

    fun write(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateDeliveryMutation) {
        writer.name("deliveryBookingId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deliveryBookingId)

        writer.name("rating")
        StringAdapter.toJson(writer, customScalarAdapters, value.rating)

        // message is written, key included, only when it is an Optional.Present; otherwise the field is
        // left out.
        if (value.message is Optional.Present<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("message")
            PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, value.message as Optional.Present<String?>)
        }
    }
}
