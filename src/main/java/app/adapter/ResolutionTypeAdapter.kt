package app.adapter

import app.api.ResolutionType
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize ResolutionType */
internal object ResolutionTypeAdapter : b_2<ResolutionType> {
    override fun a(reader: f_2, customScalarAdapters: r_2): ResolutionType {
        // A null string fails at the !!.
        val rawValue = reader.nextString()!!

        // Unrecognised strings decode to UNKNOWN__.
        return ResolutionType.values().firstOrNull { it.rawValue == rawValue } ?: ResolutionType.UNKNOWN__
    }
}
/** END - deserialize ResolutionType */
