/*
 * Converts the DanceArea enum to and from its GraphQL string form, matching on each constant's
 * rawValue in both directions.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.DanceArea
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object DanceAreaAdapter : Adapter<DanceArea> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DanceArea {

        // Matching is exact and case-sensitive; a string no constant carries yields UNKNOWN__
        // rather than an error, while a null from nextString makes !! throw NullPointerException.
        return reader.nextString()!!.let { value ->
            DanceArea.values().firstOrNull {
                it.rawValue == value
            } ?: DanceArea.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DanceArea,
    ) {
        writer.value(value.rawValue)
    }
}
