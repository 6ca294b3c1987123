/*
 * Serializes an OpenParkingGateInput as GraphQL input JSON holding one accessKey string. Reading
 * is refused: fromJson throws IllegalStateException.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.OpenParkingGateInput
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AccessKeyInputAdapter : Adapter<OpenParkingGateInput> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ) = throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OpenParkingGateInput,
    ) {
        // Writes a bare name/value pair with no beginObject or endObject, so the caller must
        // already have opened the enclosing JSON object.
        writer.name("accessKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessKey)
    }
}
