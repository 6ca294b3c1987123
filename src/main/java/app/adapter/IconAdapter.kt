/*
 * Converts the Icon enum to and from GraphQL strings, with rawValue as the wire value in both
 * directions.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.Icon
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IconAdapter : Adapter<Icon> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Icon {

        // Picks the constant whose rawValue equals the string, else UNKNOWN__; a null string makes
        // !! throw NullPointerException.
        return reader.nextString()!!.let { value ->
            Icon.values().firstOrNull {
                it.rawValue == value
            } ?: Icon.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Icon,
    ) {
        writer.value(value.rawValue)
    }
}
