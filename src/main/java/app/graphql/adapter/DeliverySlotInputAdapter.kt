package app.graphql.adapter

import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object DeliverySlotInputAdapter : b_2<ScheduleStationDeliveryAfterTheftMutation> {
    // Input adapter: only writing is supported
    override fun a(reader: f_2, customScalarAdapters: r_2): ScheduleStationDeliveryAfterTheftMutation {
        throw UnsupportedOperationException()
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: ScheduleStationDeliveryAfterTheftMutation) {
        writeInput(json, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeInput(json: g_2, customScalarAdapters: r_2, value: ScheduleStationDeliveryAfterTheftMutation) {
        // Both ids are written as non-null strings in this fixed order.
        json.name("deliverySlotId")
        d_2.a.b(json, customScalarAdapters, value.deliverySlotId)

        json.name("stationId")
        d_2.a.b(json, customScalarAdapters, value.stationId)
    }
}
