package app.graphql.adapter

import app.graphql2.RidesQuery
import sg.Adapters
import sg.CustomScalarAdapters
import sg.Optional
import json.writer.JsonWriter

public object RidesVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RidesQuery,
  ) {
    val _v0 = value.limit
    // Only Present values are written, so Absent variables are omitted. A Present null is still
    // written through the nullable adapter.
    if (_v0 is Optional.Present) {
      writer.name("limit")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, _v0)
    }

    val _v1 = value.nextToken
    if (_v1 is Optional.Present) {
      writer.name("nextToken")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, _v1)
    }
  }
}
