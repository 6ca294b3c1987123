/*
 * Writes the BackupLoginVerifyMutation variables into a JSON object the caller has already opened:
 * accessToken as a string every time, then secretCode when its Optional is Present.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.BackupLoginVerifyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class AccessTokenInputAdapter : Adapter<BackupLoginVerifyMutation> {
  companion object {
    fun writeAccessTokenInput(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BackupLoginVerifyMutation,
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)

      // secretCode is written only when it is present
      val secretCode = value.secretCode
      if (secretCode is Optional.Present) {
        writer.name("secretCode")
        // NullableStringAdapter lets a Present(null) secretCode still write the key, with a JSON
        // null as its value.
        PresentAdapter(NullableStringAdapter).toJson(writer, customScalarAdapters, secretCode as Optional.Present<String?>)
      }
    }
  }
}
