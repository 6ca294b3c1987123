package app.adapter

import app.api.TakeSubscriptionOfferInput
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object KeyInputAdapter : b_2<TakeSubscriptionOfferInput> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): TakeSubscriptionOfferInput {
        // Input-only type: decoding always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: TakeSubscriptionOfferInput,
    ) {
        // Emits just the key pair; no enclosing object is opened here.
        writer.name("key")
        d_2.a.b(writer, customScalarAdapters, value.key)
    }
}
