/*
 * Converts the JSON response of CancelCurrentVehicleExchangeMutation to and from its Kotlin data
 * classes through the Apollo Kotlin Adapter interface. CancelVehicleExchangeAdapter handles the
 * top-level data object and passes its single cancelVehicleExchange field to ResultAdapter.
 * ResultAdapter reads __typename to choose between a success response, an error response and an
 * OtherCancelVehicleExchange fallback. The success branch goes down into VehicleDeliveryAdapter,
 * which uses the coordinate, pickup window, onboarding video and station adapters, and the station
 * adapter picks a location subtype by __typename in the same way. Each reader loops over
 * selectName against a FIELD_NAMES list whose positions are the when-branch numbers, and each
 * writer emits the fields of the matching list in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.CancelVehicleExchangeError
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.graphql2.CancelCurrentVehicleExchangeMutation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchange
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeErrorResponse
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.AddressLatLon
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.OnboardingVideo
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.PickupWindow
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.ApproximateStationLocationLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.Location
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.OtherLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.CancelVehicleExchangeSuccessResponse.VehicleDelivery.Station.PreciseStationLocationLocation
import app.graphql2.CancelCurrentVehicleExchangeMutation.Data2.OtherCancelVehicleExchange
import java.time.ZonedDateTime
import app.adapter.CancelVehicleExchangeErrorAdapter as Enum11Adapter
import app.adapter.BikeModelAdapter as Enum9Adapter
import app.adapter.DeliveryReasonAdapter as EnumAdapter2
import app.adapter.DeliveryStatusAdapter as EnumAdapter4

/**
 * Adapter for the mutation's top-level data object, which holds one field; both reading and
 * writing hand the contents of that field to ResultAdapter.
 */
object CancelVehicleExchangeAdapter : Adapter<CancelCurrentVehicleExchangeMutation.Data2> {

  /**
   * Position in this list is the number selectName returns, so index 0 means cancelVehicleExchange
   * was found.
   */
  val FIELD_NAMES = listOf("cancelVehicleExchange")

  /**
   * Reads one field after another until selectName yields a number with no matching branch, then
   * builds Data2. If cancelVehicleExchange never appeared, the !! below throws a
   * NullPointerException instead of returning a partial object.
   */
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCurrentVehicleExchangeMutation.Data2 {
    var _cancelVehicleExchange: CancelVehicleExchange? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // ObjectAdapter with false opens and closes the nested JSON object around ResultAdapter's
        // field reads; a repeated name would overwrite the earlier value.
        0 -> _cancelVehicleExchange = ObjectAdapter(ResultAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CancelCurrentVehicleExchangeMutation.Data2(
      cancelVehicleExchange = _cancelVehicleExchange!!
    )
  }

  /**
   * Writes only the name and the value, with no beginObject or endObject call, so the enclosing
   * object must already be open on the writer.
   */
  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelCurrentVehicleExchangeMutation.Data2) {
    writer.name("cancelVehicleExchange")
    ObjectAdapter(ResultAdapter, false).toJson(writer, customScalarAdapters, value.cancelVehicleExchange)
  }

  /**
   * Names used when ResultAdapter reads an error response: index 0 re-reads __typename and index 1
   * reads the error enum.
   */
  object ErrorResponseFields {
    val FIELD_NAMES = listOf("__typename", "error")
  }

  /**
   * Names used for a response whose __typename matched neither known type; only __typename is
   * stored from such an object.
   */
  object UnknownResponseFields {
    val FIELD_NAMES = listOf("__typename")
  }

  /**
   * Reads and writes the polymorphic cancelVehicleExchange value, whose Kotlin class depends on
   * the __typename string in the JSON.
   */
  object ResultAdapter : Adapter<CancelVehicleExchange> {
    /**
     * Tests the two known typenames in turn and returns from the first match. A typename equal to
     * neither falls through to OtherCancelVehicleExchange, so reading does not fail on it. The
     * comparison is exact and case-sensitive, so "cancelVehicleExchangeSuccessResponse" would be
     * read as the fallback.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): CancelVehicleExchange {
      // __typename decides which concrete response type is read
      var typename = reader.readTypename()

      // Success branch: vehicleDelivery is required, so a success response without it makes the !!
      // below throw.
      if (typename == "CancelVehicleExchangeSuccessResponse") {
        var _vehicleDelivery: VehicleDelivery? = null
        while (true) {
          when (reader.selectName(SuccessResponseFields.FIELD_NAMES)) {
            // If __typename appears again among the fields, it replaces the value obtained from
            // readTypename.
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _vehicleDelivery = ObjectAdapter(SuccessResponseFields.VehicleDeliveryAdapter, false).fromJson(reader, customScalarAdapters)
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
          when (reader.selectName(ErrorResponseFields.FIELD_NAMES)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The error is decoded through the imported error enum adapter; toJson writes it back
            // directly through rawValue.
            1 -> _error = Enum11Adapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return CancelVehicleExchangeErrorResponse(
          typename = typename!!,
          error = _error!!
        )
      }

      // Fallback for any other typename: the loop keeps only __typename and builds the generic
      // type from it.
      while (true) {
        when (reader.selectName(UnknownResponseFields.FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is needed here, because typename came from readTypename or StringAdapter and is
      // already non-null.
      return OtherCancelVehicleExchange(
        typename = typename
      )
    }

    /**
     * Each branch writes the fields of its own type in the order of the matching FIELD_NAMES. The
     * when has no else, so a value that is none of the three classes writes nothing.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelVehicleExchange) {
      when (value) {
        is CancelVehicleExchangeErrorResponse -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)

          writer.name("error")
          // The error is written as its raw string through writer.value, not through the enum
          // adapter used when reading.
          writer.value(value.error.rawValue)

        }
        is CancelVehicleExchangeSuccessResponse -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)

          writer.name("vehicleDelivery")
          ObjectAdapter(SuccessResponseFields.VehicleDeliveryAdapter, false).toJson(writer, customScalarAdapters, value.vehicleDelivery)

        }
        is OtherCancelVehicleExchange -> {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        }
      }
    }
  }

  /**
   * Field list and nested adapters for the success response; index 1, vehicleDelivery, is handed
   * to VehicleDeliveryAdapter.
   */
  object SuccessResponseFields {
    val FIELD_NAMES = listOf("__typename", "vehicleDelivery")

    /**
     * Reads and writes a vehicle delivery record with sixteen fields, five of them nullable
     * (addressLatLon, onfleet_trackingurl, pickupWindow, station, onboardingVideo) and the rest
     * required.
     */
    object VehicleDeliveryAdapter : Adapter<VehicleDelivery> {
      // Positions must stay aligned with the when branches in fromJson. For example, selectName
      // returns 13 for "station", and branch 13 reads it with StationAdapter. Inserting a name
      // without renumbering the branches would route values into the wrong variables.
      val FIELD_NAMES = listOf("__typename", "id", "status", "address", "addressLatLon", "start", "end", "reason",
        "onfleet_trackingurl", "model", "modelName", "comment", "pickupWindow", "station", "onboardingVideo",
        "customerHasBattery")

      // Each field starts as null and is filled when its name is met, in any order. After the
      // loop, required fields are checked with !!, so a missing id, status, start or other
      // required field throws, while the five nullable ones may stay null.
      override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDelivery {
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

        // selectName returns the index of the next recognised name; any result outside 0 to 15
        // ends the loop.
        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

            2 -> _status = EnumAdapter4.fromJson(reader, customScalarAdapters)

            3 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)

            // Nullable object fields go through NullableAdapter, so a JSON null yields Kotlin null
            // instead of an attempt to open an object.
            4 -> _addressLatLon = NullableAdapter(ObjectAdapter(LatLonAdapter, false)).fromJson(reader, customScalarAdapters)

            // Dates are parsed by whichever adapter customScalarAdapters holds for
            // AWSDateTimeScalar.type. Every date field in this file repeats the same lookup, so
            // they all depend on that registration.
            5 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)

            6 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)

            7 -> _reason = EnumAdapter2.fromJson(reader, customScalarAdapters)

            // The tracking URL is a nullable string, so a JSON null stays null and passes the
            // construction below.
            8 -> _onfleetTrackingurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)

            9 -> _model = Enum9Adapter.fromJson(reader, customScalarAdapters)

            10 -> _modelName = StringAdapter.fromJson(reader, customScalarAdapters)

            11 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)

            // pickupWindow, station and onboardingVideo follow the same nullable pattern as
            // addressLatLon.
            12 -> _pickupWindow = NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).fromJson(reader, customScalarAdapters)

            13 -> _station = NullableAdapter(ObjectAdapter(StationAdapter, false)).fromJson(reader, customScalarAdapters)

            14 -> _onboardingVideo = NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).fromJson(reader, customScalarAdapters)

            // customerHasBattery is non-null in VehicleDelivery, so its absence makes the !! below
            // throw.
            15 -> _customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)

            else -> break
          }
        }

        // Arguments are passed by name, so their order need not match FIELD_NAMES; only the !!
        // markers decide which fields are mandatory.
        return VehicleDelivery(
          typename = _typename!!,
          id = _id!!,
          status = _status!!,
          address = _address!!,
          addressLatLon = _addressLatLon,
          start = _start!!,
          end = _end!!,
          reason = _reason!!,
          onfleet_trackingurl = _onfleetTrackingurl,
          model = _model!!,
          modelName = _modelName!!,
          comment = _comment!!,
          pickupWindow = _pickupWindow,
          station = _station,
          onboardingVideo = _onboardingVideo,
          customerHasBattery = _customerHasBattery!!
        )
      }

      // Writes all sixteen fields, nullable ones included, so a null station is emitted as an
      // explicit JSON null rather than left out.
      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleDelivery) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("status")
        EnumAdapter4.toJson(writer, customScalarAdapters, value.status)

        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("addressLatLon")
        // The nullable wrapper around ObjectAdapter mirrors the read side, so a round trip keeps
        // null coordinates null.
        NullableAdapter(ObjectAdapter(LatLonAdapter, false)).toJson(writer, customScalarAdapters, value.addressLatLon)

        writer.name("start")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

        writer.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

        writer.name("reason")
        EnumAdapter2.toJson(writer, customScalarAdapters, value.reason)

        writer.name("onfleet_trackingurl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)

        writer.name("model")
        Enum9Adapter.toJson(writer, customScalarAdapters, value.model)

        writer.name("modelName")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelName)

        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, value.comment)

        writer.name("pickupWindow")
        NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).toJson(writer, customScalarAdapters, value.pickupWindow)

        writer.name("station")
        NullableAdapter(ObjectAdapter(StationAdapter, false)).toJson(writer, customScalarAdapters, value.station)

        writer.name("onboardingVideo")
        NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).toJson(writer, customScalarAdapters, value.onboardingVideo)

        writer.name("customerHasBattery")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)

      }

      // Latitude and longitude are both required Doubles and are stored exactly as read, with no
      // range check.
      object LatLonAdapter : Adapter<AddressLatLon> {
        val FIELD_NAMES = listOf("latitude", "longitude")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLatLon {
          var _latitude: Double? = null
          var _longitude: Double? = null

          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

              1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return AddressLatLon(
            latitude = _latitude!!,
            longitude = _longitude!!
          )
        }

        /**
         * Field order matches FIELD_NAMES, latitude first and longitude second.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLatLon) {
          writer.name("latitude")
          // writes the latitude, then the name of the longitude field
          DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
writer.name("longitude")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

        }
      }

      // Both URLs of the onboarding video are required strings and are stored as read, without
      // parsing.
      object OnboardingVideoAdapter : Adapter<OnboardingVideo> {
        val FIELD_NAMES = listOf("placeholderUrl", "videoUrl")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingVideo {
          var _placeholderUrl: String? = null
          var _videoUrl: String? = null

          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> _placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return OnboardingVideo(
            placeholderUrl = _placeholderUrl!!,
            videoUrl = _videoUrl!!
          )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingVideo) {
          writer.name("placeholderUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)

          writer.name("videoUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)

        }
      }

      // Both ends of the pickup window are required dates, parsed by the same custom scalar
      // adapter as the delivery's start and end; the two values are stored independently and their
      // order is not compared.
      object PickupWindowAdapter : Adapter<PickupWindow> {
        val FIELD_NAMES = listOf("start", "end")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): PickupWindow {
          var _start: ZonedDateTime? = null
          var _end: ZonedDateTime? = null

          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)

              1 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return PickupWindow(
            start = _start!!,
            end = _end!!
          )
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupWindow) {
          writer.name("start")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

          writer.name("end")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

        }
      }

      // Reads a station with its photo URL list and a polymorphic location; all four fields are
      // required.
      object StationAdapter : Adapter<Station> {
        val FIELD_NAMES = listOf("__typename", "id", "photosUrl", "location")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Station {
          var _typename: String? = null
          var _id: String? = null
          var _photosUrl: List<String>? = null
          var _location: Location? = null

          while (true) {
            when (reader.selectName(FIELD_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

              // photosUrl is a list of non-null strings. An empty JSON array gives an empty list,
              // which passes the !! check, while a missing field does not.
              2 -> _photosUrl = StringAdapter.list().fromJson(reader, customScalarAdapters)

              // The location is not nullable here, unlike station itself inside VehicleDelivery,
              // so every station read must carry one.
              3 -> _location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)

              else -> break
            }
          }

          return Station(
            __typename = _typename!!,
            id = _id!!,
            photosUrl = _photosUrl!!,
            location = _location!!
          )
        }

        /**
         * Writes the four fields in list order; the location subtype decides which extra fields
         * follow its __typename.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("photosUrl")
          // ListAdapter(StringAdapter) writes the same list shape that StringAdapter.list() reads
          // in fromJson.
          ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)

          writer.name("location")
          ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location)

        }

        /**
         * Names for the approximate location branch: index 1 is name, 2 latitude and 3 longitude.
         */
        object ApproximateLocationFields {
          val FIELD_NAMES = listOf("__typename", "name", "latitude", "longitude")
        }

        /**
         * Chooses a location subtype by __typename, in the same way ResultAdapter chooses a
         * response type.
         */
        object StationLocationAdapter : Adapter<Location> {
          override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
            // __typename decides which concrete location type is read
            var typename = reader.readTypename()

            // PreciseStationLocation carries two address lines plus coordinates, and all of them
            // are required.
            if (typename == "PreciseStationLocation") {
              var _addressLine1: String? = null
              var _addressLine2: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null

              while (true) {
                when (reader.selectName(PreciseLocationFields.FIELD_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                  1 -> _addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)

                  2 -> _addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)

                  3 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

                  4 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

                  else -> break
                }
              }

              // addressLine2 is checked with !! like the others, so a response without it throws
              // rather than leaving it empty.
              return PreciseStationLocationLocation(
                __typename = typename!!,
                addressLine1 = _addressLine1!!,
                addressLine2 = _addressLine2!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }

            // ApproximateStationLocation has a name instead of address lines, and its branch
            // numbers come from ApproximateLocationFields, not from the precise list: here index 2
            // means latitude, while in the precise list it means addressLine2.
            if (typename == "ApproximateStationLocation") {
              var _name: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null

              while (true) {
                when (reader.selectName(ApproximateLocationFields.FIELD_NAMES)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                  1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)

                  2 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

                  3 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)

                  else -> break
                }
              }

              return ApproximateStationLocationLocation(
                __typename = typename!!,
                name = _name!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }

            // Any other location typename keeps only __typename, so its coordinates, if present,
            // are not stored.
            while (true) {
              when (reader.selectName(OtherLocationFields.FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
              }
            }

            return OtherLocation(
              __typename = typename
            )
          }

          /**
           * Writes the fields of the subtype only; the branch order differs from fromJson, but
           * each branch stands alone.
           */
          override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
            when (value) {
              is ApproximateStationLocationLocation -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)

                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

              }
              is PreciseStationLocationLocation -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("addressLine1")
                StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

                writer.name("addressLine2")
                StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

              }
              is OtherLocation -> {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              }
            }
          }
        }

        /**
         * Single-entry list for the fallback location branch.
         */
        object OtherLocationFields {
          val FIELD_NAMES = listOf("__typename")
        }

        /**
         * Names for the precise location branch: index 1 and 2 are the address lines, 3 latitude
         * and 4 longitude.
         */
        object PreciseLocationFields {
          val FIELD_NAMES = listOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude")
        }
      }
    }
  }
}
