/*
 * Converts the lockDisconnected mutation response, a single boolean field, between JSON and
 * LockDisconnectedMutation.LockDisconnectedData.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LockDisconnectedMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockDisconnectedAdapter : Adapter<LockDisconnectedMutation.LockDisconnectedData> {
  val RESPONSE_NAMES: List<String> = listOf("lockDisconnected")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LockDisconnectedMutation.LockDisconnectedData {
    var _lockDisconnected: Boolean? = null

    // The loop keeps reading until selectName returns something other than 0, and a repeated field
    // keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _lockDisconnected =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
      else -> break
      }
    }

    // A missing field reaches !! as null and throws, and a JSON null would already fail in
    // BooleanAdapter, so a returned result carries true or false.
    return LockDisconnectedMutation.LockDisconnectedData(
      lockDisconnected = _lockDisconnected!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LockDisconnectedMutation.LockDisconnectedData
  ) {
    writer.name("lockDisconnected")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.lockDisconnected)
  }
}
