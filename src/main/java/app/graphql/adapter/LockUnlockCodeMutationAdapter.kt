/*
 * Converts the lock code change mutation's response between JSON and
 * ChangeLockColorCodeMutation.Data. The top-level adapter reads only lockUnlockCodeChanged and
 * passes it through obj() to LockUnlockCodeResultAdapter. obj() handles the nested object's
 * braces, and the result adapter collects errorMessage and success into its data class. When
 * writing, both adapters emit their fields in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ChangeLockColorCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Works on the contents of the root object, which the caller must already have opened, since this
 * adapter is not wrapped in obj() here.
 */
object LockUnlockCodeMutationAdapter : Adapter<ChangeLockColorCodeMutation.Data> {

    /**
     * Index 0 is the only when branch below; any other selectName result ends the loop.
     */
    val FIELD_NAMES = listOf(
        "lockUnlockCodeChanged"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangeLockColorCodeMutation.Data {
        var lockUnlockCodeChanged: ChangeLockColorCodeMutation.Data.LockUnlockCodeChanged? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> lockUnlockCodeChanged = LockUnlockCodeResultAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // lockUnlockCodeChanged!! throws NullPointerException when the response lacked that field,
        // so the mutation result is required.
        return ChangeLockColorCodeMutation.Data(
            lockUnlockCodeChanged = lockUnlockCodeChanged!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeLockColorCodeMutation.Data
    ) {
        writer.name("lockUnlockCodeChanged")
        LockUnlockCodeResultAdapter.obj()
            .toJson(writer, customScalarAdapters, value.lockUnlockCodeChanged)
    }

    object LockUnlockCodeResultAdapter :
        Adapter<ChangeLockColorCodeMutation.Data.LockUnlockCodeChanged> {

        /**
         * List order decides the indexes: errorMessage is 0 and success is 1, regardless of the
         * order in which the local variables are declared below.
         */
        val FIELD_NAMES = listOf(
            "errorMessage",
            "success"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ChangeLockColorCodeMutation.Data.LockUnlockCodeChanged {

            var success: Boolean? = null
            var errorMessage: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> errorMessage =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // success is required and asserted with !!, while errorMessage stays null
                        // when absent. For example, a response holding only success true yields
                        // errorMessage null.
                        return ChangeLockColorCodeMutation.Data.LockUnlockCodeChanged(
                            errorMessage = errorMessage,
                            success = success!!
                        )
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeLockColorCodeMutation.Data.LockUnlockCodeChanged
        ) {

            // errorMessage is written first, as JSON null when null, and then success, matching
            // FIELD_NAMES.
            writer.name("errorMessage")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.errorMessage
            )
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}
