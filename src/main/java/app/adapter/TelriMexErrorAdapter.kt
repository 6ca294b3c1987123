package app.adapter

import app.api.TelriMexError
import sg.b_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/** START - deserialize TelriMexError */
internal object TelriMexErrorAdapter : b_2<TelriMexError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): TelriMexError {
        val rawValue = reader.nextString()!!

        // Exact rawValue lookup, UNKNOWN__ on no match, so the original string is gone before b
        // can write it.
        return TelriMexError.values().firstOrNull { it.rawValue == rawValue } ?: TelriMexError.UNKNOWN__
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: TelriMexError,
    ) {
        writer.value(value.rawValue)
    }
}
/**
 * END - deserialize TelriMexError
 */
