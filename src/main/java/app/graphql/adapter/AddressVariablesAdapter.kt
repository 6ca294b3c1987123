package app.graphql.adapter

import app.graphql2.ResolveAddressQuery
import sg.Adapter
import sg.CustomScalarAdapters
import sg.NullableIntAdapter
import sg.Optional
import sg.StringAdapter
import sg.present
import json.writer.JsonReader
import json.writer.JsonWriter

/**
 * Serializes the ResolveAddressQuery variables. Reading them is not supported and throws.
 */
object AddressVariablesAdapter : Adapter<ResolveAddressQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResolveAddressQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ResolveAddressQuery
  ) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)
    // An absent limit is left out of the variables entirely.
    if (value.limit is Optional.Present<Int?>) {
      // A Present value is written even when it holds null, because the adapter is nullable. Only
      // an absent limit is skipped.
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
