package app.adapter

import app.api.Location2
import app.graphql2.AddMessageToConciergeConversationMutation
import app.error.InputTypeException
import json.writer.JsonReader
import json.writer.JsonWriter
import sg.Adapter
import sg.Adapters
import sg.CustomScalarAdapters
import sg.ObjectAdapter

object CoordinateInputAdapter : Adapter<Location2> {

    // Writes the variables of the concierge message mutation.
    @JvmStatic
    fun writeConciergeMessageVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddMessageToConciergeConversationMutation,
    ) {
        // Only the two name/value pairs are written. The caller opens and closes the surrounding
        // object.
        writer.name("conversationId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)

        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Input types are only sent, so reading one always throws.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw InputTypeException.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Location2,
    ) {
        writer.name("coordinate")
        // The coordinate is nested as an object whose fields OfferInputAdapter writes.
        ObjectAdapter(OfferInputAdapter, false).toJson(writer, customScalarAdapters, value.coordinate)

        writer.name("horizontalAccuracy")
        // Written as a JSON number.
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.horizontalAccuracy)
    }
}
