/*
 * Converts the backup login status query result between JSON and
 * BackupLoginStatusQuery.BackupLoginStatusData. When reading, the outer adapter picks out
 * "backupLoginStatus" and lets ObjectAdapter step into that object so the nested adapter can read
 * "emailVerified". Writing retraces the same path. Both levels reject a response that lacks their
 * key.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BackupLoginStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BackupLoginStatusAdapter : Adapter<BackupLoginStatusQuery.BackupLoginStatusData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupLoginStatusQuery.BackupLoginStatusData {
        var backupLoginStatus: BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // ObjectAdapter wraps the nested adapter with the entry into and exit from the
                // JSON object, so the nested adapter sees only that object's keys.
                0 -> backupLoginStatus = ObjectAdapter(BackupLoginStatusEmailVerifiedAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no "backupLoginStatus" key leaves the variable null, so !! throws
        // NullPointerException.
        return BackupLoginStatusQuery.BackupLoginStatusData(backupLoginStatus = backupLoginStatus!!)
    }

    /**
     * Emits no braces of its own; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupLoginStatusQuery.BackupLoginStatusData) {
        writer.name("backupLoginStatus")
        ObjectAdapter(BackupLoginStatusEmailVerifiedAdapter, false).toJson(writer, customScalarAdapters, value.backupLoginStatus)
    }

    val RESPONSE_FIELDS: List<String> = listOf("backupLoginStatus")

    object BackupLoginStatusEmailVerifiedAdapter : Adapter<BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus {
            var emailVerified: kotlin.Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> emailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The same rule applies one level down: a status object without "emailVerified" fails
            // here.
            return BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus(emailVerified = emailVerified!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BackupLoginStatusQuery.BackupLoginStatusData.BackupLoginStatus) {
            writer.name("emailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
        }

        // Reordering this list would shift the indexes that the when in fromJson relies on.
        val RESPONSE_FIELDS: List<String> = listOf("emailVerified")
    }
}
