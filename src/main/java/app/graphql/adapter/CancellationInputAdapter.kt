package app.graphql.adapter

import app.graphql2.CancelRepairBookingMutation
import sg.b_2
import sg.d_2
import sg.j0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object CancellationInputAdapter : b_2<CancelRepairBookingMutation> {
    // Input adapter: only writing is supported
    override fun a(reader: f_2, customScalarAdapters: r_2): CancelRepairBookingMutation {
        throw UnsupportedOperationException()
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: CancelRepairBookingMutation) {
        writeInput(json, customScalarAdapters, value)
    }

    @JvmStatic
    fun writeInput(json: g_2, customScalarAdapters: r_2, value: CancelRepairBookingMutation) {
        json.name("id")
        d_2.a.b(json, customScalarAdapters, value.id)

        json.name("cancellationReason")
        // The enum goes out as its raw string value, without an adapter.
        json.value(value.cancellationReason.rawValue)

        // The note key is emitted only for the j0_2.c_2 variant. Any other value leaves the key
        // out entirely rather than writing null.
        val noteOptional = value.note
        when (noteOptional) {
            is j0_2.c_2 -> {
                json.name("note")
                d_2.b(d_2.i).b(json, customScalarAdapters, noteOptional)
            }

            else -> {}
        }
    }
}
