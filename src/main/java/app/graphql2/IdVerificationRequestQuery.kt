/*
 * Defines the argument-free query for the current identity verification request, read by
 * IdVerificationRequestAdapter into Data2, whose request field is nullable. The details field is
 * polymorphic: the document asks for __typename on every type and for extra fields only on
 * StripeIdVerificationDetails. The sealed Details interface models this as two cases, so callers
 * branch on the concrete class.
 */
package app.graphql2

import app.api.IdVerificationStatus
import app.api.QueryType
import app.graphql.IdVerificationRequestSelections
import app.graphql.adapter.IdVerificationRequestAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class IdVerificationRequestQuery : Query<IdVerificationRequestQuery.Data2> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(IdVerificationRequestSelections.idVerificationFields)
            .build()

    override fun adapter(): Adapter<Data2> = IdVerificationRequestAdapter.obj()

    override fun id(): String = "d041da7babaddeb1d868079d25aa63dc33cd030257d69b07ea356c73db658e59"

    override fun document(): String =
        "query IdVerificationRequest { idVerificationRequest { __typename ...IdVerificationRequestFields } }  fragment IdVerificationRequestFields on IdVerificationRequest { id status details { __typename ... on StripeIdVerificationDetails { url verificationSessionId ephemeralKeySecret } } dismissable }"

    /**
     * document() declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {}

    override fun equals(other: Any?) = other != null && other::class == this::class
    override fun hashCode() = this::class.hashCode()
    override fun name(): String = "IdVerificationRequest"

    data class Data2(
        val idVerificationRequest: IdVerificationRequest?
    ) : Query.Data {
        data class IdVerificationRequest(
            val typename: String,
            val id: String,
            val status: IdVerificationStatus,
            val details: Details,
            val dismissable: Boolean
        ) {
            /**
             * Sealed, so a when over details must cover both the Stripe case and OtherDetails;
             * typename is the one value every case carries.
             */
            sealed interface Details {
                val typename: String
            }

            /**
             * url is nullable while the session fields are not, so callers must handle a Stripe
             * case that has no url.
             */
            data class StripeIdVerificationDetails(
                override val typename: String,
                val url: String?,
                val verificationSessionId: String,
                val ephemeralKeySecret: String
            ) : Details

            /**
             * Holds only typename, the single field the document selects for details types other
             * than StripeIdVerificationDetails.
             */
            data class OtherDetails(
                override val typename: String
            ) : Details
        }
    }
}
