package app.graphql.adapter

import app.api.IdVerificationStatus
import app.adapter.EnumAdapter10
import app.graphql2.IdVerificationRequestQuery
import com.google.android.material.internal.a_2
import outline.TypenameReader
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

object IdVerificationRequestAdapter : b_2<IdVerificationRequestQuery.Data2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2
    ): IdVerificationRequestQuery.Data2 {
        var idVerificationRequest: IdVerificationRequestQuery.Data2.IdVerificationRequest? = null
        while (true) {
            val index = reader.W0(FIELD_NAMES)

            when (index) {
                0 -> idVerificationRequest = d_2.a(
                        f0_2(IdVerificationRequestDataAdapter, false)
                    ).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // There is no !! here, so a missing request yields data with a null idVerificationRequest.
        return IdVerificationRequestQuery.Data2(
            idVerificationRequest = idVerificationRequest
        )
    }

    override fun b(json: g_2, customScalarAdapters: r_2, value: IdVerificationRequestQuery.Data2) {
        json.name("idVerificationRequest")
        d_2.a(
            f0_2(IdVerificationRequestDataAdapter, false)
        ).b(json, customScalarAdapters, value.idVerificationRequest)
    }

    val FIELD_NAMES = a_2.U(
        "idVerificationRequest",
    )

    /**
     * Every field of this object is required. Any missing one throws NullPointerException on
     * construction.
     */
    object IdVerificationRequestDataAdapter : b_2<IdVerificationRequestQuery.Data2.IdVerificationRequest> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): IdVerificationRequestQuery.Data2.IdVerificationRequest {
            var __typename: String? = null
            var id: String? = null
            var status: IdVerificationStatus? = null
            var details: IdVerificationRequestQuery.Data2.IdVerificationRequest.Details? = null
            var dismissable: Boolean? = null

            while (true) {
                val index = reader.W0(FIELD_NAMES)

                when (index) {
                    0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                    1 -> id = d_2.a.a(reader, customScalarAdapters)

                    // status goes through EnumAdapter10 both when reading and when writing, which
                    // keeps the two directions symmetric.
                    2 -> status = EnumAdapter10.fromJson(reader, customScalarAdapters)

                    // details is polymorphic. IdVerificationDetailsAdapter picks the concrete type
                    // from __typename.
                    3 -> details = f0_2(IdVerificationDetailsAdapter, false).a(reader, customScalarAdapters)
                    4 -> dismissable = d_2.f.a(reader, customScalarAdapters)

                    else -> break
                }
            }

            return IdVerificationRequestQuery.Data2.IdVerificationRequest(
                typename = __typename!!,
                id = id!!,
                status = status!!,
                details = details!!,
                dismissable = dismissable!!
            )
        }

        override fun b(json: g_2, customScalarAdapters: r_2, value: IdVerificationRequestQuery.Data2.IdVerificationRequest) {
            json.name("__typename")
            d_2.a.b(json, customScalarAdapters, value.typename)

            json.name("id")
            d_2.a.b(json, customScalarAdapters, value.id)

            json.name("status")
            EnumAdapter10.toJson(json, customScalarAdapters, value.status)

            json.name("details")
            f0_2(IdVerificationDetailsAdapter, false).b(json, customScalarAdapters, value.details)

            json.name("dismissable")
            d_2.f.b(json, customScalarAdapters, value.dismissable)
        }

        // Indices 0 to 4 in the read loop follow this order.
        val FIELD_NAMES = a_2.V(
            "__typename",
            "id",
            "status",
            "details",
            "dismissable",
        )

        // "StripeIdVerificationDetails" gets its own fields. Any other type name becomes
        // OtherDetails, which holds only the name.
        object IdVerificationDetailsAdapter : b_2<IdVerificationRequestQuery.Data2.IdVerificationRequest.Details> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): IdVerificationRequestQuery.Data2.IdVerificationRequest.Details {
                // The __typename decides which concrete details type is read
                val typename = TypenameReader.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

                // typename is read before the switch and seeds __typename in both branches, so it
                // is set even if the loop never returns index 0.
                return when (typename) {
                    "StripeIdVerificationDetails" -> {
                        var __typename: String? = typename
                        var url: String? = null
                        var verificationSessionId: String? = null
                        var ephemeralKeySecret: String? = null

                        while (true) {
                            val index = reader.W0(StripeIdVerificationDetailsFields.FIELD_NAMES)

                            when (index) {
                                0 -> __typename = d_2.a.a(reader, customScalarAdapters)
                                1 -> url = d_2.i.a(reader, customScalarAdapters)
                                2 -> verificationSessionId = d_2.a.a(reader, customScalarAdapters)
                                3 -> ephemeralKeySecret = d_2.a.a(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        // url is the only optional Stripe field. verificationSessionId and
                        // ephemeralKeySecret throw when missing.
                        IdVerificationRequestQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails(
                            typename = __typename!!,
                            url = url,
                            verificationSessionId = verificationSessionId!!,
                            ephemeralKeySecret = ephemeralKeySecret!!
                        )
                    }

                    else -> {
                        // This is non-null from the start, so OtherDetails never fails on a
                        // missing __typename.
                        var __typename: String = typename

                        while (true) {
                            // For other types only __typename is read, and any other index ends
                            // the loop.
                            val index = reader.W0(OtherIdVerificationDetailsFields.FIELD_NAMES)

                            when (index) {
                                0 -> __typename = d_2.a.a(reader, customScalarAdapters)

                                else -> break
                            }
                        }

                        IdVerificationRequestQuery.Data2.IdVerificationRequest.OtherDetails(
                            typename = __typename
                        )
                    }
                }
            }

            override fun b(json: g_2, customScalarAdapters: r_2, value: IdVerificationRequestQuery.Data2.IdVerificationRequest.Details) {
                // Dispatches on the Kotlin subclass. The __typename written comes from the value's
                // own typename field.
                when (value) {
                    is IdVerificationRequestQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails -> {
                        json.name("__typename")
                        d_2.a.b(json, customScalarAdapters, value.typename)

                        json.name("url")
                        d_2.i.b(json, customScalarAdapters, value.url)

                        json.name("verificationSessionId")
                        d_2.a.b(json, customScalarAdapters, value.verificationSessionId)

                        json.name("ephemeralKeySecret")
                        d_2.a.b(json, customScalarAdapters, value.ephemeralKeySecret)
                    }

                    is IdVerificationRequestQuery.Data2.IdVerificationRequest.OtherDetails -> {
                        json.name("__typename")
                        d_2.a.b(json, customScalarAdapters, value.typename)
                    }
                }
            }

            // Positions here must match the Stripe branch's indices 0 to 3.
            object StripeIdVerificationDetailsFields {
                val FIELD_NAMES = a_2.V(
                    "__typename",
                    "url",
                    "verificationSessionId",
                    "ephemeralKeySecret",
                )
            }

            // Only __typename is known for other types, at index 0.
            object OtherIdVerificationDetailsFields {
                val FIELD_NAMES = a_2.U(
                    "__typename",
                )
            }
        }
    }
}
