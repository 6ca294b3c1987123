package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import app.graphql2.ResolveCoordinatesQuery
import json.writer.JsonWriter

object LocationInputAdapter {
  /**
   * Writes field names and values only; the caller must already have begun the enclosing JSON
   * object.
   */
  fun write(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResolveCoordinatesQuery) {
    jsonWriter.name("latitude")
    Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.latitude)
    jsonWriter.name("longitude")
    Adapters.DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.longitude)
    val limit = value.limit
    // Any Optional other than Present leaves the limit key out of the object entirely.
    if (limit is Optional.Present) {
      jsonWriter.name("limit")
      Adapters.present(Adapters.NullableIntAdapter).toJson(jsonWriter, customScalarAdapters,
          limit)
    }
  }
}
