package app.adapter

import app.api.PauseStartError
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize PauseStartError */
internal object PauseStartErrorAdapter : b_2<PauseStartError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): PauseStartError {
        val rawValue = reader.nextString()!!

        // Exact, case-sensitive match; any string no constant carries decodes to UNKNOWN__ instead
        // of throwing.
        return PauseStartError.values().firstOrNull { it.rawValue == rawValue } ?: PauseStartError.UNKNOWN__
    }
}
/** END - deserialize PauseStartError */
