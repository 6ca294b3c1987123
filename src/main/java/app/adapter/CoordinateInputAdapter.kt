/*
 * Writes GraphQL input JSON for a Location, a nested coordinate object followed by a
 * horizontalAccuracy number. A separate static helper writes the two string variables of the
 * concierge message mutation. Neither path reads JSON, because fromJson throws
 * IllegalStateException.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.Location
import app.graphql2.AddMessageToConciergeConversationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter

object CoordinateInputAdapter : Adapter<Location> {

    // Writes the variables of the concierge message mutation.
    @JvmStatic
    fun writeConciergeMessageVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddMessageToConciergeConversationMutation,
    ) {
        // Emits conversationId then message as bare pairs, leaving the surrounding object to the
        // caller; @JvmStatic lets Java call it on the class without INSTANCE.
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Location,
    ) {
        writer.name("coordinate")
        // ObjectAdapter with buffering off wraps the inner adapter's output in its own
        // beginObject/endObject, so coordinate becomes a nested JSON object rather than loose
        // sibling fields.
        ObjectAdapter(OfferInputAdapter, false).toJson(writer, customScalarAdapters, value.coordinate)

        writer.name("horizontalAccuracy")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.horizontalAccuracy)
    }
}
