/*
 * Converts the JSON result of BackupLoginVerifyMutation to and from its data classes. The outer
 * adapter reads or writes the single backupLoginVerify object and hands its contents to the nested
 * result adapter, which handles the one success boolean. For example,
 * {"backupLoginVerify":{"success":true}} reads back as data holding success = true.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BackupLoginVerifyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BackupLoginVerifyAdapter : Adapter<BackupLoginVerifyMutation.BackupLoginVerifyData> {
    /**
     * The position of each name here is the index that selectName returns and the when branch
     * matches, so backupLoginVerify must stay at index 0.
     */
    val RESPONSE_NAMES = listOf("backupLoginVerify")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BackupLoginVerifyMutation.BackupLoginVerifyData {
        var backupLoginVerify: BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify? =
            null
        // Loops until selectName returns no index from the list. Other names are skipped by the
        // reader, and a repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> backupLoginVerify = BackupLoginVerifyResultAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required, so a response without a backupLoginVerify object throws
        // NullPointerException here instead of producing data.
        return BackupLoginVerifyMutation.BackupLoginVerifyData(backupLoginVerify = backupLoginVerify!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BackupLoginVerifyMutation.BackupLoginVerifyData
    ) {
        writer.name("backupLoginVerify")
        BackupLoginVerifyResultAdapter.obj().toJson(writer, customScalarAdapters, value.backupLoginVerify)
    }  
    
    object BackupLoginVerifyResultAdapter : Adapter<BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify> {
        val RESPONSE_NAMES = listOf("success")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify {
            var success: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A result object with no success field throws NullPointerException, because the data
            // class needs a non-null Boolean.
            return BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify(success = success!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BackupLoginVerifyMutation.BackupLoginVerifyData.BackupLoginVerify
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
