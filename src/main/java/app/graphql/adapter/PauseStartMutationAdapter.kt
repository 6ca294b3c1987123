/*
 * Reads and writes the response data of PauseStartMutation, where pauseStart is resolved by its
 * __typename. PauseStartMutationAdapter handles the outer field and wraps
 * PauseStartResponseAdapter in ObjectAdapter, which supplies the object's braces.
 * PauseStartResponseAdapter reads the typename first and then picks one of three private key
 * objects: success, error, or a fallback for any other typename. Each key object starts from the
 * typename already read and keeps reading fields until a name outside its responseNames list comes
 * up.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.PauseStartErrorAdapter
import app.api.PauseStartError
import app.graphql2.PauseStartMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter

object PauseStartMutationAdapter : Adapter<PauseStartMutation.PauseStartData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseStartMutation.PauseStartData {
        var pauseStart: PauseStartMutation.PauseStartData.PauseStart? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> pauseStart = ObjectAdapter(PauseStartResponseAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws if the response has no pauseStart field, so a missing result is never
        // replaced with a default.
        return PauseStartMutation.PauseStartData(pauseStart = pauseStart!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PauseStartMutation.PauseStartData,
    ) {
        writer.name("pauseStart")
        ObjectAdapter(PauseStartResponseAdapter, false).toJson(writer, customScalarAdapters, value.pauseStart)
    }

    val responseNames: List<String> = listOf("pauseStart")

    object PauseStartResponseAdapter : Adapter<PauseStartMutation.PauseStartData.PauseStart> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PauseStartMutation.PauseStartData.PauseStart {
            // The typename has to be known before any other field is read, because it decides
            // which key object parses the rest.
            val __typename = reader.readTypename()

            // Any typename other than the two listed, for example "SomeOtherResponse", falls
            // through to PauseStartTypenameKeys and becomes OtherPauseStart, so parsing does not
            // fail on it.
            when (__typename) {
                "PauseStartSuccessResponse" -> return PauseStartSuccessKeys.fromJson(reader, customScalarAdapters, __typename)
                "PauseStartErrorResponse" -> return PauseStartErrorKeys.fromJson(reader, customScalarAdapters, __typename)
                else -> return PauseStartTypenameKeys.fromJson(reader, customScalarAdapters, __typename)
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: PauseStartMutation.PauseStartData.PauseStart,
        ) {
            // Dispatch here uses the Kotlin subtype rather than the stored __typename string, and
            // each branch writes the __typename key back out.
            when (value) {
                is PauseStartMutation.PauseStartData.PauseStartSuccessResponse -> PauseStartSuccessKeys.toJson(writer, customScalarAdapters, value)
                is PauseStartMutation.PauseStartData.PauseStartErrorResponse -> PauseStartErrorKeys.toJson(writer, customScalarAdapters, value)
                is PauseStartMutation.PauseStartData.OtherPauseStart -> PauseStartTypenameKeys.toJson(writer, customScalarAdapters, value)
            }
        }

        private object PauseStartSuccessKeys {
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): PauseStartMutation.PauseStartData.PauseStartSuccessResponse {
                // The variable is seeded with the typename passed in and is overwritten only if a
                // __typename key is selected again in this loop.
                var __typename: String = __typename

                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return PauseStartMutation.PauseStartData.PauseStartSuccessResponse(__typename = __typename)
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartMutation.PauseStartData.PauseStartSuccessResponse) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }



            val responseNames: List<String> = listOf("__typename")
        }

        private object PauseStartErrorKeys {
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): PauseStartMutation.PauseStartData.PauseStartErrorResponse {
                var __typename: String = __typename
                var error: PauseStartError? = null

                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // PauseStartErrorAdapter turns the JSON value of error into a
                        // PauseStartError.
                        1 -> error = PauseStartErrorAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // error is required: a PauseStartErrorResponse without an error field throws at
                // the !! rather than carrying a null.
                return PauseStartMutation.PauseStartData.PauseStartErrorResponse(__typename = __typename, error = error!!)
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartMutation.PauseStartData.PauseStartErrorResponse) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("error")
                // The error is written directly as its rawValue text, not through
                // PauseStartErrorAdapter.
                writer.value(value.error.rawValue)
            }


            /**
             * The indices returned by selectName follow this order: 0 maps to __typename and 1
             * maps to error in the when above.
             */
            val responseNames: List<String> =
                listOf("__typename", "error")
        }

        private object PauseStartTypenameKeys {
            /**
             * Handles every typename that the reader does not recognise. It stores only __typename
             * in OtherPauseStart.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): PauseStartMutation.PauseStartData.OtherPauseStart {
                var __typename: String = __typename

                while (true) {
                    when (reader.selectName(responseNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return PauseStartMutation.PauseStartData.OtherPauseStart(__typename = __typename)
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PauseStartMutation.PauseStartData.OtherPauseStart) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }



            val responseNames: List<String> =
                listOf("__typename")
        }
    }

}
