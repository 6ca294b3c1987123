package app.graphql.adapter

object DeliverySlotInputAdapter2 {

    /**
     * Only deliverySlotId, address and payload are always written; the other two keys are
     * conditional.
     */
    fun write(writer: wg.g_2, customScalarAdapters: sg.r_2, value: app.graphql2.ScheduleVehicleExchangeMutation) {
        writer.name("deliverySlotId")
        sg.d_2.a.b(writer, customScalarAdapters, value.deliverySlotId)

        writer.name("address")
        sg.d_2.a.b(writer, customScalarAdapters, value.address)

        // Key and value are written only when addressComment is an sg.j0_2.c_2; otherwise the key
        // is omitted.
        if (value.addressComment is sg.j0_2.c_2<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("addressComment")
            sg.d_2.b(sg.d_2.i).b(writer, customScalarAdapters, value.addressComment as sg.j0_2.c_2<String>)
        }

        writer.name("payload")
        sg.d_2.g.b(writer, customScalarAdapters, value.payload)

        // Same rule: photoUrls is omitted unless it is an sg.j0_2.c_2.
        if (value.photoUrls is sg.j0_2.c_2<*>) {
            @Suppress("UNCHECKED_CAST")
            writer.name("photoUrls")
            sg.d_2.b(sg.d_2.a(sg.b0_2(sg.d_2.a))).b(writer, customScalarAdapters, value.photoUrls as sg.j0_2.c_2<List<String>>)
        }
    }
}
