package app.graphql.adapter

import app.graphql2.RateDeliveryMutation
import com.google.android.material.internal.a_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Parses the rate-delivery response, where deliveryRating is required.
 */
object DeliveryRatingAdapter : b_2<RateDeliveryMutation.RateDeliveryData> {
    override fun a(reader: f_2, customScalarAdapters: r_2): RateDeliveryMutation.RateDeliveryData {
        var deliveryRating: RateDeliveryMutation.RateDeliveryData.DeliveryRating? = null
        while (true) {
            // Only index 0 (deliveryRating) is handled, and any other index ends the loop.
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> deliveryRating = f0_2(DeliveryRatingDataAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing deliveryRating throws NullPointerException.
        return RateDeliveryMutation.RateDeliveryData(deliveryRating = deliveryRating!!)
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: RateDeliveryMutation.RateDeliveryData) {
        json.name("deliveryRating")
        f0_2(DeliveryRatingDataAdapter, false).b(json, customScalarAdapters, value.deliveryRating)
    }

    val FIELD_NAMES = a_2.U(
        "deliveryRating"
    )

    object DeliveryRatingDataAdapter : b_2<RateDeliveryMutation.RateDeliveryData.DeliveryRating> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): RateDeliveryMutation.RateDeliveryData.DeliveryRating {
            var success: Boolean? = null
            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    0 -> success = d_2.f.a(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing success throws rather than defaulting to false.
            return RateDeliveryMutation.RateDeliveryData.DeliveryRating(success = success!!)
        }

        override fun b(
            json: g_2,
            customScalarAdapters: r_2,
            value: RateDeliveryMutation.RateDeliveryData.DeliveryRating
        ) {
            // Writes just the success key, mirroring FIELD_NAMES.
            json.name("success")
            d_2.f.b(json, customScalarAdapters, value.success)
        }

        val FIELD_NAMES = a_2.U(
            "success"
        )
    }
}
