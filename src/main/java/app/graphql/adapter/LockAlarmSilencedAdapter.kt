package app.graphql.adapter

import app.graphql2.LockAlarmSilencedMutation.LockAlarmSilencedData
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Holds a single required Boolean. If the response lacks "lockAlarmSilenced", the !! below throws
 * a NullPointerException and the whole parse fails.
 */
object LockAlarmSilencedAdapter : b_2<LockAlarmSilencedData> {
  val RESPONSE_NAMES: List<String> = listOf("lockAlarmSilenced")

  override fun a(reader: f_2, customScalarAdapters: r_2): LockAlarmSilencedData {
    var lockAlarmSilenced: Boolean? = null

    while (true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> lockAlarmSilenced = d_2.f.a(reader, customScalarAdapters)
        else -> break
      }
    }

    return LockAlarmSilencedData(
      lockAlarmSilenced = lockAlarmSilenced!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: r_2, value: LockAlarmSilencedData) {
    writer.name("lockAlarmSilenced")
    d_2.f.b(writer, customScalarAdapters, value.lockAlarmSilenced)
  }
}
