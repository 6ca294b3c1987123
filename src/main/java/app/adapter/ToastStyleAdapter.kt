/*
 * Parses and writes ToastStyle via the rawValue string that each entry holds.
 */
package app.adapter

import com.apollographql.apollo3.api.json.JsonWriter

import com.apollographql.apollo3.api.*

import app.api.ToastStyle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

/** START - deserialize ToastStyle */
internal object ToastStyleAdapter : Adapter<ToastStyle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToastStyle {
        // The !! turns a null string from the reader into a NullPointerException.
        val rawValue = reader.nextString()!!

        // The rawValue lookup is exact and case-sensitive; unmatched text yields UNKNOWN__.
        return ToastStyle.values().firstOrNull { it.rawValue == rawValue } ?: ToastStyle.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToastStyle) {
        // Emits rawValue as a plain string value.
        writer.value(value.rawValue)
    }
}
/** END - deserialize ToastStyle */
