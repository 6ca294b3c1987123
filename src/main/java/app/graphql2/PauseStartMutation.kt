/*
 * Defines the GraphQL mutation that pauses something until a given ZonedDateTime.
 * PauseUntilInputAdapter writes pauseUntil as the AWSDateTime variable, and adapter() parses the
 * reply into PauseStartData. In that result, pauseStart is a sealed interface with success, error
 * and fallback implementations, and callers branch on it with when.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.api.PauseStartError
import app.graphql.PauseStartSelections
import app.graphql.adapter.PauseStartMutationAdapter
import app.graphql.adapter.PauseUntilInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Equality uses ZonedDateTime.equals, which also compares zones. So the same instant given in UTC
 * and in a +02:00 zone makes two unequal mutations.
 */
data class PauseStartMutation(
    val pauseUntil: ZonedDateTime
) : Mutation<PauseStartMutation.PauseStartData> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    /**
     * Only the scalar is a variable; the document wraps it into the input object inline, as input:
     * { pauseUntil: $pauseUntil }.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PauseUntilInputAdapter.writePauseUntil(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<PauseStartData> =
        PauseStartMutationAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        ).selections(PauseStartSelections.rootSelections)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "abced5d84734f519176bc21f8539cbc044a6aa879fbeaf857b84c4c8a41ac41a"

        const val OPERATION_NAME: String = "PauseStart"

        // Inline fragments on the success and error response types let the returned __typename
        // decide which PauseStart class is built; only the error branch asks for an extra field.
        val OPERATION_DOCUMENT: String =
            "mutation PauseStart(${'$'}pauseUntil: AWSDateTime!) { pauseStart(input: { pauseUntil: ${'$'}pauseUntil } ) { __typename ... on PauseStartSuccessResponse { __typename } ... on PauseStartErrorResponse { __typename error } } }"
    }

    data class PauseStartData(
        val pauseStart: PauseStart
    ) : Mutation.Data {
        override fun toString(): String = "Data(pauseStart=$pauseStart)"

        /**
         * Holds only __typename, for a pauseStart whose type matches neither inline fragment in
         * the document.
         */
        data class OtherPauseStart(
            val __typename: String
        ) : PauseStart

        data class PauseStartSuccessResponse(
            val __typename: String
        ) : PauseStart {
            /**
             * The printed name joins the class and interface names, so it differs from what a data
             * class would print by default.
             */
            override fun toString(): String = "PauseStartSuccessResponsePauseStart(__typename=$__typename)"
        }

        data class PauseStartErrorResponse(
            val __typename: String,
            val error: PauseStartError
        ) : PauseStart {
            override fun toString(): String =
                "PauseStartErrorResponsePauseStart(__typename=$__typename, error=$error)"
        }

        /**
         * Being sealed, it limits implementations to this module and package, so a when over the
         * classes above can be checked for exhaustiveness.
         */
        sealed interface PauseStart

    }
}
