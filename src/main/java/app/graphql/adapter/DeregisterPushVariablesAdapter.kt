package app.graphql.adapter

import app.adapter.ServiceTokenInputAdapter
import app.graphql2.LogoutMutation
import sg.Adapters
import sg.CustomScalarAdapters
import sg.ObjectAdapter
import sg.Optional
import json.writer.JsonWriter

public object DeregisterPushVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutMutation,
  ) {
    val _v0 = value.deregisterPush
    // An Absent deregisterPush leaves the variable out entirely. A Present null still writes the
    // name and goes to the nullable adapter.
    if (_v0 is Optional.Present) {
      writer.name("deregisterPush")
      Adapters.present(Adapters.nullable(ObjectAdapter(ServiceTokenInputAdapter, false))).toJson(writer,
          customScalarAdapters, _v0)
    }
  }
}
