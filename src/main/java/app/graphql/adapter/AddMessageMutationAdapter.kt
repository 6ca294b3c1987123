/*
 * Reads and writes the JSON of the concierge message mutation response as
 * AddMessageToConciergeConversationMutation.Data. The outer adapter picks out the single top-level
 * field and delegates its object to AddMessageDataAdapter through ObjectAdapter, which handles the
 * enclosing braces. Reading gathers fields into nullable locals in any arrival order and builds
 * the result only after the loop ends, so a missing required field surfaces as an exception at
 * construction.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.AddMessageToConciergeConversationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddMessageMutationAdapter : Adapter<AddMessageToConciergeConversationMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("addMessageToConciergeConversation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddMessageToConciergeConversationMutation.Data {
    var _addMessageToConciergeConversation:
        AddMessageToConciergeConversationMutation.Data.AddMessageToConciergeConversation? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _addMessageToConciergeConversation =
            ObjectAdapter(AddMessageDataAdapter, false).fromJson(reader,
                customScalarAdapters)
      else -> break
      }
    }

    // If addMessageToConciergeConversation never appears, the local stays null and !! throws
    // rather than producing Data.
    return AddMessageToConciergeConversationMutation.Data(
      addMessageToConciergeConversation = _addMessageToConciergeConversation!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddMessageToConciergeConversationMutation.Data
  ) {
    writer.name("addMessageToConciergeConversation")
    ObjectAdapter(AddMessageDataAdapter, false).toJson(writer, customScalarAdapters,
        value.addMessageToConciergeConversation)
  }

  object AddMessageDataAdapter :
      Adapter<AddMessageToConciergeConversationMutation.Data.AddMessageToConciergeConversation> {
    val FIELD_NAMES: List<String> = listOf("success", "message", "etaMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddMessageToConciergeConversationMutation.Data.AddMessageToConciergeConversation {
      var _success: Boolean? = null
      var _message: String? = null
      var _etaMessage: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // success and message go through non-nullable adapters, so a JSON null for either fails
          // while reading, whereas etaMessage accepts null.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _etaMessage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Example: {"success":true,"message":"hi"} with no etaMessage builds success true, message
      // "hi" and etaMessage null; leaving out message instead makes its !! throw.
      return AddMessageToConciergeConversationMutation.Data.AddMessageToConciergeConversation(
        success = _success!!,
        message = _message!!,
        etaMessage = _etaMessage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddMessageToConciergeConversationMutation.Data.AddMessageToConciergeConversation
    ) {
      // Fields are written in FIELD_NAMES order, but fromJson does not depend on that order
      // because selectName matches by name.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("etaMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etaMessage)
    }
  }
}
