/*
 * Describes one GraphQL mutation that posts a message into a concierge conversation, for an Apollo
 * client to run. The client takes the operation name, id and document text from here and asks
 * serializeVariables to write the variables. It decodes the reply into Data through the adapter
 * from adapter(), and rootField() gives the selection tree under the mutation root. Being a data
 * class, two instances are equal exactly when conversationId and message both match.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.graphql.adapter.AddMessageMutationAdapter as AddMessageToConciergeConversationDataAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.api.MutationType
import app.graphql.AddMessageSelections as AddMessageToConciergeConversationSelections
import app.adapter.CoordinateInputAdapter as AddMessageToConciergeConversationVariablesAdapter

data class AddMessageToConciergeConversationMutation(
    val conversationId: String,
    val message: String,
) : Mutation<AddMessageToConciergeConversationMutation.Data> {

    override fun name(): String {
        return "AddMessageToConciergeConversation"
    }

    override fun id(): String {
        return "409f91df6892d91a86e06a827280436e536428f1b9a031a4a71e41aadcba43ca"
    }

    override fun document(): String {
        // Kotlin expands ${'$'} to a literal dollar sign, so the server sees $conversationId and
        // $message, and the input object is built inline from those two variables; the selected
        // fields success, message and etaMessage match the nested Data class.
        return "mutation AddMessageToConciergeConversation(${'$'}conversationId: String!, ${'$'}message: String!) { addMessageToConciergeConversation(input: { conversationId: ${'$'}conversationId message: ${'$'}message } ) { success message etaMessage } }"
    }

    override fun adapter(): ObjectAdapter<Data> {
        // The false argument leaves the adapter unbuffered.
        return ObjectAdapter(AddMessageToConciergeConversationDataAdapter, false)
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", MutationType.type)
        builder.selections(AddMessageToConciergeConversationSelections.addMessageFields)
        return builder.build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes this whole instance to the adapter, so whatever variables it writes are taken
        // from this object's properties.
        AddMessageToConciergeConversationVariablesAdapter.writeConciergeMessageVariables(writer, customScalarAdapters, this)
    }

    data class Data(
        val addMessageToConciergeConversation: AddMessageToConciergeConversation,
    ) : Mutation.Data {
        data class AddMessageToConciergeConversation(
            val success: Boolean,
            val message: String,
            val etaMessage: String?,
        )
    }
}
