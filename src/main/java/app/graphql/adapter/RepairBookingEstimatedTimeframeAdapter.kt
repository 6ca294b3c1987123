package app.graphql.adapter

import app.adapter.RepairBookingTimeframeAdapter
import app.api.AWSDateTimeScalar
import app.api.RepairBookingTimeframe
import app.graphql2.RepairBookingsEstimatedTimeframeQuery.RepairBookingsEstimatedTimeframeData
import sg.b_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2
import java.time.ZonedDateTime

/**
 * Wraps one required timeframe object. A response without "repairBookingEstimatedTimeframe" throws
 * at the !! below.
 */
object RepairBookingEstimatedTimeframeAdapter : b_2<RepairBookingsEstimatedTimeframeData> {
  val RESPONSE_NAMES: List<String> = listOf("repairBookingEstimatedTimeframe")

  override fun a(reader: f_2, customScalarAdapters: r_2): RepairBookingsEstimatedTimeframeData {
    var repairBookingEstimatedTimeframe: RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe? = null

    while (true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> repairBookingEstimatedTimeframe = f0_2(EstimatedTimeframeAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }

    return RepairBookingsEstimatedTimeframeData(
      repairBookingEstimatedTimeframe = repairBookingEstimatedTimeframe!!
    )
  }

  override fun b(writer: g_2, customScalarAdapters: r_2, value: RepairBookingsEstimatedTimeframeData) {
    writer.name("repairBookingEstimatedTimeframe")
    f0_2(EstimatedTimeframeAdapter, false).b(writer, customScalarAdapters, value.repairBookingEstimatedTimeframe)
  }

  object EstimatedTimeframeAdapter : b_2<RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe> {
    val RESPONSE_NAMES: List<String> = listOf("end", "timeframe")

    override fun a(reader: f_2, customScalarAdapters: r_2): RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe {
      var end: ZonedDateTime? = null
      var timeframe: RepairBookingTimeframe? = null

      while (true) {
        when (reader.W0(RESPONSE_NAMES)) {
          // end is read and written through the same
          // customScalarAdapters.e(AWSDateTimeScalar.type) call, which keeps the ZonedDateTime
          // conversion the same in both directions.
          0 -> end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)
          // timeframe is parsed by RepairBookingTimeframeAdapter.fromReader, but it is written
          // back as its rawValue.
          1 -> timeframe = RepairBookingTimeframeAdapter.fromReader(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both end and timeframe are required, and a missing one throws a NullPointerException here.
      return RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe(
        end = end!!,
        timeframe = timeframe!!
      )
    }

    override fun b(writer: g_2, customScalarAdapters: r_2, value: RepairBookingsEstimatedTimeframeData.RepairBookingEstimatedTimeframe) {
      writer.name("end")
      customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)
      writer.name("timeframe")
      writer.value(value.timeframe.rawValue)
    }
  }
}
