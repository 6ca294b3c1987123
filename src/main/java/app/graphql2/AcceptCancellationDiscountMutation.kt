/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime. The instance carries the offer key
 * and subscription plan, serializeVariables writes them as the operation variables, and document()
 * and id() supply the text and identifier sent with them. The reply is read through
 * AcceptCancellationDiscountAdapter into Data, whose single field is one of three variants chosen
 * by the response's __typename.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.adapter.OfferInputAdapter
import app.api.AcceptCancellationDiscountError
import app.api.MutationType
import app.api.SubscriptionPlan
import app.graphql.AcceptCancellationDiscountFields
import app.graphql.adapter.AcceptCancellationDiscountAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Because this is a data class, two mutations are equal only when both offerKey and
 * subscriptionPlan match.
 */
data class AcceptCancellationDiscountMutation(
    val offerKey: String,
    val subscriptionPlan: SubscriptionPlan
) : Mutation<AcceptCancellationDiscountMutation.Data> {
    // Root "data" field with its selections
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            MutationType.type
        )
        .selections(AcceptCancellationDiscountFields.acceptCancellationDiscountFields)
        .build()
    }

    // Response adapter, not buffered
    override fun adapter(): ObjectAdapter<AcceptCancellationDiscountMutation.Data> {
        return ObjectAdapter(
            AcceptCancellationDiscountAdapter,
            false,
        )
    }

    // Operation id
    override fun id(): String {
        // This fixed string is returned as-is and is not derived from document(), so editing the
        // document text leaves it unchanged.
        return "be84cd0fe8401564b24524084b92c98a4889c549ca8197c068dabd76362c7c6c"
    }

    // Operation document
    override fun document(): String {
        return "mutation AcceptCancellationDiscount(\$offerKey: String!, \$subscriptionPlan: SubscriptionPlan!) { acceptCancellationDiscount(input: { offerKey: \$offerKey subscriptionPlan: \$subscriptionPlan } ) { __typename ... on AcceptCancellationDiscountSuccessResponse { __typename } ... on AcceptCancellationDiscountErrorResponse { __typename error } } }"
    }

    override fun name(): String {
        return "AcceptCancellationDiscount"
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The mutation itself is passed as the value to write, which fits the two non-null
        // variables $offerKey and $subscriptionPlan declared in the document.
        OfferInputAdapter.write(writer, customScalarAdapters, this)
    }

    /**
     * A response for an [AcceptCancellationDiscountMutation].
     */
    data class Data(
        val acceptCancellationDiscount: AcceptCancellationDiscount,
    ) : Mutation.Data {
        /**
         * The interface is sealed, so a when over the result must handle the success, error and
         * other cases.
         */
        sealed interface AcceptCancellationDiscount

        data class AcceptCancellationDiscountSuccessResponseAcceptCancellationDiscount(
            val __typename: String,
        ) : AcceptCancellationDiscount

        /**
         * Only this variant carries error, the one field the document selects on the error
         * response besides __typename.
         */
        data class AcceptCancellationDiscountErrorResponseAcceptCancellationDiscount(
            val __typename: String,
            val error: AcceptCancellationDiscountError
        ) : AcceptCancellationDiscount

        /**
         * This fallback holds only __typename and covers any response type that neither inline
         * fragment in the document matches.
         */
        data class OtherAcceptCancellationDiscount(
            val __typename: String
        ) : AcceptCancellationDiscount
    }
}
