/*
 * Writes the open-gate mutation's variables by emitting the "input" name and passing value.input
 * to AccessKeyInputAdapter, wrapped in ObjectAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.AccessKeyInputAdapter
import app.graphql2.OpenGateMutation

internal object OpenParkingGateInputAdapter {
  fun writeInput(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OpenGateMutation,
  ) {
    writer.name("input")
    ObjectAdapter(AccessKeyInputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }
}
