/*
 * Reads and writes ExperienceType as a GraphQL string, taking each constant's rawValue as its
 * serialized form.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.ExperienceType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object ExperienceTypeAdapter : Adapter<ExperienceType> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ExperienceType {

        // Compares the string case-sensitively against every rawValue; without a match the result
        // is UNKNOWN__, and a null string makes !! throw NullPointerException.
        return reader.nextString()!!.let { value ->
            ExperienceType.values().firstOrNull {
                it.rawValue == value
            } ?: ExperienceType.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExperienceType,
    ) {
        writer.value(value.rawValue)
    }
}
