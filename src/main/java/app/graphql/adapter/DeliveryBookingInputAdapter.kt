package app.graphql.adapter

import app.graphql2.RescheduleStationDeliveryMutation

/**
 * Writes the variables of [RescheduleStationDeliveryMutation] as JSON
 */
object DeliveryBookingInputAdapter : sg.b_2<RescheduleStationDeliveryMutation> {

    /**
     * These variables are only ever written; reading always throws.
     */
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): RescheduleStationDeliveryMutation {
        throw Exception("Not suitable for JSON reading")
    }

    /**
     * All three ids are always written, in this fixed order, with no optional keys.
     */
    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: RescheduleStationDeliveryMutation) {
        writer.name("deliveryBookingId")
        sg.d_2.a.b(writer, customScalarAdapters, value.deliveryBookingId)

        writer.name("deliverySlotId")
        sg.d_2.a.b(writer, customScalarAdapters, value.deliverySlotId)

        writer.name("stationId")
        sg.d_2.a.b(writer, customScalarAdapters, value.stationId)
    }
}
