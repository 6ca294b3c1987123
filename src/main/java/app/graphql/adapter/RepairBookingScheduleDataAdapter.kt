/*
 * Converts the repair-booking scheduling mutation's response between JSON and
 * ScheduleRepairBookingMutation.Data, which wraps one required schedule record.
 * RepairBookingScheduleAdapter reads eight fields, indexed by their position in RESPONSE_NAMES,
 * into local variables and then builds the record. Coordinates are delegated to the nested
 * LatLonAdapter. The start and end times go through the AWSDateTimeScalar adapter registered in
 * customScalarAdapters, the payload through AnyAdapter, and status and failureReason through
 * adapters in app.adapter. Only addressLatLon and failureReason may be absent or null; every other
 * field is checked with !! when the record is built.
 */
package app.graphql.adapter

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.graphql2.ScheduleRepairBookingMutation

internal object RepairBookingScheduleDataAdapter : Adapter<ScheduleRepairBookingMutation.Data> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScheduleRepairBookingMutation.Data {
    var _repairBookingSchedule: ScheduleRepairBookingMutation.Data.RepairBookingSchedule? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _repairBookingSchedule =
            ObjectAdapter(RepairBookingScheduleAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without repairBookingSchedule throws NullPointerException here.
    return ScheduleRepairBookingMutation.Data(
      repairBookingSchedule = _repairBookingSchedule!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ScheduleRepairBookingMutation.Data) {
    writer.name("repairBookingSchedule")
    ObjectAdapter(RepairBookingScheduleAdapter, false).toJson(writer, customScalarAdapters, value.repairBookingSchedule)
  }

  private val RESPONSE_NAMES: List<String> = listOf("repairBookingSchedule")

  object RepairBookingScheduleAdapter : Adapter<ScheduleRepairBookingMutation.Data.RepairBookingSchedule> {
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScheduleRepairBookingMutation.Data.RepairBookingSchedule {
      // Each local stays null until its name is matched. Fields may arrive in any order, and a
      // duplicate overwrites the earlier value.
      var _address: String? = null
      var _addressLatLon: ScheduleRepairBookingMutation.Data.RepairBookingSchedule.AddressLatLon? = null
      var _id: String? = null
      var _end: java.time.ZonedDateTime? = null
      var _start: java.time.ZonedDateTime? = null
      var _payload: Any? = null
      var _status: app.api.RepairBookingStatus? = null
      var _failureReason: app.api.RepairBookingFailureReason? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
          // The coordinates are optional as a whole, but once present, both latitude and longitude
          // are required by LatLonAdapter.
          1 -> _addressLatLon = NullableAdapter(ObjectAdapter(LatLonAdapter, false)).fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The typed lookup requires customScalarAdapters to hold an adapter for
          // AWSDateTimeScalar.type that produces ZonedDateTime. Start and end share it.
          3 -> _end = customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(AWSDateTimeScalar.type).fromJson(
              reader, customScalarAdapters)
          4 -> _start = customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(AWSDateTimeScalar.type).fromJson(
              reader, customScalarAdapters)
          // AnyAdapter reads any JSON value into plain Kotlin maps, lists or primitives, without
          // checking a schema.
          5 -> _payload = AnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = app.adapter.RepairBookingStatusAdapter.fromJson(reader, customScalarAdapters)
          // Only failureReason is wrapped in NullableAdapter; status is read with the plain
          // adapter and must be present.
          7 -> _failureReason =
              NullableAdapter(app.adapter.RepairBookingFailureReasonAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields use !!. For example, a record with address, id, start, end, payload and status
      // but no addressLatLon or failureReason builds with those two left null.
      return ScheduleRepairBookingMutation.Data.RepairBookingSchedule(
        address = _address!!,
        addressLatLon = _addressLatLon,
        id = _id!!,
        end = _end!!,
        start = _start!!,
        payload = _payload!!,
        status = _status!!,
        failureReason = _failureReason
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        ScheduleRepairBookingMutation.Data.RepairBookingSchedule) {
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("addressLatLon")
      NullableAdapter(ObjectAdapter(LatLonAdapter, false)).toJson(writer, customScalarAdapters, value.addressLatLon)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("end")
      // Writing uses the same registered scalar adapter as reading, so the text format of the
      // times is decided there.
      customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.responseAdapterFor<java.time.ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
      writer.name("payload")
      AnyAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("status")
      app.adapter.RepairBookingStatusAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("failureReason")
      NullableAdapter(app.adapter.RepairBookingFailureReasonAdapter).toJson(writer, customScalarAdapters, value.failureReason)
    }

    // Branch numbers in fromJson follow these positions: address is 0 and failureReason is 7.
    // Inserting a name in the middle shifts every later branch.
    private val RESPONSE_NAMES: List<String> = listOf(
        "address",
        "addressLatLon",
        "id",
        "end",
        "start",
        "payload",
        "status",
        "failureReason"
    )

    // Reads and writes a coordinate pair using its own RESPONSE_NAMES, which hides the outer list
    // inside this object.
    object LatLonAdapter : Adapter<ScheduleRepairBookingMutation.Data.RepairBookingSchedule.AddressLatLon> {
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters):
          ScheduleRepairBookingMutation.Data.RepairBookingSchedule.AddressLatLon {
        var _latitude: Double? = null
        var _longitude: Double? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both coordinates are required Doubles, so a pair with only a latitude throws here.
        return ScheduleRepairBookingMutation.Data.RepairBookingSchedule.AddressLatLon(
          latitude = _latitude!!,
          longitude = _longitude!!
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters,
          value: ScheduleRepairBookingMutation.Data.RepairBookingSchedule.AddressLatLon) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }

      private val RESPONSE_NAMES: List<String> = listOf(
          "latitude",
          "longitude"
      )
    }
  }
}
