/*
 * Writes the single locale variable of UpdateLocaleMutation as a name-value pair into an object
 * the caller has opened; reading is not supported and throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.UpdateLocaleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocaleVariablesAdapter : Adapter<UpdateLocaleMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLocaleMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateLocaleMutation
  ) {
    writer.name("locale")
    // locale goes through the non-nullable StringAdapter, so it is written as a plain string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
  }
}
