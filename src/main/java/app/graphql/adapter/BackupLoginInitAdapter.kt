/*
 * Converts the backup login init mutation result between JSON and BackupLoginInitMutation.Data2.
 * The outer adapter handles the "backupLoginInit" key and passes that key's object to the nested
 * adapter, which reads or writes the boolean "success" inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BackupLoginInitMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BackupLoginInitAdapter : Adapter<BackupLoginInitMutation.Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupLoginInitMutation.Data2 {
        var backupLoginInitData: BackupLoginInitMutation.Data2.BackupLoginInitData? = null
        while (true) {
            // selectName gives the key's index in RESPONSE_FIELDS, so 0 is "backupLoginInit"; any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> backupLoginInitData = ObjectAdapter(BackupLoginInitSuccessAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appeared, backupLoginInitData is still null and !! throws
        // NullPointerException rather than returning partial data.
        return BackupLoginInitMutation.Data2(backupLoginInit = backupLoginInitData!!)
    }

    /**
     * Writes only the name and the value, so the caller must already have opened the enclosing
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupLoginInitMutation.Data2) {
        writer.name("backupLoginInit")
        ObjectAdapter(BackupLoginInitSuccessAdapter, false).toJson(writer, customScalarAdapters, value.backupLoginInit)
    }

    val RESPONSE_FIELDS: List<String> = listOf("backupLoginInit")

    object BackupLoginInitSuccessAdapter : Adapter<BackupLoginInitMutation.Data2.BackupLoginInitData> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupLoginInitMutation.Data2.BackupLoginInitData {
            var success: kotlin.Boolean? = null
            while (true) {
                // Here RESPONSE_FIELDS resolves to the nested object's own list, so index 0 means
                // "success", not the outer key.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BackupLoginInitMutation.Data2.BackupLoginInitData(success = success!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupLoginInitMutation.Data2.BackupLoginInitData) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

        // The key order must match the when branches in fromJson above.
        val RESPONSE_FIELDS: List<String> = listOf("success")
    }
}
