package app.adapter

import app.api.ToastStyle
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize ToastStyle */
internal object ToastStyleAdapter : b_2<ToastStyle> {
    override fun a(reader: f_2, customScalarAdapters: r_2): ToastStyle {
        val rawValue = reader.nextString()!!

        // Decode only; strings without a matching rawValue become UNKNOWN__.
        return ToastStyle.values().firstOrNull { it.rawValue == rawValue } ?: ToastStyle.UNKNOWN__
    }
}
/** END - deserialize ToastStyle */
