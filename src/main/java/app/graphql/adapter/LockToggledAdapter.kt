/*
 * Converts the lock toggled mutation result between JSON and LockToggledMutation.Data, whose only
 * content is the boolean "lockToggled", read straight from the top-level object with no nested
 * adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.LockToggledMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LockToggledAdapter : Adapter<LockToggledMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockToggledMutation.Data {
        var lockToggled: kotlin.Boolean? = null
        while (true) {
            // Index 0 is "lockToggled"; any other selectName result stops reading.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> lockToggled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "lockToggled" key leaves the variable null, and !! throws
        // NullPointerException.
        return LockToggledMutation.Data(lockToggled = lockToggled!!)
    }

    /**
     * The caller must have opened the enclosing object before this writes the name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockToggledMutation.Data) {
        writer.name("lockToggled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lockToggled)
    }

    val RESPONSE_FIELDS: List<String> = listOf("lockToggled")
}
