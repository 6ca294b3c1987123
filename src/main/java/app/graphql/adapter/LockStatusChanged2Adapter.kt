/*
 * Converts the lockStatusChanged2 mutation result between JSON and LockStatusChangedMutation.Data,
 * which holds a single Boolean. fromJson reads names inside an object the caller has already
 * opened and skips unknown keys until selectName reports the end. toJson writes that one field
 * back under the same name.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.LockStatusChangedMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockStatusChanged2Adapter : Adapter<LockStatusChangedMutation.Data> {
  val RESPONSE_KEYS = listOf("lockStatusChanged2")

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockStatusChangedMutation.Data {
    var field1: Boolean? = null
    while (true) {
      when(jsonReader.selectName(RESPONSE_KEYS)) {
        0 -> field1 = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // field1!! throws when the key was missing or null, so the Boolean is required.
    return LockStatusChangedMutation.Data(
      field1!!
    )
  }

  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockStatusChangedMutation.Data) {
    jsonWriter.name("lockStatusChanged2")
    BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.lockStatusChanged2)
  }
}
