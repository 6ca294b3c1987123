/*
 * Converts the open-gate mutation's response between JSON and OpenGateMutation.Data, whose
 * required openParkingGate object holds one required success Boolean. The top adapter reads or
 * writes the field name and passes the nested object to OpenParkingGateAdapter through
 * ObjectAdapter. Each level resolves names by position in its own RESPONSE_NAMES list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.OpenGateMutation

internal object OpenParkingGateDataAdapter : Adapter<OpenGateMutation.Data> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenGateMutation.Data {
    var _openParkingGate: OpenGateMutation.Data.OpenParkingGate? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _openParkingGate = ObjectAdapter(OpenParkingGateAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response that lacks openParkingGate throws NullPointerException here.
    return OpenGateMutation.Data(
      openParkingGate = _openParkingGate!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      OpenGateMutation.Data) {
    writer.name("openParkingGate")
    ObjectAdapter(OpenParkingGateAdapter, false).toJson(writer, customScalarAdapters, value.openParkingGate)
  }

  private val RESPONSE_NAMES: List<String> = listOf("openParkingGate")

  object OpenParkingGateAdapter : Adapter<OpenGateMutation.Data.OpenParkingGate> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        OpenGateMutation.Data.OpenParkingGate {
      var _success: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a JSON boolean. A repeated success field keeps the last value
          // read.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Success has no default: if it is missing, construction fails here instead of treating it
      // as false.
      return OpenGateMutation.Data.OpenParkingGate(
        success = _success!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        OpenGateMutation.Data.OpenParkingGate) {
      writer.name("success")
      // The Boolean is written as written, so false and true both appear in the output.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    private val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
