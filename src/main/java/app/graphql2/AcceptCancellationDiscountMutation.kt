package app.graphql2

import app.adapter.OfferInputAdapter
import app.api.AcceptCancellationDiscountError
import app.api.MutationType
import app.api.SubscriptionPlan
import app.graphql.AcceptCancellationDiscountFields
import app.graphql.adapter.AcceptCancellationDiscountAdapter
import sg.d0_2
import sg.f0_2
import sg.j_2
import sg.r_2
import json.writer.g_2

/**
 * As a data class, two mutations with the same offerKey and subscriptionPlan are equal. Both are
 * non-null, matching the String! and SubscriptionPlan! variables declared in d().
 */
data class AcceptCancellationDiscountMutation(
    val offerKey: String,
    val subscriptionPlan: SubscriptionPlan
) : d0_2<AcceptCancellationDiscountMutation.Data> {
    // Root "data" field with its selections
    override fun a(): j_2 {
        return j_2.a_2(
            "data",
            MutationType.Companion.type
        )
        .b(AcceptCancellationDiscountFields.selections)
        .a()
    }

    // Response adapter, not buffered
    override fun b(): f0_2<AcceptCancellationDiscountMutation.Data> {
        return f0_2(
            AcceptCancellationDiscountAdapter,
            false,
        )
    }

    // Operation id
    override fun c(): String {
        return "be84cd0fe8401564b24524084b92c98a4889c549ca8197c068dabd76362c7c6c"
    }

    // Operation document
    override fun d(): String {
        // Field and fragment names here must stay in step with the Data classes below and the
        // adapter returned by b().
        return "mutation AcceptCancellationDiscount(\$offerKey: String!, \$subscriptionPlan: SubscriptionPlan!) { acceptCancellationDiscount(input: { offerKey: \$offerKey subscriptionPlan: \$subscriptionPlan } ) { __typename ... on AcceptCancellationDiscountSuccessResponse { __typename } ... on AcceptCancellationDiscountErrorResponse { __typename error } } }"
    }

    override fun name(): String {
        return "AcceptCancellationDiscount"
    }

    // Writes the operation variables
    override fun e(
        writer: g_2,
        customScalarAdapters: r_2,
    ) {
        OfferInputAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    /**
     * A response for an [AcceptCancellationDiscountMutation].
     */
    data class Data(
        val acceptCancellationDiscount: AcceptCancellationDiscount,
    ) : d0_2.a_2 {
        /**
         * Sealed, so a when over the response covers exactly the success, error and other shapes.
         */
        sealed interface AcceptCancellationDiscount

        data class AcceptCancellationDiscountSuccessResponseAcceptCancellationDiscount(
            val __typename: String,
        ) : AcceptCancellationDiscount

        data class AcceptCancellationDiscountErrorResponseAcceptCancellationDiscount(
            val __typename: String,
            val error: AcceptCancellationDiscountError
        ) : AcceptCancellationDiscount

        /**
         * Holds any __typename other than the two inline fragments the document selects. It
         * carries no error field.
         */
        data class OtherAcceptCancellationDiscount(
            val __typename: String
        ) : AcceptCancellationDiscount
    }
}
