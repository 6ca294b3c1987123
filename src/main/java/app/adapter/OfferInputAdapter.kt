package app.adapter

import app.api.Coordinate
import app.graphql2.AcceptCancellationDiscountMutation
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object OfferInputAdapter : b_2<Coordinate> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): Coordinate {
        // Coordinate is write-only here; reading throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: Coordinate,
    ) {
        // Latitude is written before longitude; no enclosing object is opened or closed.
        writer.name("latitude")
        d_2.c.b(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        d_2.c.b(writer, customScalarAdapters, value.longitude)
    }

    /**
     * Not an override: writes offerKey, then subscriptionPlan as its rawValue via
     * SubscriptionPlanAdapter.
     */
    fun write(
        writer: g_2,
        customScalarAdapters: r_2,
        value: AcceptCancellationDiscountMutation,
    ) {
        writer.name("offerKey")
        d_2.a.b(writer, customScalarAdapters, value.offerKey)
        writer.name("subscriptionPlan")
        SubscriptionPlanAdapter.b(writer, customScalarAdapters, value.subscriptionPlan)
    }
}
