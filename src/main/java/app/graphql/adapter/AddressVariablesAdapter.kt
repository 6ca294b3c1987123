/*
 * Serializes the variables of ResolveAddressQuery into an object the caller has opened, writing
 * the required address and, only when it is set, the limit.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.ResolveAddressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
      writer.name("limit")
      // Example: Present(10) writes "limit": 10, Present(null) writes "limit": null, and Absent
      // writes nothing. The type check above smart-casts limit so that present() can unwrap the
      // value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
