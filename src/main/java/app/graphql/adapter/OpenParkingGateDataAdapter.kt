package app.graphql.adapter

import app.graphql2.OpenGateMutation

/**
 * Reads and writes the openParkingGate mutation result. The field is required, so a response
 * without it fails here instead of giving a partial object.
 */
internal object OpenParkingGateDataAdapter : sg.b_2<OpenGateMutation.OpenGateData> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      OpenGateMutation.OpenGateData {
    var _openParkingGate: OpenGateMutation.OpenGateData.OpenParkingGate? = null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> _openParkingGate = sg.f0_2(OpenParkingGateAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when openParkingGate never appeared before the loop
    // ended.
    return OpenGateMutation.OpenGateData(
      openParkingGate = _openParkingGate!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      OpenGateMutation.OpenGateData) {
    writer.name("openParkingGate")
    sg.f0_2(OpenParkingGateAdapter, false).b(writer, customScalarAdapters, value.openParkingGate)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("openParkingGate")

  object OpenParkingGateAdapter : sg.b_2<OpenGateMutation.OpenGateData.OpenParkingGate> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        OpenGateMutation.OpenGateData.OpenParkingGate {
      var _success: Boolean? = null
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _success = sg.d_2.f.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // success is required: a missing key throws here rather than falling back to false.
      return OpenGateMutation.OpenGateData.OpenParkingGate(
        success = _success!!
      )
    }

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        OpenGateMutation.OpenGateData.OpenParkingGate) {
      writer.name("success")
      sg.d_2.f.b(writer, customScalarAdapters, value.success)
    }

    // Inside this object this list shadows the outer RESPONSE_NAMES, so this loop uses only
    // "success".
    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("success")
  }
}
