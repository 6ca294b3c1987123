package app.vehicle.adapter

import app.graphql3.ProvisionMemberInput
import sg.b_2
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object ProfileInputAdapter : b_2<ProvisionMemberInput> {
    /**
     * Serialise-only type: any attempt to read it throws.
     */
    override fun a(reader: f_2, customScalarAdapters: r_2): ProvisionMemberInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * A field appears in the output only when it is a j0_2.c_2; otherwise its name is skipped too.
     * Order here fixes key order. Enum fields reuse the same adapters that parse responses, so
     * they emit rawValue.
     */
    override fun b(writer: g_2, customScalarAdapters: r_2, value: ProvisionMemberInput) {
        if (value.subscriptionType is j0_2.c_2) {
            writer.name("subscriptionType")
            d_2.b(d_2.a(SubscriptionTypeAdapter)).b(writer, customScalarAdapters, value.subscriptionType)
        }
        if (value.email is j0_2.c_2) {
            writer.name("email")
            d_2.b(d_2.i).b(writer, customScalarAdapters, value.email)
        }
        if (value.danceArea is j0_2.c_2) {
            writer.name("danceArea")
            d_2.b(d_2.a(DanceAreaAdapter)).b(writer, customScalarAdapters, value.danceArea)
        }
        if (value.address is j0_2.c_2) {
            writer.name("address")
            d_2.b(d_2.i).b(writer, customScalarAdapters, value.address)
        }
        if (value.automaticallyApprove is j0_2.c_2) {
            writer.name("automaticallyApprove")
            d_2.b(d_2.l).b(writer, customScalarAdapters, value.automaticallyApprove)
        }
        if (value.model is j0_2.c_2) {
            writer.name("model")
            d_2.b(d_2.a(ModelAdapter)).b(writer, customScalarAdapters, value.model)
        }
    }
}
