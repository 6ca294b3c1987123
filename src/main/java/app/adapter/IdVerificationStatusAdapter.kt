/*
 * Maps IdVerificationStatus to and from its GraphQL string form using each constant's rawValue.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.IdVerificationStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object IdVerificationStatusAdapter : Adapter<IdVerificationStatus> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IdVerificationStatus {

        // Matching is exact string equality; an unmatched status such as "foo" becomes UNKNOWN__,
        // while a null string throws NullPointerException at !!.
        return reader.nextString()!!.let { value ->
            IdVerificationStatus.values().firstOrNull {
                it.rawValue == value
            } ?: IdVerificationStatus.UNKNOWN__
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdVerificationStatus,
    ) {
        writer.value(value.rawValue)
    }
}
