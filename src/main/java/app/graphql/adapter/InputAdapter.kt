package app.graphql.adapter

import app.adapter.KeyInputAdapter
import app.graphql2.TakeSubscriptionOfferMutation
import sg.b_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

public object InputAdapter : b_2<TakeSubscriptionOfferMutation> {


    override fun a(reader: f_2, customScalarAdapters: r_2): TakeSubscriptionOfferMutation {
        TODO("Not yet implemented")
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: TakeSubscriptionOfferMutation) {

    }

    /**
     * Writes only the "input" name, serialising value.input through KeyInputAdapter. The caller
     * must already have opened the enclosing object.
     */
    public fun writeInput(writer: g_2, customScalarAdapters: r_2, value: TakeSubscriptionOfferMutation) {
        writer.name("input")
        f0_2(KeyInputAdapter, false).b(writer, customScalarAdapters, value.input)
    }
}
