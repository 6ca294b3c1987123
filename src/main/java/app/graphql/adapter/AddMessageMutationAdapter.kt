package app.graphql.adapter

import app.graphql2.AddMessageToConciergeConversationMutation
import sg.Adapter
import sg.BooleanAdapter
import sg.CustomScalarAdapters
import sg.NullableStringAdapter
import sg.ObjectAdapter
import sg.StringAdapter
import json.writer.JsonReader
import json.writer.JsonWriter

/**
 * Reads and writes the AddMessageToConciergeConversationMutation data, which is a single object
 * under "addMessageToConciergeConversation".
 */
object AddMessageMutationAdapter : Adapter<AddMessageToConciergeConversationMutation.Data2> {
  val RESPONSE_NAMES: List<String> = listOf("addMessageToConciergeConversation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddMessageToConciergeConversationMutation.Data2 {
    var _addMessageToConciergeConversation:
        AddMessageToConciergeConversationMutation.Data2.AddMessageToConciergeConversation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _addMessageToConciergeConversation =
            ObjectAdapter(AddMessageDataAdapter, false).fromJson(reader,
                customScalarAdapters)
      else -> break
      }
    }

    // If the result object is absent, !! throws NullPointerException.
    return AddMessageToConciergeConversationMutation.Data2(
      addMessageToConciergeConversation = _addMessageToConciergeConversation!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddMessageToConciergeConversationMutation.Data2
  ) {
    writer.name("addMessageToConciergeConversation")
    ObjectAdapter(AddMessageDataAdapter, false).toJson(writer, customScalarAdapters,
        value.addMessageToConciergeConversation)
  }

  object AddMessageDataAdapter :
      Adapter<AddMessageToConciergeConversationMutation.Data2.AddMessageToConciergeConversation> {
    /**
     * These positions match branches 0 to 2 below.
     */
    val FIELD_NAMES: List<String> = listOf("success", "message", "etaMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddMessageToConciergeConversationMutation.Data2.AddMessageToConciergeConversation {
      var _success: Boolean? = null
      var _message: String? = null
      var _etaMessage: String? = null

      while (true) {
        // If a name repeats, its later value overwrites the earlier one.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _etaMessage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // success and message are required. etaMessage stays null when it is absent or JSON null.
      return AddMessageToConciergeConversationMutation.Data2.AddMessageToConciergeConversation(
        success = _success!!,
        message = _message!!,
        etaMessage = _etaMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddMessageToConciergeConversationMutation.Data2.AddMessageToConciergeConversation
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      // The etaMessage name is always written, and a null value is handled by
      // NullableStringAdapter.
      writer.name("etaMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etaMessage)
    }
  }
}
