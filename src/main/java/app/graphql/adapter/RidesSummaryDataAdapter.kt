/*
 * Converts the rides summary query's response between JSON and RidesSummaryQuery.RidesSummaryData,
 * a required summary object with average speed, CO2 and distance. The top adapter matches
 * "ridesSummary" and hands the object to RidesSummaryAdapter through ObjectAdapter. That adapter
 * fills three locals by their index in RESPONSE_NAMES and then requires all three. toJson writes
 * the same names in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.RidesSummaryQuery

internal object RidesSummaryDataAdapter : Adapter<RidesSummaryQuery.RidesSummaryData> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      RidesSummaryQuery.RidesSummaryData {
    var _ridesSummary: RidesSummaryQuery.RidesSummaryData.RidesSummary? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _ridesSummary = ObjectAdapter(RidesSummaryAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without ridesSummary throws NullPointerException here.
    return RidesSummaryQuery.RidesSummaryData(
      ridesSummary = _ridesSummary!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      RidesSummaryQuery.RidesSummaryData) {
    writer.name("ridesSummary")
    ObjectAdapter(RidesSummaryAdapter, false).toJson(writer, customScalarAdapters, value.ridesSummary)
  }

  private val RESPONSE_NAMES: List<String> = listOf("ridesSummary")

  object RidesSummaryAdapter : Adapter<RidesSummaryQuery.RidesSummaryData.RidesSummary> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        RidesSummaryQuery.RidesSummaryData.RidesSummary {
      var _averageSpeed: Double? = null
      var _co2: Double? = null
      var _distance: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageSpeed = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _co2 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Distance is read with IntAdapter, unlike the two Double fields before it.
          2 -> _distance = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are required. For example, {"averageSpeed":1.5,"co2":0.2} without
      // distance fails here even though the other two were parsed.
      return RidesSummaryQuery.RidesSummaryData.RidesSummary(
        averageSpeed = _averageSpeed!!,
        co2 = _co2!!,
        distance = _distance!!
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        RidesSummaryQuery.RidesSummaryData.RidesSummary) {
      // Writing follows the RESPONSE_NAMES order: averageSpeed, co2, then distance.
      writer.name("averageSpeed")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.averageSpeed)
      writer.name("co2")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.co2)
      writer.name("distance")
      IntAdapter.toJson(writer, customScalarAdapters, value.distance)
    }

    // Positions 0, 1 and 2 match the when branches in fromJson, so reordering this list changes
    // which field each value lands in.
    private val RESPONSE_NAMES: List<String> = listOf(
        "averageSpeed",
        "co2",
        "distance"
    )
  }
}
