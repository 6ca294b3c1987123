/*
 * Reads and writes the response data of DropOffStationFeedbackMutation. Its single field,
 * dropoffStationFeedback, is an object holding one nullable string, void. The outer adapter
 * handles the data level and hands the nested object to VoidResultAdapter through ObjectAdapter,
 * which opens and closes the JSON object around it. Each level matches keys against its own
 * responseNames list and stops at the first key that is not in it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.DropOffStationFeedbackMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter

object DropoffStationFeedbackAdapter : Adapter<DropOffStationFeedbackMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DropOffStationFeedbackMutation.Data {
        var feedback: DropOffStationFeedbackMutation.Data.DropoffStationFeedback? = null

        while (true) {
            when (reader.selectName(DropoffStationFeedbackAdapter.responseNames)) {
                0 -> feedback =
                    ObjectAdapter(VoidResultAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! makes a response without dropoffStationFeedback fail with a NullPointerException
        // instead of yielding partial data.
        return DropOffStationFeedbackMutation.Data(dropoffStationFeedback = feedback!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DropOffStationFeedbackMutation.Data,
    ) {
        writer.name("dropoffStationFeedback")
        ObjectAdapter(VoidResultAdapter, false).toJson(writer, customScalarAdapters, value.dropoffStationFeedback)
    }

    val responseNames: List<String> =
        listOf("dropoffStationFeedback")


    /**
     * Inside this object, responseNames refers to its own list ["void"], not the outer one, so
     * only that key is read at this level.
     */
    object VoidResultAdapter : Adapter<DropOffStationFeedbackMutation.Data.DropoffStationFeedback> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DropOffStationFeedbackMutation.Data.DropoffStationFeedback {
            var result: String? = null

            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> result = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If void never appears, result stays null and the object is still built.
            return DropOffStationFeedbackMutation.Data.DropoffStationFeedback(void = result)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DropOffStationFeedbackMutation.Data.DropoffStationFeedback,
        ) {
            writer.name("void")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.void)
        }


        val responseNames: List<String> =
            listOf("void")
    }

}
