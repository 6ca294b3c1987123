package app.graphql.adapter

import app.adapter.RepairBookingFailureReasonAdapter
import app.adapter.RepairBookingStatusAdapter
import app.api.AWSDateTimeScalar
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql2.CurrentRepairBookingQuery.Data
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking.AddressLatLon
import com.google.android.material.internal.a_2
import java.time.ZonedDateTime
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Reads and writes the query's Data, whose only field is currentRepairBooking.
 */
object CurrentRepairBookingAdapter : b_2<Data> {
  val names: List<String> =
    a_2.U("currentRepairBooking")

  override fun a(reader: f_2, customScalarAdapters: r_2): Data {
    var currentRepairBooking: CurrentRepairBooking? = null
    while (true) {
      // Any result other than 0 ends the loop, so Data is built from what was read up to that
      // point.
      when (reader.W0(names)) {
        0 -> currentRepairBooking =
          d_2.a(f0_2(RepairBookingAdapter, false)).a(reader, customScalarAdapters)
        else -> break
      }
    }
    // currentRepairBooking stays null when the field never appeared, and Data accepts that null.
    return Data(currentRepairBooking)
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: r_2,
    `value`: Data,
  ) {
    writer.name("currentRepairBooking")
    d_2.a(f0_2(RepairBookingAdapter, false)).b(writer, customScalarAdapters,
        value.currentRepairBooking)
  }

  object RepairBookingAdapter : b_2<CurrentRepairBooking> {
    val names: List<String> = a_2.V("__typename", "id", "address", "addressLatLon",
        "end", "status", "failureReason")

    override fun a(reader: f_2, customScalarAdapters: r_2):
        CurrentRepairBooking {
      var typename: String? = null
      var id: String? = null
      var address: String? = null
      var addressLatLon: AddressLatLon? = null
      var end: ZonedDateTime? = null
      var status: RepairBookingStatus? = null
      var failureReason: RepairBookingFailureReason? = null
      // Fields may arrive in any order. Each case number matches that name's position in names, so
      // reordering names means renumbering the cases.
      attrLoop@ while (true) {
        when (reader.W0(names)) {
          0 -> typename = d_2.a.a(reader, customScalarAdapters)
          1 -> id = d_2.a.a(reader, customScalarAdapters)
          2 -> address = d_2.a.a(reader, customScalarAdapters)
          3 -> addressLatLon = d_2.a(f0_2(LatLonAdapter, false)).a(reader,
              customScalarAdapters)
          // end is decoded through the adapter registered for AWSDateTimeScalar, so
          // customScalarAdapters must hold one.
          4 -> end = customScalarAdapters.e(AWSDateTimeScalar.type).a(reader,
              customScalarAdapters)
          5 -> status = RepairBookingStatusAdapter.fromReader(reader, customScalarAdapters)
          6 -> failureReason = d_2.a(RepairBookingFailureReasonAdapter).a(reader, customScalarAdapters)
          else -> break@attrLoop
        }
      }
      // If typename, id, address, end or status was never read, the !! here throws. Only
      // addressLatLon and failureReason may stay null.
      return CurrentRepairBooking(
          typename = typename!!,
          id = id!!,
          address = address!!,
          addressLatLon = addressLatLon,
          end = end!!,
          status = status!!,
          failureReason = failureReason
      )
    }

    /**
     * Writes all seven fields in the same order as names, nullable ones included.
     */
    override fun b(
      writer: g_2,
      customScalarAdapters: r_2,
      `value`: CurrentRepairBooking,
    ) {
      writer.name("__typename")
      d_2.a.b(writer, customScalarAdapters, value.typename)

      writer.name("id")
      d_2.a.b(writer, customScalarAdapters, value.id)

      writer.name("address")
      d_2.a.b(writer, customScalarAdapters, value.address)

      writer.name("addressLatLon")
      d_2.a(f0_2(LatLonAdapter, false)).b(writer, customScalarAdapters,
          value.addressLatLon)

      writer.name("end")
      customScalarAdapters.e(AWSDateTimeScalar.type).b(writer, customScalarAdapters,
          value.end)

      writer.name("status")
      RepairBookingStatusAdapter.write(writer, customScalarAdapters, value.status)

      writer.name("failureReason")
      d_2.a(RepairBookingFailureReasonAdapter).b(writer, customScalarAdapters, value.failureReason)
    }

    object LatLonAdapter : b_2<AddressLatLon> {
      val names: List<String> = a_2.V("latitude", "longitude")

      override fun a(reader: f_2, customScalarAdapters: r_2):
          AddressLatLon {
        var latitude: Double? = null
        var longitude: Double? = null
        attrLoop@ while (true) {
          when (reader.W0(names)) {
            0 -> latitude = d_2.c.a(reader, customScalarAdapters)
            1 -> longitude = d_2.c.a(reader, customScalarAdapters)
            else -> break@attrLoop
          }
        }
        // Both coordinates are required, so a missing latitude or longitude throws on !!.
        return AddressLatLon(
            latitude = latitude!!,
            longitude = longitude!!
        )
      }

      override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        `value`: AddressLatLon,
      ) {
        writer.name("latitude")
        d_2.c.b(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        d_2.c.b(writer, customScalarAdapters, value.longitude)
      }
    }
  }
}
