package app.vehicle.adapter

import app.graphql3.ProvisionBikeInput
import sg.b_2
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object VehicleInputAdapter : b_2<ProvisionBikeInput> {
    /**
     * This type is only ever serialised, so reading it always throws.
     */
    override fun a(reader: f_2, customScalarAdapters: r_2): ProvisionBikeInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Each field is written only when it is a j0_2.c_2; any other value leaves out both name and
     * value. Keys are emitted in this fixed order.
     */
    override fun b(writer: g_2, customScalarAdapters: r_2, value: ProvisionBikeInput) {
        if (value.connectivity is j0_2.c_2) {
            writer.name("connectivity")
            d_2.b(d_2.a(ConnectivityAdapter)).b(writer, customScalarAdapters, value.connectivity)
        }
        if (value.model is j0_2.c_2) {
            writer.name("model")
            d_2.b(d_2.a(ModelAdapter)).b(writer, customScalarAdapters, value.model)
        }
        if (value.workshopId is j0_2.c_2) {
            writer.name("workshopId")
            d_2.b(d_2.i).b(writer, customScalarAdapters, value.workshopId)
        }
    }
}
