package app.adapter

import app.api.CancellationDropoffError
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize CancellationDropoffError */
internal object CancellationDropoffErrorAdapter : b_2<CancellationDropoffError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): CancellationDropoffError {
        val rawValue = reader.nextString()!!

        // The first constant whose rawValue equals the input wins; otherwise UNKNOWN__.
        return CancellationDropoffError.values().firstOrNull { it.rawValue == rawValue } ?: CancellationDropoffError.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: CancellationDropoffError,
    ) {
        // Encodes via rawValue, so decoding and re-encoding a recognised value returns the same
        // string.
        writer.value(value.rawValue)
    }
}
/** END - deserialize CancellationDropoffError */
