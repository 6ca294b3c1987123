/*
 * Writes the latitude, longitude and optional limit of a ResolveCoordinatesQuery as JSON fields
 * into an object the caller has already opened. This object has no matching reader.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import app.graphql2.ResolveCoordinatesQuery
import com.apollographql.apollo3.api.json.JsonWriter

object LocationInputAdapter {
  fun write(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveCoordinatesQuery) {
    jsonWriter.name("latitude")
    DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.latitude)
    jsonWriter.name("longitude")
    DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.longitude)
    val limit = value.limit
    // An Absent limit leaves the key out entirely, while Present(null) writes an explicit null
    // through NullableIntAdapter.
    if (limit is Optional.Present) {
      jsonWriter.name("limit")
      PresentAdapter(NullableIntAdapter).toJson(jsonWriter, customScalarAdapters,
          limit)
    }
  }
}
