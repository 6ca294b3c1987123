/*
 * Writes the bike activation mutation's coordinates as GraphQL variables, each only when its
 * Optional is Present. Absent leaves the key out, while Present(null) writes "latitude": null, so
 * the server can tell an unset coordinate from an explicit null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BikeActivateMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

public object BikeActivateVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BikeActivateMutation,
  ) {
    val _v0 = value.latitude
    if (_v0 is Optional.Present) {
      writer.name("latitude")
      PresentAdapter(NullableDoubleAdapter).toJson(writer, customScalarAdapters, _v0)
    }

    val _v1 = value.longitude
    if (_v1 is Optional.Present) {
      writer.name("longitude")
      PresentAdapter(NullableDoubleAdapter).toJson(writer, customScalarAdapters, _v1)
    }
  }
}
