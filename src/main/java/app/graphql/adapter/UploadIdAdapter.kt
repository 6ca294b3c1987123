/*
 * Writes the uploadId variable of RideByUploadIdQuery as a single JSON string field; writeUploadId
 * emits only the name and value, so the caller must already have opened the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RideByUploadIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

abstract class UploadIdAdapter : Adapter<RideByUploadIdQuery> {
  companion object {
    fun writeUploadId(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RideByUploadIdQuery,
    ) {
      writer.name("uploadId")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadId)
    }
  }
}
