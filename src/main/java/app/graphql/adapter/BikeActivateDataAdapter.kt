/*
 * Converts the bike activation mutation's JSON response to and from its Kotlin data classes. The
 * outer adapter handles "bikeActivate" and passes its nested object to BikeActivateAdapter, which
 * handles "error" and "success". Neither adapter opens the outermost object, so the caller must
 * position the reader or writer inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.BikeActivateErrorAdapter
import app.api.BikeActivateError
import app.graphql2.BikeActivateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BikeActivateDataAdapter : Adapter<BikeActivateMutation.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("bikeActivate")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BikeActivateMutation.Data {
    var _bikeActivate: BikeActivateMutation.Data.BikeActivate? = null
    // Each pass reads one field and the index picks the local to set. A repeated key overwrites
    // the earlier value, and any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _bikeActivate = ObjectAdapter(BikeActivateAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "bikeActivate" is missing, the local is still null and `!!` throws a
    // NullPointerException.
    return BikeActivateMutation.Data(
      bikeActivate = _bikeActivate!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BikeActivateMutation.Data,
  ) {
    writer.name("bikeActivate")
    ObjectAdapter(BikeActivateAdapter, false).toJson(writer, customScalarAdapters, value.bikeActivate)
  }

  public object BikeActivateAdapter : Adapter<BikeActivateMutation.Data.BikeActivate> {
    public val RESPONSE_NAMES: List<String> = listOf("error", "success")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BikeActivateMutation.Data.BikeActivate {
      var _error: BikeActivateError? = null
      var _success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _error = NullableAdapter(BikeActivateErrorAdapter).fromJson(reader, customScalarAdapters)
          1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // "error" may be absent or JSON null and then stays null, while a missing "success" makes
      // `!!` throw. For example, {"success": true} gives error = null and success = true.
      return BikeActivateMutation.Data.BikeActivate(
        error = _error,
        success = _success!!
      )
    }

    public override
    fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BikeActivateMutation.Data.BikeActivate,
    ) {
      // "error" is always written, as JSON null when value.error is null.
      writer.name("error")
      NullableAdapter(BikeActivateErrorAdapter).toJson(writer, customScalarAdapters, value.error)

      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
