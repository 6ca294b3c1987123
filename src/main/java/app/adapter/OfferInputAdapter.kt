/*
 * Holds two writers: the Adapter methods serialize a Coordinate as latitude and longitude, and
 * write serializes an AcceptCancellationDiscountMutation's offerKey and subscriptionPlan; neither
 * one opens or closes the JSON object.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.Coordinate
import app.graphql2.AcceptCancellationDiscountMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object OfferInputAdapter : Adapter<Coordinate> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Coordinate {
        // A Coordinate is only written here; reading one always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Coordinate,
    ) {
        // Fields go out in a fixed order, latitude then longitude, each through DoubleAdapter.
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    /**
     * This method sits outside the Adapter interface; the enum field is encoded by
     * SubscriptionPlanAdapter as its rawValue string.
     */
    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcceptCancellationDiscountMutation,
    ) {
        writer.name("offerKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.offerKey)
        writer.name("subscriptionPlan")
        SubscriptionPlanAdapter.toJson(writer, customScalarAdapters, value.subscriptionPlan)
    }
}
