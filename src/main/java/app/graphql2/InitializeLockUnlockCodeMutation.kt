/*
 * Describes a GraphQL mutation that sends one required string variable, code, to
 * lockUnlockCodeInitialized and reads back only a success flag. document() refers to the variable
 * as $code, and serializeVariables() must write a matching code entry; it does this by handing the
 * writer and this instance to ErrorCodeAdapter.write. Replies are parsed into Data by
 * LockUnlockCodeInitializedAdapter wrapped in an ObjectAdapter.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.LockUnlockCodeInitializedSelections
import app.graphql.adapter.ErrorCodeAdapter
import app.graphql.adapter.LockUnlockCodeInitializedAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two instances are equal exactly when their code strings match, unlike the
 * stateless operations here, which compare by class alone.
 */
data class InitializeLockUnlockCodeMutation(
    val code: String,
) : Mutation<InitializeLockUnlockCodeMutation.Data> {
    override fun rootField(): CompiledField {
            // Gets typed builder for the "data" field of Mutation Type
            return CompiledField.Builder("data", MutationType.type).apply {
                selections(LockUnlockCodeInitializedSelections.lockUnlockFields)
            }.build()
        }

    // Adapter that parses the response data
    override fun adapter(): Adapter<Data> =
        ObjectAdapter(LockUnlockCodeInitializedAdapter, false)

    /**
     * Fixed identifier; the code value does not affect it, so every instance returns the same
     * string.
     */
    override fun id(): String =
        "f419d1ec49d5d28b173acafef2a3d8a7bbb6a781947bd772c48bcbae6a4e8112"

    // The GraphQL document of the operation.
    override fun document(): String =
        "mutation InitializeLockUnlockCode(\$code: String!) { lockUnlockCodeInitialized(input: { code: \$code } ) { success } }"

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ErrorCodeAdapter.write(writer, customScalarAdapters, this)

    data class Data(
        val lockUnlockCodeInitialized: LockUnlockCodeInitialized,
    ) : Mutation.Data {
        override fun toString(): String = "Data(lockUnlockCodeInitialized=$lockUnlockCodeInitialized)"

        data class LockUnlockCodeInitialized(
            val success: Boolean,
        )
    }

    override fun name() = "InitializeLockUnlockCode"
}
