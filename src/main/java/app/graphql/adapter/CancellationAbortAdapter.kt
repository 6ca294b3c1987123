/*
 * Converts the JSON data of the cancellation-abort mutation to and from Kotlin objects. The outer
 * adapter handles the cancellationAbort key and hands its nested object to the inner adapter
 * through ObjectAdapter, which opens and closes that object's braces. The inner adapter handles
 * only the success key. Neither adapter opens or closes its own object, so a caller must already
 * have the reader or writer positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

object CancellationAbortAdapter : Adapter<app.graphql2.CancellationAbortMutation.Data> {

    object CancellationAbortDataAdapter : Adapter<app.graphql2.CancellationAbortMutation.Data.CancellationAbort> {

        override fun fromJson(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): app.graphql2.CancellationAbortMutation.Data.CancellationAbort {
            var success: Boolean? = null
            // The loop runs only while selectName returns 0, the index of "success" in fieldNames,
            // and any other result ends it; a repeated key overwrites the earlier value.
            while (reader.selectName(CancellationAbortDataAdapter.fieldNames) == 0) {
                success = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            // If success never appeared, success!! throws NullPointerException instead of building
            // a result.
            return app.graphql2.CancellationAbortMutation.Data.CancellationAbort(success!!)
        }

        override fun toJson(
            writer: com.apollographql.apollo3.api.json.JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: app.graphql2.CancellationAbortMutation.Data.CancellationAbort
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }

        val fieldNames = listOf("success")
    }

    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql2.CancellationAbortMutation.Data {
        var cancellationAbort: app.graphql2.CancellationAbortMutation.Data.CancellationAbort? = null
        while (reader.selectName(fieldNames) == 0) {
            // Nested object is read through ObjectAdapter with the same last-one-wins overwrite.
            cancellationAbort = ObjectAdapter(CancellationAbortDataAdapter, false).fromJson(reader, customScalarAdapters)
        }
        return app.graphql2.CancellationAbortMutation.Data(cancellationAbort!!)
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql2.CancellationAbortMutation.Data) {
        writer.name("cancellationAbort")
        ObjectAdapter(CancellationAbortDataAdapter, false).toJson(writer, customScalarAdapters, value.cancellationAbort)
    }

    val fieldNames = listOf("cancellationAbort")
}
