/*
 * Writes the logout mutation's only variable, "deregisterPush", as a JSON object through
 * ServiceTokenInputAdapter. It is sent only when Optional.Present. Present(null) writes JSON null,
 * and Absent omits the key entirely.
 */
package app.graphql.adapter

import app.api.PushNotificationTokenUpdatedInput

import com.apollographql.apollo3.api.*

import app.adapter.ServiceTokenInputAdapter
import app.graphql2.LogoutMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

public object DeregisterPushVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LogoutMutation,
  ) {
    val _v0 = value.deregisterPush
    if (_v0 is Optional.Present) {
      writer.name("deregisterPush")
      PresentAdapter(NullableAdapter(ObjectAdapter(ServiceTokenInputAdapter, false))).toJson(writer,
          customScalarAdapters, _v0 as Optional.Present<PushNotificationTokenUpdatedInput?>)
    }
  }
}
