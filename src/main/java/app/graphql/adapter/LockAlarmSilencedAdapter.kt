/*
 * Converts LockAlarmSilencedMutation response data between JSON and LockAlarmSilencedData, whose
 * single Boolean field is read and written under the name lockAlarmSilenced.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LockAlarmSilencedMutation.Data as LockAlarmSilencedData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockAlarmSilencedAdapter : Adapter<LockAlarmSilencedData> {
  val RESPONSE_NAMES: List<String> = listOf("lockAlarmSilenced")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockAlarmSilencedData {
    var lockAlarmSilenced: Boolean? = null

    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES, and any result other than 0 ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lockAlarmSilenced = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws a NullPointerException if lockAlarmSilenced never appeared before the loop
    // ended.
    return LockAlarmSilencedData(
      lockAlarmSilenced = lockAlarmSilenced!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockAlarmSilencedData) {
    writer.name("lockAlarmSilenced")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.lockAlarmSilenced)
  }
}
