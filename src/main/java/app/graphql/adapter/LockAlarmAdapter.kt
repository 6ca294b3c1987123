package app.graphql.adapter

import app.graphql2.LockAlarmTriggeredMutation
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

public object LockAlarmAdapter : b_2<LockAlarmTriggeredMutation.LockAlarmTriggeredData> {

    val RESPONSE_NAMES = listOf("lockAlarmTriggered")

    /**
     * The loop ends at the first value the reader does not map into RESPONSE_NAMES.
     */
    override fun a(reader: f_2, customScalarAdapters: r_2): LockAlarmTriggeredMutation.LockAlarmTriggeredData {
        var _lockAlarmTriggered: Boolean? = null
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> _lockAlarmTriggered = d_2.f.a(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when lockAlarmTriggered is absent or null, so the response
        // fails to parse instead of defaulting to false.
        return LockAlarmTriggeredMutation.LockAlarmTriggeredData(_lockAlarmTriggered!!)
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: LockAlarmTriggeredMutation.LockAlarmTriggeredData) {
        writer.name("lockAlarmTriggered")
        d_2.f.b(writer, customScalarAdapters, value.lockAlarmTriggered)
    }
}
