package app.graphql.adapter

import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.CancelVehicleExchangeError
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.graphql2.CancelCurrentVehicleExchangeMutation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchange
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeErrorResponse
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.AddressLatLon
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.OnboardingVideo
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.PickupWindow
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.ApproximateStationLocationLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.OtherLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.PreciseStationLocationLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data.OtherCancelVehicleExchange
import java.time.ZonedDateTime
import listutil.ListAdapters
import app.adapter.Enum11Adapter
import app.adapter.Enum9Adapter
import app.adapter.EnumAdapter2
import app.adapter.EnumAdapter4
import util.TypenameReader
import writeutil.JsonWriting

object CancelVehicleExchangeAdapter : sg.b_2<CancelCurrentVehicleExchangeMutation.Data> {

  /**
   * There is a single entry, so branch 0 is the only field read here. Any other result ends the
   * loop through the else branch.
   */
  val FIELD_NAMES = listOf("cancelVehicleExchange")

  override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): CancelCurrentVehicleExchangeMutation.Data {
    var _cancelVehicleExchange: CancelVehicleExchange? = null
    while (true) {
      when (reader.W0(FIELD_NAMES)) {
        0 -> _cancelVehicleExchange = sg.f0_2(ResultAdapter, false).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // cancelVehicleExchange is required. If the field never appears, the !! throws
    // NullPointerException rather than returning Data without a result.
    return CancelCurrentVehicleExchangeMutation.Data(
      cancelVehicleExchange = _cancelVehicleExchange!!
    )
  }

  override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: CancelCurrentVehicleExchangeMutation.Data) {
    writer.name("cancelVehicleExchange")
    sg.f0_2(ResultAdapter, false).b(writer, customScalarAdapters, value.cancelVehicleExchange)
  }

  object ErrorResponseFields {
    /**
     * error sits at index 1, matching branch 1 of the error-response reader.
     */
    val FIELD_NAMES = listOf("__typename", "error")
  }

  object UnknownResponseFields {
    val FIELD_NAMES = listOf("__typename")
  }

  object ResultAdapter : sg.b_2<CancelVehicleExchange> {
    override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): CancelVehicleExchange {
      // __typename decides which concrete response type is read
      var typename = TypenameReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

      if (typename == "CancelVehicleExchangeSuccessResponse") {
        var _vehicleDelivery: VehicleDelivery? = null
        while (true) {
          when (reader.W0(SuccessResponseFields.FIELD_NAMES)) {
            // A __typename met again inside the object replaces the value that selected this
            // branch. The branch already chosen is not revisited.
            0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)
            1 -> _vehicleDelivery = sg.f0_2(SuccessResponseFields.VehicleDeliveryAdapter, false).a(reader, customScalarAdapters)
            else -> break
          }
        }
        return CancelVehicleExchangeSuccessResponse(
          typename = typename!!,
          vehicleDelivery = _vehicleDelivery!!
        )
      }

      if (typename == "CancelVehicleExchangeErrorResponse") {
        var _error: CancelVehicleExchangeError? = null
        while (true) {
          when (reader.W0(ErrorResponseFields.FIELD_NAMES)) {
            0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)
            1 -> _error = Enum11Adapter.fromReader(reader, customScalarAdapters)
            else -> break
          }
        }
        return CancelVehicleExchangeErrorResponse(
          typename = typename!!,
          error = _error!!
        )
      }

      // Any __typename other than the two handled above lands here. Only __typename is read, and
      // the result becomes OtherCancelVehicleExchange, so an unexpected response type does not
      // fail parsing.
      while (true) {
        when (reader.W0(UnknownResponseFields.FIELD_NAMES)) {
          0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)
          else -> break
        }
      }
      return OtherCancelVehicleExchange(
        typename = typename
      )
    }

    /**
     * Every branch writes __typename first, because the read side calls TypenameReader.read before
     * the other fields to choose which type to build.
     */
    override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: CancelVehicleExchange) {
      when (value) {
        is CancelVehicleExchangeErrorResponse -> {
          writer.name("__typename")
          sg.d_2.a.b(writer, customScalarAdapters, value.typename)

          writer.name("error")
          // The error is written as its rawValue string directly, while reading goes through
          // Enum11Adapter.fromReader. For a round trip, the written string must be one that
          // adapter accepts.
          writer.value(value.error.rawValue)

        }
        is CancelVehicleExchangeSuccessResponse -> {
          writer.name("__typename")
          sg.d_2.a.b(writer, customScalarAdapters, value.typename)

          writer.name("vehicleDelivery")
          sg.f0_2(SuccessResponseFields.VehicleDeliveryAdapter, false).b(writer, customScalarAdapters, value.vehicleDelivery)

        }
        is OtherCancelVehicleExchange -> {
          writer.name("__typename")
          sg.d_2.a.b(writer, customScalarAdapters, value.typename)
        }
      }
    }
  }

  object SuccessResponseFields {
    /**
     * The success branch of ResultAdapter.a reads __typename as branch 0 and vehicleDelivery as
     * branch 1, following these positions.
     */
    val FIELD_NAMES = listOf("__typename", "vehicleDelivery")

    object VehicleDeliveryAdapter : sg.b_2<VehicleDelivery> {
      // The position of each name fixes the branch number in the reader below. "reason" is at
      // index 7, so branch 7 reads it. Inserting or reordering a name without renumbering the
      // branches sends values into the wrong variables. "onfleet_trackingurl" keeps its snake_case
      // wire spelling even though the property is onfleetTrackingurl.
      val FIELD_NAMES = listOf("__typename", "id", "status", "address", "addressLatLon", "start", "end", "reason",
        "onfleet_trackingurl", "model", "modelName", "comment", "pickupWindow", "station", "onboardingVideo",
        "customerHasBattery")

      override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): VehicleDelivery {
        var _typename: String? = null
        var _id: String? = null
        var _status: DeliveryStatus? = null
        var _address: String? = null
        var _addressLatLon: AddressLatLon? = null
        var _start: ZonedDateTime? = null
        var _end: ZonedDateTime? = null
        var _reason: DeliveryReason? = null
        var _onfleetTrackingurl: String? = null
        var _model: BikeModel? = null
        var _modelName: String? = null
        var _comment: String? = null
        var _pickupWindow: PickupWindow? = null
        var _station: Station? = null
        var _onboardingVideo: OnboardingVideo? = null
        var _customerHasBattery: Boolean? = null

        while (true) {
          when (reader.W0(FIELD_NAMES)) {
            0 -> _typename = sg.d_2.a.a(reader, customScalarAdapters)

            1 -> _id = sg.d_2.a.a(reader, customScalarAdapters)

            2 -> _status = EnumAdapter4.fromJson(reader, customScalarAdapters)

            3 -> _address = sg.d_2.a.a(reader, customScalarAdapters)

            4 -> _addressLatLon = sg.d_2.a(sg.f0_2(LatLonAdapter, false)).a(reader, customScalarAdapters)

            // start and end are converted through the adapter customScalarAdapters holds for
            // AWSDateTimeScalar.type. The writer uses the same lookup, so both directions share
            // one conversion.
            5 -> _start = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)

            6 -> _end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)

            7 -> _reason = EnumAdapter2.fromJson(reader, customScalarAdapters)

            8 -> _onfleetTrackingurl = sg.d_2.i.a(reader, customScalarAdapters)

            9 -> _model = Enum9Adapter.fromReader(reader, customScalarAdapters)

            10 -> _modelName = sg.d_2.a.a(reader, customScalarAdapters)

            11 -> _comment = sg.d_2.a.a(reader, customScalarAdapters)

            12 -> _pickupWindow = sg.d_2.a(sg.f0_2(PickupWindowAdapter, false)).a(reader, customScalarAdapters)

            13 -> _station = sg.d_2.a(sg.f0_2(StationAdapter, false)).a(reader, customScalarAdapters)

            14 -> _onboardingVideo = sg.d_2.a(sg.f0_2(OnboardingVideoAdapter, false)).a(reader, customScalarAdapters)

            15 -> _customerHasBattery = sg.d_2.f.a(reader, customScalarAdapters)

            else -> break
          }
        }

        // Only addressLatLon, onfleetTrackingurl, pickupWindow, station and onboardingVideo may
        // stay null. Any other field absent from the input makes its !! throw
        // NullPointerException, so a partial VehicleDelivery is never built.
        return VehicleDelivery(
          typename = _typename!!,
          id = _id!!,
          status = _status!!,
          address = _address!!,
          addressLatLon = _addressLatLon,
          start = _start!!,
          end = _end!!,
          reason = _reason!!,
          onfleetTrackingurl = _onfleetTrackingurl,
          model = _model!!,
          modelName = _modelName!!,
          comment = _comment!!,
          pickupWindow = _pickupWindow,
          station = _station,
          onboardingVideo = _onboardingVideo,
          customerHasBattery = _customerHasBattery!!
        )
      }

      // Fields are written in FIELD_NAMES order, and every one is named, the optional ones
      // included. The output therefore carries all 16 keys the reader knows.
      override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: VehicleDelivery) {
        writer.name("__typename")
        sg.d_2.a.b(writer, customScalarAdapters, value.typename)

        writer.name("id")
        sg.d_2.a.b(writer, customScalarAdapters, value.id)

        writer.name("status")
        EnumAdapter4.toJson(writer, customScalarAdapters, value.status)

        writer.name("address")
        sg.d_2.a.b(writer, customScalarAdapters, value.address)

        writer.name("addressLatLon")
        sg.d_2.a(sg.f0_2(LatLonAdapter, false)).b(writer, customScalarAdapters, value.addressLatLon)

        writer.name("start")
        customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.start)

        writer.name("end")
        customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)

        writer.name("reason")
        EnumAdapter2.toJson(writer, customScalarAdapters, value.reason)

        writer.name("onfleet_trackingurl")
        sg.d_2.i.b(writer, customScalarAdapters, value.onfleetTrackingurl)

        writer.name("model")
        Enum9Adapter.toWriter(writer, customScalarAdapters, value.model)

        writer.name("modelName")
        sg.d_2.a.b(writer, customScalarAdapters, value.modelName)

        writer.name("comment")
        sg.d_2.a.b(writer, customScalarAdapters, value.comment)

        writer.name("pickupWindow")
        sg.d_2.a(sg.f0_2(PickupWindowAdapter, false)).b(writer, customScalarAdapters, value.pickupWindow)

        writer.name("station")
        sg.d_2.a(sg.f0_2(StationAdapter, false)).b(writer, customScalarAdapters, value.station)

        writer.name("onboardingVideo")
        sg.d_2.a(sg.f0_2(OnboardingVideoAdapter, false)).b(writer, customScalarAdapters, value.onboardingVideo)

        writer.name("customerHasBattery")
        sg.d_2.f.b(writer, customScalarAdapters, value.customerHasBattery)

      }

      object LatLonAdapter : sg.b_2<AddressLatLon> {
        val FIELD_NAMES = listOf("latitude", "longitude")

        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): AddressLatLon {
          var _latitude: Double? = null
          var _longitude: Double? = null

          while (true) {
            when (reader.W0(FIELD_NAMES)) {
              0 -> _latitude = sg.d_2.c.a(reader, customScalarAdapters)

              1 -> _longitude = sg.d_2.c.a(reader, customScalarAdapters)

              else -> break
            }
          }

          // Both coordinates are required. An object with only latitude throws at the !! instead
          // of defaulting longitude to 0.0.
          return AddressLatLon(
            latitude = _latitude!!,
            longitude = _longitude!!
          )
        }

        override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: AddressLatLon) {
          writer.name("latitude")
          // writes the latitude, then the name of the longitude field
          JsonWriting.writeValueAndName(value.latitude, sg.d_2.c, writer, customScalarAdapters, "longitude")
          // Only the longitude value is written here. Its field name was already passed to the
          // call above, so adding writer.name("longitude") would name the field twice.
          sg.d_2.c.b(writer, customScalarAdapters, value.longitude)

        }
      }

      object OnboardingVideoAdapter : sg.b_2<OnboardingVideo> {
        val FIELD_NAMES = listOf("placeholderUrl", "videoUrl")

        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): OnboardingVideo {
          var _placeholderUrl: String? = null
          var _videoUrl: String? = null

          while (true) {
            when (reader.W0(FIELD_NAMES)) {
              0 -> _placeholderUrl = sg.d_2.a.a(reader, customScalarAdapters)

              1 -> _videoUrl = sg.d_2.a.a(reader, customScalarAdapters)

              else -> break
            }
          }

          // Both URLs are required. A video object missing either one throws NullPointerException.
          return OnboardingVideo(
            placeholderUrl = _placeholderUrl!!,
            videoUrl = _videoUrl!!
          )
        }

        override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: OnboardingVideo) {
          writer.name("placeholderUrl")
          sg.d_2.a.b(writer, customScalarAdapters, value.placeholderUrl)

          writer.name("videoUrl")
          sg.d_2.a.b(writer, customScalarAdapters, value.videoUrl)

        }
      }

      object PickupWindowAdapter : sg.b_2<PickupWindow> {
        val FIELD_NAMES = listOf("start", "end")

        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): PickupWindow {
          var _start: ZonedDateTime? = null
          var _end: ZonedDateTime? = null

          while (true) {
            when (reader.W0(FIELD_NAMES)) {
              0 -> _start = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)

              1 -> _end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters)

              else -> break
            }
          }

          // Both bounds of the window are required.
          return PickupWindow(
            start = _start!!,
            end = _end!!
          )
        }

        override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: PickupWindow) {
          writer.name("start")
          customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.start)

          writer.name("end")
          customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)

        }
      }

      object StationAdapter : sg.b_2<Station> {
        val FIELD_NAMES = listOf("__typename", "id", "photosUrl", "location")

        override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): Station {
          var _typename: String? = null
          var _id: String? = null
          var _photosUrl: List<String>? = null
          var _location: Location? = null

          while (true) {
            when (reader.W0(FIELD_NAMES)) {
              0 -> _typename = sg.d_2.a.a(reader, customScalarAdapters)

              1 -> _id = sg.d_2.a.a(reader, customScalarAdapters)

              // photosUrl is required, so a missing list throws at the !! when Station is built.
              2 -> _photosUrl = ListAdapters.readList(sg.d_2.a, reader, customScalarAdapters)

              3 -> _location = sg.f0_2(StationLocationAdapter, false).a(reader, customScalarAdapters)

              else -> break
            }
          }

          return Station(
            typename = _typename!!,
            id = _id!!,
            photosUrl = _photosUrl!!,
            location = _location!!
          )
        }

        override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: Station) {
          writer.name("__typename")
          sg.d_2.a.b(writer, customScalarAdapters, value.typename)

          writer.name("id")
          sg.d_2.a.b(writer, customScalarAdapters, value.id)

          writer.name("photosUrl")
          sg.b0_2(sg.d_2.a).b(writer, customScalarAdapters, value.photosUrl)

          writer.name("location")
          sg.f0_2(StationLocationAdapter, false).b(writer, customScalarAdapters, value.location)

        }

        /**
         * Index order fixes the branch numbers in the ApproximateStationLocation branch: name is
         * 1, latitude 2, longitude 3.
         */
        object ApproximateLocationFields {
          val FIELD_NAMES = listOf("__typename", "name", "latitude", "longitude")
        }

        object StationLocationAdapter : sg.b_2<Location> {
          override fun a(reader: wg.f_2, customScalarAdapters: sg.r_2): Location {
            // __typename decides which concrete location type is read
            var typename = TypenameReader.read(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)

            if (typename == "PreciseStationLocation") {
              var _addressLine1: String? = null
              var _addressLine2: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null

              while (true) {
                when (reader.W0(PreciseLocationFields.FIELD_NAMES)) {
                  0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)

                  1 -> _addressLine1 = sg.d_2.a.a(reader, customScalarAdapters)

                  2 -> _addressLine2 = sg.d_2.a.a(reader, customScalarAdapters)

                  3 -> _latitude = sg.d_2.c.a(reader, customScalarAdapters)

                  4 -> _longitude = sg.d_2.c.a(reader, customScalarAdapters)

                  else -> break
                }
              }

              // All five fields are required, addressLine2 included. Any absent one throws
              // NullPointerException.
              return PreciseStationLocationLocation(
                typename = typename!!,
                addressLine1 = _addressLine1!!,
                addressLine2 = _addressLine2!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }

            if (typename == "ApproximateStationLocation") {
              var _name: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null

              while (true) {
                when (reader.W0(ApproximateLocationFields.FIELD_NAMES)) {
                  0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)

                  1 -> _name = sg.d_2.a.a(reader, customScalarAdapters)

                  2 -> _latitude = sg.d_2.c.a(reader, customScalarAdapters)

                  3 -> _longitude = sg.d_2.c.a(reader, customScalarAdapters)

                  else -> break
                }
              }

              // name, latitude and longitude are all required. Any absent one throws
              // NullPointerException.
              return ApproximateStationLocationLocation(
                typename = typename!!,
                name = _name!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }

            // A location __typename other than PreciseStationLocation and
            // ApproximateStationLocation is kept as OtherLocation with only its __typename,
            // instead of failing.
            while (true) {
              when (reader.W0(OtherLocationFields.FIELD_NAMES)) {
                0 -> typename = sg.d_2.a.a(reader, customScalarAdapters)

                else -> break
              }
            }

            return OtherLocation(
              typename = typename
            )
          }

          /**
           * Each location type starts with __typename so StationLocationAdapter.a can pick the
           * type when reading it back. Coordinates use the same paired latitude/longitude write as
           * LatLonAdapter.
           */
          override fun b(writer: wg.g_2, customScalarAdapters: sg.r_2, value: Location) {
            when (value) {
              is ApproximateStationLocationLocation -> {
                writer.name("__typename")
                sg.d_2.a.b(writer, customScalarAdapters, value.typename)

                writer.name("name")
                sg.d_2.a.b(writer, customScalarAdapters, value.name)

                writer.name("latitude")
                JsonWriting.writeValueAndName(value.latitude, sg.d_2.c, writer, customScalarAdapters, "longitude")
                sg.d_2.c.b(writer, customScalarAdapters, value.longitude)

              }
              is PreciseStationLocationLocation -> {
                writer.name("__typename")
                sg.d_2.a.b(writer, customScalarAdapters, value.typename)

                writer.name("addressLine1")
                sg.d_2.a.b(writer, customScalarAdapters, value.addressLine1)

                writer.name("addressLine2")
                sg.d_2.a.b(writer, customScalarAdapters, value.addressLine2)

                writer.name("latitude")
                JsonWriting.writeValueAndName(value.latitude, sg.d_2.c, writer, customScalarAdapters, "longitude")
                sg.d_2.c.b(writer, customScalarAdapters, value.longitude)

              }
              is OtherLocation -> {
                writer.name("__typename")
                sg.d_2.a.b(writer, customScalarAdapters, value.typename)
              }
            }
          }
        }

        object OtherLocationFields {
          val FIELD_NAMES = listOf("__typename")
        }

        /**
         * Index order fixes the branch numbers in the PreciseStationLocation branch: addressLine1
         * is 1, addressLine2 2, latitude 3, longitude 4.
         */
        object PreciseLocationFields {
          val FIELD_NAMES = listOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude")
        }
      }
    }
  }
}
