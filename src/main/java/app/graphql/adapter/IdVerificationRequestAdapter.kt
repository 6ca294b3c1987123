/*
 * Converts the IdVerificationRequestQuery response (Data2) between JSON and objects, across three
 * nested levels. The top adapter reads a nullable idVerificationRequest.
 * IdVerificationRequestDataAdapter reads that object's typename, id, status, details and
 * dismissable, all of them required. IdVerificationDetailsAdapter picks the concrete Details
 * subtype from the __typename. Status values go through IdVerificationStatusAdapter, and details
 * go through ObjectAdapter, which opens and closes the nested object around the field writes. Each
 * read loop ends at the first selectName index with no branch, and each nested object uses its own
 * FIELD_NAMES list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.IdVerificationStatus
import app.adapter.IdVerificationStatusAdapter
import app.graphql2.IdVerificationRequestQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdVerificationRequestAdapter : Adapter<IdVerificationRequestQuery.Data2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdVerificationRequestQuery.Data2 {
        // No !! is applied, so both a JSON null and an absent key yield a null
        // idVerificationRequest.
        var idVerificationRequest: IdVerificationRequestQuery.Data2.IdVerificationRequest? = null
        while (true) {
            val index = reader.selectName(FIELD_NAMES)

            when (index) {
                0 -> idVerificationRequest = NullableAdapter(
                        ObjectAdapter(IdVerificationRequestDataAdapter, false)
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return IdVerificationRequestQuery.Data2(
            idVerificationRequest = idVerificationRequest
        )
    }

    override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdVerificationRequestQuery.Data2) {
        json.name("idVerificationRequest")
        // A null idVerificationRequest is written as an explicit null value under its key.
        NullableAdapter(
            ObjectAdapter(IdVerificationRequestDataAdapter, false)
        ).toJson(json, customScalarAdapters, value.idVerificationRequest)
    }

    val FIELD_NAMES = listOf(
        "idVerificationRequest",
    )

    /**
     * Every field here is required: the !! calls at the end throw NullPointerException for any
     * field the response leaves out, even if the rest were read.
     */
    object IdVerificationRequestDataAdapter : Adapter<IdVerificationRequestQuery.Data2.IdVerificationRequest> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): IdVerificationRequestQuery.Data2.IdVerificationRequest {
            var __typename: String? = null
            var id: String? = null
            var status: IdVerificationStatus? = null
            var details: IdVerificationRequestQuery.Data2.IdVerificationRequest.Details? = null
            var dismissable: Boolean? = null

            while (true) {
                val index = reader.selectName(FIELD_NAMES)

                when (index) {
                    // The JSON key __typename becomes the typename property on the built object.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                    // status goes through IdVerificationStatusAdapter both when reading and when writing, which
                    // keeps the two directions symmetric.
                    2 -> status = IdVerificationStatusAdapter.fromJson(reader, customScalarAdapters)

                    // No NullableAdapter wraps this read, so details must arrive as a JSON object,
                    // which IdVerificationDetailsAdapter then parses.
                    3 -> details = ObjectAdapter(IdVerificationDetailsAdapter, false).fromJson(reader, customScalarAdapters)
                    4 -> dismissable = BooleanAdapter.fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            // The constructor takes typename, while the local variable keeps the JSON spelling
            // __typename.
            return IdVerificationRequestQuery.Data2.IdVerificationRequest(
                typename = __typename!!,
                id = id!!,
                status = status!!,
                details = details!!,
                dismissable = dismissable!!
            )
        }

        // Writes keys in the same order as FIELD_NAMES, starting with __typename.
        override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdVerificationRequestQuery.Data2.IdVerificationRequest) {
            json.name("__typename")
            StringAdapter.toJson(json, customScalarAdapters, value.typename)

            json.name("id")
            StringAdapter.toJson(json, customScalarAdapters, value.id)

            json.name("status")
            IdVerificationStatusAdapter.toJson(json, customScalarAdapters, value.status)

            json.name("details")
            ObjectAdapter(IdVerificationDetailsAdapter, false).toJson(json, customScalarAdapters, value.details)

            json.name("dismissable")
            BooleanAdapter.toJson(json, customScalarAdapters, value.dismissable)
        }

        val FIELD_NAMES = listOf(
            "__typename",
            "id",
            "status",
            "details",
            "dismissable",
        )

        // Reads either StripeIdVerificationDetails or a generic OtherDetails; when writing, it
        // dispatches on the Kotlin subtype instead of a typename string.
        object IdVerificationDetailsAdapter : Adapter<IdVerificationRequestQuery.Data2.IdVerificationRequest.Details> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): IdVerificationRequestQuery.Data2.IdVerificationRequest.Details {
                // The __typename decides which concrete details type is read
                val typename = reader.readTypename()

                // Only the exact string StripeIdVerificationDetails selects the detailed branch.
                // Any other typename, including one the client has never seen, becomes
                // OtherDetails and keeps just the name.
                return when (typename) {
                    "StripeIdVerificationDetails" -> {
                        // Seeded with the typename already read, and overwritten if the loop meets
                        // the __typename key again.
                        var __typename: String? = typename
                        var url: String? = null
                        var verificationSessionId: String? = null
                        var ephemeralKeySecret: String? = null

                        while (true) {
                            val index = reader.selectName(StripeIdVerificationDetailsFields.FIELD_NAMES)

                            when (index) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // url is nullable and has no !!, while the session id and the key
                                // secret must both be present.
                                1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> verificationSessionId = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> ephemeralKeySecret = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        IdVerificationRequestQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails(
                            typename = __typename!!,
                            url = url,
                            verificationSessionId = verificationSessionId!!,
                            ephemeralKeySecret = ephemeralKeySecret!!
                        )
                    }

                    else -> {
                        // Non-null from the start, so this branch needs no !! and cannot fail for
                        // a missing key.
                        var __typename: String = typename

                        while (true) {
                            // Only __typename is listed, so no other detail fields are kept for
                            // unrecognised types.
                            val index = reader.selectName(OtherIdVerificationDetailsFields.FIELD_NAMES)

                            when (index) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        IdVerificationRequestQuery.Data2.IdVerificationRequest.OtherDetails(
                            typename = __typename
                        )
                    }
                }
            }

            override fun toJson(json: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdVerificationRequestQuery.Data2.IdVerificationRequest.Details) {
                // Each branch writes __typename first, so the output carries the discriminator
                // that fromJson switches on.
                when (value) {
                    is IdVerificationRequestQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails -> {
                        json.name("__typename")
                        StringAdapter.toJson(json, customScalarAdapters, value.typename)

                        // A null url is written as an explicit null rather than being omitted.
                        json.name("url")
                        NullableStringAdapter.toJson(json, customScalarAdapters, value.url)

                        json.name("verificationSessionId")
                        StringAdapter.toJson(json, customScalarAdapters, value.verificationSessionId)

                        json.name("ephemeralKeySecret")
                        StringAdapter.toJson(json, customScalarAdapters, value.ephemeralKeySecret)
                    }

                    is IdVerificationRequestQuery.Data2.IdVerificationRequest.OtherDetails -> {
                        json.name("__typename")
                        StringAdapter.toJson(json, customScalarAdapters, value.typename)
                    }
                }
            }

            // Holds the field list for the Stripe branch; its order fixes the indexes 0 to 3 used
            // in fromJson.
            object StripeIdVerificationDetailsFields {
                val FIELD_NAMES = listOf(
                    "__typename",
                    "url",
                    "verificationSessionId",
                    "ephemeralKeySecret",
                )
            }

            // A one-entry list, so index 0 is the only match in the fallback branch.
            object OtherIdVerificationDetailsFields {
                val FIELD_NAMES = listOf(
                    "__typename",
                )
            }
        }
    }
}
