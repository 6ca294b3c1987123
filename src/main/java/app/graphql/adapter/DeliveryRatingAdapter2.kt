package app.graphql.adapter

import app.graphql2.RateDeliveryMutation

object DeliveryRatingAdapter2 {

    fun write(writer: wg.g_2, customScalarAdapters: sg.r_2, value: RateDeliveryMutation) {
        writer.name("deliveryBookingId")
        sg.d_2.a.b(writer, customScalarAdapters, value.deliveryBookingId)

        writer.name("rating")
        sg.d_2.a.b(writer, customScalarAdapters, value.rating)

        // message is written, key included, only when it is an sg.j0_2.c_2; otherwise the field is
        // left out.
        if (value.message is sg.j0_2.c_2<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("message")
            sg.d_2.b(sg.d_2.i).b(writer, customScalarAdapters, value.message as sg.j0_2.c_2<String>)
        }
    }
}
