package app.graphql.adapter

import app.graphql2.BikeActivateMutation
import sg.Adapters
import sg.CustomScalarAdapters
import sg.Optional
import json.writer.JsonWriter

public object BikeActivateVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BikeActivateMutation,
  ) {
    val _v0 = value.latitude
    // latitude and longitude are checked separately, so one can be sent without the other. A
    // Present null goes to the nullable adapter.
    if (_v0 is Optional.Present) {
      writer.name("latitude")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, _v0)
    }

    val _v1 = value.longitude
    if (_v1 is Optional.Present) {
      writer.name("longitude")
      Adapters.present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters, _v1)
    }
  }
}
