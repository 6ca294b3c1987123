package app.graphql.adapter

import app.graphql2.LockToggledMutation
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.booleanAdapter
import json.writer.JsonReader
import json.writer.JsonWriter

/**
 * Index 0 from selectName is "lockToggled", and any other result stops reading.
 */
object LockToggledAdapter : Adapter<LockToggledMutation.LockToggledData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockToggledMutation.LockToggledData {
        var lockToggled: kotlin.Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> lockToggled = booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without lockToggled throws NullPointerException here instead of defaulting to
        // false.
        return LockToggledMutation.LockToggledData(lockToggled = lockToggled!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockToggledMutation.LockToggledData) {
        writer.name("lockToggled")
        booleanAdapter.toJson(writer, customScalarAdapters, value.lockToggled)
    }

    val RESPONSE_FIELDS: List<String> = listOf("lockToggled")
}
