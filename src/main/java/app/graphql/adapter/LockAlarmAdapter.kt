/*
 * Reads and writes the data payload of LockAlarmTriggeredMutation, a single Boolean under
 * "lockAlarmTriggered". fromJson walks the names of an object the caller has already entered and
 * matches them against RESPONSE_NAMES by index; toJson writes the same single field back.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LockAlarmTriggeredMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LockAlarmAdapter : Adapter<LockAlarmTriggeredMutation.Data> {

    /**
     * A name's position in this list is the index selectName returns, so it must line up with
     * branch 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("lockAlarmTriggered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockAlarmTriggeredMutation.Data {
        var _lockAlarmTriggered: Boolean? = null
        while (true) {
            // The loop stops on any result other than 0, which includes reaching the end of the
            // object.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _lockAlarmTriggered = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "lockAlarmTriggered" never appeared, !! throws NullPointerException instead of
        // returning a default.
        return LockAlarmTriggeredMutation.Data(_lockAlarmTriggered!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockAlarmTriggeredMutation.Data) {
        writer.name("lockAlarmTriggered")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lockAlarmTriggered)
    }
}
