/*
 * Maps the rateDelivery mutation response between JSON and RateDeliveryMutation.Data; the response
 * is an object under deliveryRating that holds one success flag. The outer adapter reads or writes
 * the deliveryRating key and passes its object to DeliveryRatingDataAdapter through ObjectAdapter,
 * which supplies the enclosing braces. Each fromJson loops until selectName yields an index
 * outside its list, then requires every field with !!.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RateDeliveryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeliveryRatingAdapter : Adapter<RateDeliveryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RateDeliveryMutation.Data {
        var deliveryRating: RateDeliveryMutation.Data.DeliveryRating? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> deliveryRating = ObjectAdapter(DeliveryRatingDataAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Throws NullPointerException if the response had no deliveryRating key.
        return RateDeliveryMutation.Data(deliveryRating = deliveryRating!!)
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RateDeliveryMutation.Data) {
        json.name("deliveryRating")
        ObjectAdapter(DeliveryRatingDataAdapter, false).toJson(json, customScalarAdapters, value.deliveryRating)
    }

    val FIELD_NAMES = listOf(
        "deliveryRating"
    )

    /**
     * Its own FIELD_NAMES shadows the outer list, so selectName here matches only success.
     */
    object DeliveryRatingDataAdapter : Adapter<RateDeliveryMutation.Data.DeliveryRating> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): RateDeliveryMutation.Data.DeliveryRating {
            var success: Boolean? = null
            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // success has no default: a missing flag fails here rather than reading as false.
            return RateDeliveryMutation.Data.DeliveryRating(success = success!!)
        }

        override fun toJson(
            json: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: RateDeliveryMutation.Data.DeliveryRating
        ) {
            json.name("success")
            BooleanAdapter.toJson(json, customScalarAdapters, value.success)
        }

        val FIELD_NAMES = listOf(
            "success"
        )
    }
}
