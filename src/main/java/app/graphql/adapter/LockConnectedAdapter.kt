/*
 * Reads and writes the data of the LockConnected mutation, a single required Boolean under the key
 * lockConnected.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LockConnectedMutation

/**
 * Adapter for LockConnected mutation
 */
object LockConnectedAdapter : Adapter<LockConnectedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("lockConnected")

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): LockConnectedMutation.Data {
        var lockConnected: Boolean? = null

        // If lockConnected never appears before the loop ends, lockConnected!! throws
        // NullPointerException rather than defaulting to false.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lockConnected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> return LockConnectedMutation.Data(
                    lockConnected = lockConnected!!
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConnectedMutation.Data) {
        writer.name("lockConnected")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lockConnected)
    }
}
