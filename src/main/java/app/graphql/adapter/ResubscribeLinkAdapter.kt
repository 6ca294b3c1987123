/*
 * Converts the resubscribe link query result between JSON and ResubscribeLinkQuery.Data, which
 * holds one optional string. Unlike the boolean adapters beside it, this one accepts a missing or
 * null link.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ResubscribeLinkQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResubscribeLinkAdapter : Adapter<ResubscribeLinkQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResubscribeLinkQuery.Data {
        var resubscribeLink: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // NullableStringAdapter returns null for a JSON null instead of failing.
                0 -> resubscribeLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here: if the key is missing or null, resubscribeLink stays null and is
        // passed on as it is.
        return ResubscribeLinkQuery.Data(resubscribeLink = resubscribeLink)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResubscribeLinkQuery.Data) {
        writer.name("resubscribeLink")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resubscribeLink)
    }

    val RESPONSE_FIELDS: List<String> = listOf("resubscribeLink")
}
