/*
 * Describes a GraphQL mutation with no arguments that starts account deletion, and decodes its
 * single Boolean result into Data through AccountDeletionAdapter. The class holds no state, so
 * equals and hashCode below make every instance interchangeable.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.AccountDeletionAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.MutationType
import app.graphql.InitiateAccountDeletionSelections

class InitiateAccountDeletionMutation : Mutation<InitiateAccountDeletionMutation.Data> {

    override fun name(): String {
        return "InitiateAccountDeletion"
    }

    override fun id(): String {
        return "103ed3a8941342c1ddeb7032c8e67a25c6ccfa529c9bf15cd659fd18d8ae2882"
    }

    override fun document(): String {
        // The selection is a bare scalar field, so the reply carries only one Boolean and there
        // are no subfields to request.
        return "mutation InitiateAccountDeletion { initiateAccountDeletion }"
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(AccountDeletionAdapter, false)
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", MutationType.type)
        builder.selections(InitiateAccountDeletionSelections.initiateDeletionFields)
        return builder.build()
    }

    /**
     * Empty because the operation declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun hashCode(): Int {
        return InitiateAccountDeletionMutation::class.hashCode()
    }

    /**
     * Compares the runtime class exactly, so any two instances are equal; hashCode above returns
     * the class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == InitiateAccountDeletionMutation::class.java
    }

    data class Data(
        val initiateAccountDeletion: Boolean,
    ) : Mutation.Data
}
