/*
 * Writes the rides query's paging variables, "limit" and "nextToken", each only when its Optional
 * is Present. Absent leaves the key out and Present(null) writes JSON null, so a first-page
 * request can omit "nextToken" entirely.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RidesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

public object RidesVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RidesQuery,
  ) {
    val _v0 = value.limit
    if (_v0 is Optional.Present) {
      writer.name("limit")
      PresentAdapter(NullableIntAdapter).toJson(writer, customScalarAdapters, _v0)
    }

    val _v1 = value.nextToken
    if (_v1 is Optional.Present) {
      writer.name("nextToken")
      PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, _v1 as Optional.Present<String?>)
    }
  }
}
