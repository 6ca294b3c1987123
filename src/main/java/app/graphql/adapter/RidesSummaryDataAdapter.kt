package app.graphql.adapter

import app.graphql2.RidesSummaryQuery

internal object RidesSummaryDataAdapter : sg.b_2<RidesSummaryQuery.RidesSummaryData> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      RidesSummaryQuery.RidesSummaryData {
    var _ridesSummary: RidesSummaryQuery.RidesSummaryData.RidesSummary? = null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> _ridesSummary = sg.f0_2(RidesSummaryAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return RidesSummaryQuery.RidesSummaryData(
      ridesSummary = _ridesSummary!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      RidesSummaryQuery.RidesSummaryData) {
    writer.name("ridesSummary")
    sg.f0_2(RidesSummaryAdapter, false).b(writer, customScalarAdapters, value.ridesSummary)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("ridesSummary")

  /**
   * All three fields are required. averageSpeed and co2 are Double, and distance is Int.
   */
  object RidesSummaryAdapter : sg.b_2<RidesSummaryQuery.RidesSummaryData.RidesSummary> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        RidesSummaryQuery.RidesSummaryData.RidesSummary {
      var _averageSpeed: Double? = null
      var _co2: Double? = null
      var _distance: Int? = null
      // Branch numbers follow the order of RESPONSE_NAMES: 0 averageSpeed, 1 co2, 2 distance.
      // Reordering the list without the branches puts values in the wrong fields.
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _averageSpeed = sg.d_2.c.a(reader, customScalarAdapters)
          1 -> _co2 = sg.d_2.c.a(reader, customScalarAdapters)
          2 -> _distance = sg.d_2.b.a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: input with averageSpeed 12.5 and distance 840 but no co2 leaves _co2 null, and
      // its !! throws NullPointerException.
      return RidesSummaryQuery.RidesSummaryData.RidesSummary(
        averageSpeed = _averageSpeed!!,
        co2 = _co2!!,
        distance = _distance!!
      )
    }

    // Fields are written in this fixed order, whatever order they were read in.
    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        RidesSummaryQuery.RidesSummaryData.RidesSummary) {
      writer.name("averageSpeed")
      sg.d_2.c.b(writer, customScalarAdapters, value.averageSpeed)
      writer.name("co2")
      sg.d_2.c.b(writer, customScalarAdapters, value.co2)
      writer.name("distance")
      sg.d_2.b.b(writer, customScalarAdapters, value.distance)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.V(
        "averageSpeed",
        "co2",
        "distance"
    )
  }
}
