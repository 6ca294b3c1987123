/*
 * Describes, for Apollo, a GraphQL mutation that takes no variables, aborts a cancellation and
 * reads back a single success flag. Apollo sends document() or id(), and the reply is decoded
 * through adapter() into Data, in the shape that rootField() declares.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.MutationType
import app.graphql.CancellationAbortSelections
import app.graphql.adapter.CancellationAbortAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class CancellationAbortMutation : Mutation<CancellationAbortMutation.Data> {

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(
            CancellationAbortSelections.successSelections
        ).build()
    }

    override fun adapter(): Adapter<Data> = CancellationAbortAdapter.obj()

    override fun id(): String = "682b6992942cb6b12f6d69621b5ed38c59696cda1d4eccb4918ac99c31f07f68"

    override fun document(): String = "mutation CancellationAbort { cancellationAbort { success } }"

    /**
     * This stays empty because the document declares no variables to write.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun name(): String = "CancellationAbort"

    /**
     * With no properties, all instances are interchangeable. Equality therefore depends only on
     * the runtime class, and hashCode is that class's hash, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == CancellationAbortMutation::class
    }

    override fun hashCode(): Int {
        return CancellationAbortMutation::class.hashCode()
    }

    data class Data(
        val cancellationAbort: CancellationAbort
    ) : Mutation.Data {

        data class CancellationAbort(
            val success: Boolean
        )
    }
}
