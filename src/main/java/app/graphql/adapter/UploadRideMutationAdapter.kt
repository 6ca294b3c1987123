/*
 * Reads and writes the uploadRide mutation response as UploadRideMutation.Data. The outer adapter
 * takes the single uploadRide field and hands its object to UploadRideResultAdapter, with
 * ObjectAdapter handling the braces. UploadRideResultAdapter reads id and canDataUrl as strings.
 * Values are collected in any order during the loop and checked only when the result is built.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.UploadRideMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UploadRideMutationAdapter : Adapter<UploadRideMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("uploadRide")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UploadRideMutation.Data {
    var _uploadRide: UploadRideMutation.Data.UploadRide? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _uploadRide =
            ObjectAdapter(UploadRideResultAdapter, false).fromJson(reader, customScalarAdapters)
      else -> break
      }
    }

    // A response without uploadRide leaves the local null, and !! throws a NullPointerException.
    return UploadRideMutation.Data(
      uploadRide = _uploadRide!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadRideMutation.Data
  ) {
    writer.name("uploadRide")
    ObjectAdapter(UploadRideResultAdapter, false).toJson(writer, customScalarAdapters, value.uploadRide)
  }

  object UploadRideResultAdapter : Adapter<UploadRideMutation.Data.UploadRide> {
    val FIELD_NAMES: List<String> = listOf("id", "canDataUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadRideMutation.Data.UploadRide {
      var _id: String? = null
      var _canDataUrl: String? = null

      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both fields use the non-nullable StringAdapter, so a JSON null for either fails during
          // reading instead of reaching the constructor.
          1 -> _canDataUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // Example: {"id":"r1","canDataUrl":"u"} builds a result holding both strings; leaving out
      // canDataUrl makes its !! throw.
      return UploadRideMutation.Data.UploadRide(
        id = _id!!,
        canDataUrl = _canDataUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UploadRideMutation.Data.UploadRide
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("canDataUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.canDataUrl)
    }
  }
}
