/*
 * Builds the mutation that sends a concierge contact message made of subject, message and screen,
 * and reads back whether it succeeded. The three constructor values become the $subject, $message
 * and $screen variables, which the document packs into one inline input object, and
 * serializeVariables hands them to FeedbackInputAdapter. As a data class, two mutations with equal
 * strings compare equal.
 */
package app.graphql2

import app.api.MutationType
import app.graphql.ContactConciergeSelections
import app.graphql.adapter.ContactConciergeAdapter
import app.graphql.adapter.FeedbackInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ContactConciergeMutation(
    val subject: String,
    val message: String,
    val screen: String
) : Mutation<ContactConciergeMutation.Data> {
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationType.type
        )
            .selections(ContactConciergeSelections.rootFields)
            .build()

    override fun adapter(): Adapter<Data> = ContactConciergeAdapter.obj()

    override fun id(): String = "4db16b1a946fc6f743f6a61f17f07b79470e542aaec8c8ec836151a912eca54a"

    override fun document(): String =
        "mutation ContactConcierge(${'$'}subject: String!, ${'$'}message: String!, ${'$'}screen: String!) { contactConcierge(input: { subject: ${'$'}subject message: ${'$'}message screen: ${'$'}screen } ) { __typename success message etaMessage } }"

    /**
     * The adapter receives this whole mutation, so every variable it writes must use a $ name
     * declared in document(), or the server cannot bind it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        FeedbackInputAdapter.writeFields(writer, customScalarAdapters, this)
    }

    override fun name(): String = "ContactConcierge"

    data class Data(
        val contactConcierge: ContactConcierge
    ) : Mutation.Data {
        /**
         * etaMessage is the only nullable field; success and message are always present in a
         * parsed reply.
         */
        data class ContactConcierge(
            val typename: String,
            val success: Boolean,
            val message: String,
            val etaMessage: String?
        )
    }
}
