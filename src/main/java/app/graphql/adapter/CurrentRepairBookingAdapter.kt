/*
 * Reads and writes the response data of CurrentRepairBookingQuery as JSON through three nested
 * adapters: the root adapter handles the single currentRepairBooking field, RepairBookingAdapter
 * handles the booking object, and LatLonAdapter handles its coordinates. Each fromJson walks the
 * object keys with selectName, keeps each matched value in a local variable and builds the data
 * class once the loop stops. Each toJson writes its fields in a fixed order. Nested objects go
 * through ObjectAdapter, which opens and closes the JSON object, so the inner adapters only see
 * the fields inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.RepairBookingFailureReasonAdapter
import app.adapter.RepairBookingStatusAdapter
import app.api.AWSDateTimeScalar
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import app.graphql2.CurrentRepairBookingQuery.Data
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking
import app.graphql2.CurrentRepairBookingQuery.Data.CurrentRepairBooking.AddressLatLon
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CurrentRepairBookingAdapter : Adapter<Data> {
  /**
   * The positions in this list are the branch numbers matched in fromJson, so reordering it means
   * renumbering the when branches.
   */
  val names: List<String> =
    listOf("currentRepairBooking")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var currentRepairBooking: CurrentRepairBooking? = null
    while (true) {
      // Any result other than 0 ends the loop, and the booking stays null when the key is missing
      // or its JSON value is null.
      when (reader.selectName(names)) {
        0 -> currentRepairBooking =
          NullableAdapter(ObjectAdapter(RepairBookingAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(currentRepairBooking)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data,
  ) {
    writer.name("currentRepairBooking")
    // The key is always written, with a JSON null when there is no current booking.
    NullableAdapter(ObjectAdapter(RepairBookingAdapter, false)).toJson(writer, customScalarAdapters,
        value.currentRepairBooking)
  }

  object RepairBookingAdapter : Adapter<CurrentRepairBooking> {
    val names: List<String> = listOf("__typename", "id", "address", "addressLatLon",
        "end", "status", "failureReason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CurrentRepairBooking {
      // Fields start as null so the builder below can tell which keys were seen; if a key appears
      // twice, the later value replaces the earlier one.
      var typename: String? = null
      var id: String? = null
      var address: String? = null
      var addressLatLon: AddressLatLon? = null
      var end: ZonedDateTime? = null
      var status: RepairBookingStatus? = null
      var failureReason: RepairBookingFailureReason? = null
      attrLoop@ while (true) {
        when (reader.selectName(names)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addressLatLon = NullableAdapter(ObjectAdapter(LatLonAdapter, false)).fromJson(reader,
              customScalarAdapters)
          // end is decoded into a ZonedDateTime by the adapter that customScalarAdapters holds for
          // the AWSDateTime scalar type.
          4 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader,
              customScalarAdapters)
          5 -> status = RepairBookingStatusAdapter.fromJson(reader, customScalarAdapters)
          6 -> failureReason = NullableAdapter(RepairBookingFailureReasonAdapter).fromJson(reader, customScalarAdapters)
          else -> break@attrLoop
        }
      }
      // The !! checks make __typename, id, address, end and status required: a response lacking
      // any of them throws NullPointerException here, while addressLatLon and failureReason may
      // stay null.
      return CurrentRepairBooking(
          __typename = typename!!,
          id = id!!,
          address = address!!,
          addressLatLon = addressLatLon,
          end = end!!,
          status = status!!,
          failureReason = failureReason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentRepairBooking,
    ) {
      // toJson emits all seven keys in the order of names, writing JSON null for the nullable ones
      // instead of leaving them out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      writer.name("addressLatLon")
      NullableAdapter(ObjectAdapter(LatLonAdapter, false)).toJson(writer, customScalarAdapters,
          value.addressLatLon)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters,
          value.end)

      writer.name("status")
      RepairBookingStatusAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("failureReason")
      NullableAdapter(RepairBookingFailureReasonAdapter).toJson(writer, customScalarAdapters, value.failureReason)
    }

    object LatLonAdapter : Adapter<AddressLatLon> {
      val names: List<String> = listOf("latitude", "longitude")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AddressLatLon {
        var latitude: Double? = null
        var longitude: Double? = null
        attrLoop@ while (true) {
          when (reader.selectName(names)) {
            0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break@attrLoop
          }
        }
        // Both coordinates are required: for example {"latitude": 1.5, "longitude": 2.0} yields
        // AddressLatLon(1.5, 2.0), while an object with only latitude fails at longitude!!.
        return AddressLatLon(
            latitude = latitude!!,
            longitude = longitude!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AddressLatLon,
      ) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }
    }
  }
}
