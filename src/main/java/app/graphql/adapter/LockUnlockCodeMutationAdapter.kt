package app.graphql.adapter

import app.graphql2.ChangeLockColorCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import json.writer.JsonReader
import json.writer.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Data for the lock code change mutation. lockUnlockCodeChanged is required, and fromJson starts
 * inside the already open object.
 */
object LockUnlockCodeMutationAdapter : Adapter<ChangeLockColorCodeMutation.Data2> {

    val FIELD_NAMES = listOf(
        "lockUnlockCodeChanged"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangeLockColorCodeMutation.Data2 {
        var lockUnlockCodeChanged: ChangeLockColorCodeMutation.Data2.LockUnlockCodeChanged? = null

        while (true) {
            // Index 0 matches the single FIELD_NAMES entry; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> lockUnlockCodeChanged = LockUnlockCodeResultAdapter.obj()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // Throws NullPointerException if lockUnlockCodeChanged never arrived.
        return ChangeLockColorCodeMutation.Data2(
            lockUnlockCodeChanged = lockUnlockCodeChanged!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeLockColorCodeMutation.Data2
    ) {
        writer.name("lockUnlockCodeChanged")
        LockUnlockCodeResultAdapter.obj()
            .toJson(writer, customScalarAdapters, value.lockUnlockCodeChanged)
    }

    object LockUnlockCodeResultAdapter :
        Adapter<ChangeLockColorCodeMutation.Data2.LockUnlockCodeChanged> {

        /**
         * List order sets the branch numbers below: 0 is errorMessage and 1 is success, regardless
         * of the order the variables are declared in.
         */
        val FIELD_NAMES = listOf(
            "errorMessage",
            "success"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ChangeLockColorCodeMutation.Data2.LockUnlockCodeChanged {

            var success: Boolean? = null
            var errorMessage: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> errorMessage =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)

                    1 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // success is required and throws at !! when absent; errorMessage stays
                        // null if absent.
                        return ChangeLockColorCodeMutation.Data2.LockUnlockCodeChanged(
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
            value: ChangeLockColorCodeMutation.Data2.LockUnlockCodeChanged
        ) {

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
