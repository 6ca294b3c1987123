/*
 * Converts the TelriMex mutation's data between JSON and model objects using Apollo adapters. The
 * outer adapter reads and writes the single telriMex field and hands its object to
 * TelriMexResultAdapter through an obj() wrapper, which opens and closes the JSON object around
 * it. The inner adapter reads __typename first and picks the concrete result from it: a success
 * type, an error type with its error and optional characteristics list, or a fallback type. The
 * field-name lists map the indices returned by selectName to fields, so their order must match the
 * when branches.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.TelriMexErrorAdapter
import app.api.TelriMexError
import app.graphql2.TelriMexMutation.TelriMexData
import app.graphql2.TelriMexMutation.TelriMexData.TelriMexErrorResponse
import app.graphql2.TelriMexMutation.TelriMexData.TelriMexResult
import app.graphql2.TelriMexMutation.TelriMexData.TelriMexSuccessResponse
import app.graphql2.TelriMexMutation.TelriMexData.OtherTelriMex
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TelriMexDataAdapter : Adapter<TelriMexData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TelriMexData {
    var _telriMex: TelriMexResult? = null
    while (true) {
      // selectName returns the next name's index in ROOT_FIELDS, so 0 reads telriMex; any other
      // result ends the loop.
      when (reader.selectName(ROOT_FIELDS)) {
        0 -> _telriMex = telriMex.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // telriMex is required: `!!` throws if the field never appeared.
    return TelriMexData(
      telriMex = _telriMex!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TelriMexData,
  ) {
    writer.name("telriMex")
    telriMex.toJson(writer, customScalarAdapters, value.telriMex)
  }

  val ROOT_FIELDS: List<String> = listOf("telriMex")

  object TelriMexResultAdapter : Adapter<TelriMexResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TelriMexResult {
      // The concrete response type is picked by its __typename.
      var __typename = reader.readTypename()
      when(__typename) {
        "TelriMexSuccessResponse" -> {

          // Loop while the next name is __typename (index 0), letting a repeated typename
          // overwrite the one read first; any other result ends reading.
          while (reader.selectName(SuccessResponseFields.FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          return TelriMexSuccessResponse(
            typeName = __typename
          )
        }
        "TelriMexErrorResponse" -> {
          // These accumulators stay null until their field appears; only error is required.
          var _error: TelriMexError? = null
          var _targetVehicleCharacteristics: List<String>? = null
          ErrorResponseLoop@ while (true) {
            when (reader.selectName(ErrorResponseFields.FIELDS)) {
              0 -> {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              }
              1 -> _error = TelriMexErrorAdapter.fromJson(reader, customScalarAdapters)
              // The characteristics list may be absent or JSON null; either way the model gets
              // null.
              2 -> _targetVehicleCharacteristics = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
              else -> break@ErrorResponseLoop
            }
          }
          // error!! throws if the error field never appeared, so an error response without it
          // fails parsing.
          return TelriMexErrorResponse(
            typeName = __typename,
            error = _error!!,
            targetVehicleCharacteristics = _targetVehicleCharacteristics
          )
        }
        else -> {

          // Unlisted typenames become OtherTelriMex with only the typename, so a new server
          // subtype does not fail parsing.
          while (reader.selectName(UnknownResponseFields.FIELDS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }

          return OtherTelriMex(
            typeName = __typename
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TelriMexResult,
    ) {
      // Each branch writes __typename first, as fromJson reads it first to pick the subtype.
      when(value) {
        is TelriMexSuccessResponse -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        }
        is TelriMexErrorResponse -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

          writer.name("error")
          TelriMexErrorAdapter.toJson(writer, customScalarAdapters, value.error)

          writer.name("targetVehicleCharacteristics")
          StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.targetVehicleCharacteristics)

        }
        is OtherTelriMex -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        }
      }
    }

    object SuccessResponseFields {
      val FIELDS: List<String> = listOf("__typename")
    }

    object ErrorResponseFields {
      val FIELDS: List<String> = listOf("__typename", "error", "targetVehicleCharacteristics")
    }

    object UnknownResponseFields {
      val FIELDS: List<String> = listOf("__typename")
    }
  }

  /**
   * obj() wraps the result adapter so it begins and ends the JSON object, leaving
   * TelriMexResultAdapter to handle only the fields inside.
   */
  private val telriMex: Adapter<TelriMexResult> =
      TelriMexResultAdapter.obj()
}
