package app.adapter

import app.api.CustomerState
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize CustomerState */
internal object CustomerStateAdapter : b_2<CustomerState> {
    override fun a(reader: f_2, customScalarAdapters: r_2): CustomerState {
        val rawValue = reader.nextString()!!

        // Unmatched strings decode to UNKNOWN__ instead of throwing.
        return CustomerState.values().firstOrNull { it.rawValue == rawValue } ?: CustomerState.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: CustomerState,
    ) {
        // Encodes rawValue, the same field a compares against.
        writer.value(value.rawValue)
    }
}
/** END - deserialize CustomerState */
