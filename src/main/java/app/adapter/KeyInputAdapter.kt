/*
 * Serializes a TakeSubscriptionOfferInput into its one JSON field, key, and refuses to
 * deserialize.
 */
package app.adapter

import com.apollographql.apollo3.api.*

import app.api.TakeSubscriptionOfferInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object KeyInputAdapter : Adapter<TakeSubscriptionOfferInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TakeSubscriptionOfferInput {
        // Reading this type is unsupported; the call always fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TakeSubscriptionOfferInput,
    ) {
        // Writes the key field into an object that the caller has already opened and will close.
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
}
