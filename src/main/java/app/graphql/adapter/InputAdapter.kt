/*
 * Writes a TakeSubscriptionOfferMutation's input argument as a nested JSON object under the key
 * "input". writeInput hands the object's fields to KeyInputAdapter and relies on the caller to
 * have opened the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.KeyInputAdapter
import app.graphql2.TakeSubscriptionOfferMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InputAdapter : Adapter<TakeSubscriptionOfferMutation> {


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeSubscriptionOfferMutation {
        TODO("Not yet implemented")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeSubscriptionOfferMutation) {

    }

    public fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TakeSubscriptionOfferMutation) {
        writer.name("input")
        // ObjectAdapter wraps KeyInputAdapter's output in beginObject and endObject, so the value
        // lands as a nested object after the name; the false flag turns off buffering.
        ObjectAdapter(KeyInputAdapter, false).toJson(writer, customScalarAdapters, value.input)
    }
}
