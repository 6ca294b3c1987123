package app.graphql.adapter

import app.api.AWSDateTimeScalar
import app.graphql2.ScheduleRepairBookingMutation

internal object RepairBookingScheduleDataAdapter : sg.b_2<ScheduleRepairBookingMutation.Data2> {
  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
      ScheduleRepairBookingMutation.Data2 {
    var _repairBookingSchedule: ScheduleRepairBookingMutation.Data2.RepairBookingSchedule? = null
    while(true) {
      when (reader.W0(RESPONSE_NAMES)) {
        0 -> _repairBookingSchedule =
            sg.f0_2(RepairBookingScheduleAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }
    return ScheduleRepairBookingMutation.Data2(
      repairBookingSchedule = _repairBookingSchedule!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
      ScheduleRepairBookingMutation.Data2) {
    writer.name("repairBookingSchedule")
    sg.f0_2(RepairBookingScheduleAdapter, false).b(writer, customScalarAdapters, value.repairBookingSchedule)
  }

  private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.U("repairBookingSchedule")

  /**
   * Required fields are address, id, end, start, payload and status. addressLatLon and
   * failureReason stay null when absent.
   */
  object RepairBookingScheduleAdapter : sg.b_2<ScheduleRepairBookingMutation.Data2.RepairBookingSchedule> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
        ScheduleRepairBookingMutation.Data2.RepairBookingSchedule {
      var _address: String? = null
      var _addressLatLon: ScheduleRepairBookingMutation.Data2.RepairBookingSchedule.AddressLatLon? = null
      var _id: String? = null
      var _end: java.time.ZonedDateTime? = null
      var _start: java.time.ZonedDateTime? = null
      var _payload: Any? = null
      var _status: app.api.RepairBookingStatus? = null
      var _failureReason: app.api.RepairBookingFailureReason? = null
      // Branch numbers follow RESPONSE_NAMES order. Inserting a name shifts every later index, so
      // the list and the branches must change together.
      while(true) {
        when (reader.W0(RESPONSE_NAMES)) {
          0 -> _address = sg.d_2.a.a(reader, customScalarAdapters)
          1 -> _addressLatLon = sg.d_2.a(sg.f0_2(LatLonAdapter, false)).a(reader, customScalarAdapters)
          2 -> _id = sg.d_2.a.a(reader, customScalarAdapters)
          // end and start use the adapter found by AWSDateTimeScalar.type. Read and write use the
          // same lookup, so both sides go through one conversion.
          3 -> _end = customScalarAdapters.e<java.time.ZonedDateTime>(AWSDateTimeScalar.type).a(
              reader, customScalarAdapters)
          4 -> _start = customScalarAdapters.e<java.time.ZonedDateTime>(AWSDateTimeScalar.type).a(
              reader, customScalarAdapters)
          // payload is typed Any, so its shape is not checked here. Only its presence is enforced,
          // by the !! below.
          5 -> _payload = sg.d_2.g.a(reader, customScalarAdapters)
          // status is read through Enum6Adapter and is required. failureReason below may be null.
          6 -> _status = app.adapter.Enum6Adapter.fromReader(reader, customScalarAdapters)
          7 -> _failureReason =
              sg.d_2.a(app.adapter.Enum4Adapter).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a booking with status and both times but no failureReason or addressLatLon builds
      // fine. One missing start throws NullPointerException.
      return ScheduleRepairBookingMutation.Data2.RepairBookingSchedule(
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

    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value:
        ScheduleRepairBookingMutation.Data2.RepairBookingSchedule) {
      writer.name("address")
      sg.d_2.a.b(writer, customScalarAdapters, value.address)
      writer.name("addressLatLon")
      sg.d_2.a(sg.f0_2(LatLonAdapter, false)).b(writer, customScalarAdapters, value.addressLatLon)
      writer.name("id")
      sg.d_2.a.b(writer, customScalarAdapters, value.id)
      writer.name("end")
      customScalarAdapters.e<java.time.ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)
      writer.name("start")
      customScalarAdapters.e<java.time.ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.start)
      writer.name("payload")
      sg.d_2.g.b(writer, customScalarAdapters, value.payload)
      writer.name("status")
      app.adapter.Enum6Adapter.write(writer, customScalarAdapters, value.status)
      writer.name("failureReason")
      sg.d_2.a(app.adapter.Enum4Adapter).b(writer, customScalarAdapters, value.failureReason)
    }

    private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.V(
        "address",
        "addressLatLon",
        "id",
        "end",
        "start",
        "payload",
        "status",
        "failureReason"
    )

    // This list shadows the enclosing RESPONSE_NAMES. Both coordinates are required Doubles.
    object LatLonAdapter : sg.b_2<ScheduleRepairBookingMutation.Data2.RepairBookingSchedule.AddressLatLon> {
      override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2):
          ScheduleRepairBookingMutation.Data2.RepairBookingSchedule.AddressLatLon {
        var _latitude: Double? = null
        var _longitude: Double? = null
        while(true) {
          when (reader.W0(RESPONSE_NAMES)) {
            0 -> _latitude = sg.d_2.c.a(reader, customScalarAdapters)
            1 -> _longitude = sg.d_2.c.a(reader, customScalarAdapters)
            else -> break
          }
        }
        return ScheduleRepairBookingMutation.Data2.RepairBookingSchedule.AddressLatLon(
          latitude = _latitude!!,
          longitude = _longitude!!
        )
      }

      override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2,
          value: ScheduleRepairBookingMutation.Data2.RepairBookingSchedule.AddressLatLon) {
        writer.name("latitude")
        sg.d_2.c.b(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        sg.d_2.c.b(writer, customScalarAdapters, value.longitude)
      }

      private val RESPONSE_NAMES: List<String> = com.google.android.material.internal.a_2.V(
          "latitude",
          "longitude"
      )
    }
  }
}
