/*
 * Converts the contactConcierge mutation result between JSON and ContactConciergeMutation.Data.
 * The top-level adapter reads the single contactConcierge object and passes it to the nested
 * ContactConcierge adapter. That adapter reads __typename, success, message and an optional
 * etaMessage. toJson writes the same fields in the same order, with the nested object wrapped by
 * obj().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import app.graphql2.ContactConciergeMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContactConciergeAdapter : Adapter<ContactConciergeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactConciergeMutation.Data {
        var contactConcierge: ContactConciergeMutation.Data.ContactConcierge? = null
        // Reads while selectName reports the contactConcierge key; the result is required, so a
        // missing key fails at the !! below with NullPointerException.
        while (reader.selectName(keys) == 0) {
            contactConcierge = ContactConcierge.obj().fromJson(reader, customScalarAdapters)
        }
        return ContactConciergeMutation.Data(contactConcierge!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactConciergeMutation.Data,
    ) {
        writer.name("contactConcierge")
        ContactConcierge.obj().toJson(writer, customScalarAdapters, value.contactConcierge)
    }

    val keys = listOf("contactConcierge")
    object ContactConcierge : Adapter<ContactConciergeMutation.Data.ContactConcierge> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): ContactConciergeMutation.Data.ContactConcierge {
            var typename: String? = null
            var success: Boolean? = null
            var message: String? = null
            var etaMessage: String? = null
            while (true) {
                // The index refers to ContactConcierge.keys, the nearest keys in scope: 0 is
                // __typename, 1 success, 2 message and 3 etaMessage.
                when (reader.selectName(keys)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // etaMessage is the only field that may be JSON null; NullableStringAdapter
                    // returns null for it.
                    3 -> etaMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // typename, success and message must all have appeared, and etaMessage stays null when
            // its key is absent.
            return ContactConciergeMutation.Data.ContactConcierge(
                typename = typename!!,
                success = success!!,
                message = message!!,
                etaMessage = etaMessage,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ContactConciergeMutation.Data.ContactConcierge,
        ) {
            // The typename property is written under the key __typename, which is index 0 in keys,
            // so the output reads back through this adapter.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
            writer.name("etaMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.etaMessage)
        }

        val keys = listOf("__typename", "success", "message", "etaMessage")
    }
}
