/*
 * Maps the JSON data of the lock-unlock-code initialization mutation to and from Kotlin objects in
 * two layers. The outer adapter reads or writes the lockUnlockCodeInitialized key and passes its
 * nested object to the inner adapter via ObjectAdapter with buffering off. ObjectAdapter brackets
 * the inner read or write with the object's braces. The inner adapter deals only with the success
 * Boolean.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

object LockUnlockCodeInitializedAdapter : Adapter<app.graphql2.InitializeLockUnlockCodeMutation.Data> {

    object LockUnlockCodeDataAdapter : Adapter<app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized> {

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized {
            var success: Boolean? = null
            // This fromJson never calls beginObject, so it must be called with the reader already
            // inside the object; the loop stops as soon as selectName gives anything but 0.
            while (reader.selectName(LockUnlockCodeDataAdapter.fieldNames) == 0) {
                success = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized(success!!)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

        val fieldNames = listOf("success")
    }

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): app.graphql2.InitializeLockUnlockCodeMutation.Data {
        var lockUnlockCodeInitialized: app.graphql2.InitializeLockUnlockCodeMutation.Data.LockUnlockCodeInitialized? = null
        while (reader.selectName(fieldNames) == 0) {
            // Read through ObjectAdapter; a later match replaces an earlier one.
            lockUnlockCodeInitialized = ObjectAdapter(LockUnlockCodeDataAdapter, false).fromJson(reader, customScalarAdapters)
        }
        // A response lacking lockUnlockCodeInitialized leaves the variable null, so !! throws
        // NullPointerException.
        return app.graphql2.InitializeLockUnlockCodeMutation.Data(lockUnlockCodeInitialized!!)
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: app.graphql2.InitializeLockUnlockCodeMutation.Data
    ) {
        // The key is written with no surrounding braces, so the caller must have opened the
        // enclosing object first.
        writer.name("lockUnlockCodeInitialized")
        ObjectAdapter(LockUnlockCodeDataAdapter, false).toJson(writer, customScalarAdapters, value.lockUnlockCodeInitialized)
    }

    val fieldNames = listOf("lockUnlockCodeInitialized")
}
