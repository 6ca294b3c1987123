package app.graphql.adapter

import app.adapter.AccessKeyInputAdapter
import app.graphql2.OpenGateMutation

/**
 * Only the mutation's input field is written, under the key "input".
 */
internal object OpenParkingGateInputAdapter {
  fun writeInput(
    writer: wg.g_2,
    customScalarAdapters: sg.r_2,
    value: OpenGateMutation,
  ) {
    writer.name("input")
    sg.f0_2(AccessKeyInputAdapter, false).b(writer, customScalarAdapters, value.input)
  }
}
