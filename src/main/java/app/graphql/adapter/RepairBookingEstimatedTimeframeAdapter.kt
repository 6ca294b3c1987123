/*
 * Converts RepairBookingsEstimatedTimeframeQuery data between JSON and
 * RepairBookingsEstimatedTimeframeData. The outer adapter reads or writes the
 * repairBookingEstimatedTimeframe field and hands its object to the nested
 * EstimatedTimeframeAdapter. That adapter handles end, a ZonedDateTime obtained through the custom
 * scalar adapter registered for AWSDateTimeScalar.type, and timeframe, a RepairBookingTimeframe.
 * Both levels treat every field as required.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.RepairBookingTimeframeAdapter
import app.api.AWSDateTimeScalar
import app.api.RepairBookingTimeframe
import app.graphql2.RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

object RepairBookingEstimatedTimeframeAdapter : Adapter<RepairBookingsEstimatedTimeframeData> {
  val RESPONSE_NAMES: List<String> = listOf("repairBookingEstimatedTimeframe")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RepairBookingsEstimatedTimeframeData {
    var repairBookingEstimatedTimeframe: RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // ObjectAdapter wraps EstimatedTimeframeAdapter so that the nested JSON object is opened
        // and closed around its fields.
        0 -> repairBookingEstimatedTimeframe = ObjectAdapter(EstimatedTimeframeAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! turns a missing repairBookingEstimatedTimeframe into a NullPointerException instead
    // of a null field.
    return RepairBookingsEstimatedTimeframeData(
      repairBookingEstimatedTimeframe = repairBookingEstimatedTimeframe!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RepairBookingsEstimatedTimeframeData) {
    writer.name("repairBookingEstimatedTimeframe")
    ObjectAdapter(EstimatedTimeframeAdapter, false).toJson(writer, customScalarAdapters, value.repairBookingEstimatedTimeframe)
  }

  object EstimatedTimeframeAdapter : Adapter<RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe> {
    /**
     * Positions in this list decide the when branches below: 0 is end and 1 is timeframe.
     */
    val RESPONSE_NAMES: List<String> = listOf("end", "timeframe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe {
      var end: ZonedDateTime? = null
      var timeframe: RepairBookingTimeframe? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // end is read and written through the same
          // customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type) call, which keeps the ZonedDateTime
          // conversion the same in both directions.
          0 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
          // The timeframe is read through RepairBookingTimeframeAdapter, but toJson writes it
          // directly from its rawValue.
          1 -> timeframe = RepairBookingTimeframeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields must have appeared before the loop ended, or the matching !! throws.
      return RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe(
        end = end!!,
        timeframe = timeframe!!
      )
    }

    /**
     * Writes end and then timeframe, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe) {
      writer.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
      writer.name("timeframe")
      writer.value(value.timeframe.rawValue)
    }
  }
}
