/*
 * Converts the JSON result of the station-delivery-after-theft mutation to and from the generated
 * Kotlin data classes, using Apollo's JsonReader and JsonWriter. The root adapter reads its single
 * root field and hands that object to ScheduleResultAdapter, which reads __typename first and
 * branches to a delivery reader, an error reader or a fallback reader. The nested adapters for
 * coordinates, pickup window, onboarding video and station are reached only from the delivery
 * branch, and the station adapter dispatches its location by __typename in the same way. Every
 * reader loops over selectName against a fixed name list and builds its object once the loop ends,
 * so each `when` index must match the position of its name in the paired list. The writers emit
 * fields in the same order as those lists.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.BikeModelAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.adapter.RescheduleDeliveryErrorAdapter
import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.RescheduleDeliveryError
import com.apollographql.apollo3.api.json.readTypename
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft.AddressLatLon
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft.OnboardingVideo
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft.PickupWindow
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft.Station as Station2
import app.graphql2.ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft.Station.Location2 as StationLocation
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Stateless object, so one shared instance serves every parse and every write of the mutation's
 * Data.
 */
object ScheduleStationDeliveryAfterTheftAdapter : Adapter<ScheduleStationDeliveryAfterTheftMutation.Data> {
  /**
   * selectName returns a name's position in this list, so position 0 here is the only case the
   * root loop handles.
   */
  val ROOT_FIELDS: List<String> = listOf("scheduleStationDeliveryAfterTheft")

  /**
   * The result stays null when the root field is absent or is JSON null, because the nested
   * adapter is wrapped with nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleStationDeliveryAfterTheftMutation.Data {
    var scheduleStationDeliveryAfterTheft: ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftResult? = null
    while (true) {
      when (reader.selectName(ROOT_FIELDS)) {
        // ObjectAdapter opens and closes the JSON object around ScheduleResultAdapter, which
        // itself reads only the fields inside that object.
        0 -> scheduleStationDeliveryAfterTheft = ObjectAdapter(ScheduleResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Built only after the loop has ended, so the last value read for the field wins if the name
    // appears more than once.
    return ScheduleStationDeliveryAfterTheftMutation.Data(
      scheduleStationDeliveryAfterTheft = scheduleStationDeliveryAfterTheft
    )
  }

  /**
   * Neither beginObject nor endObject is called here, so the surrounding object has to be opened
   * and closed by the code that calls this method.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStationDeliveryAfterTheftMutation.Data) {
    writer.name("scheduleStationDeliveryAfterTheft")
    // A null result is written as JSON null through the nullable() wrapper, mirroring how fromJson
    // accepts it.
    ObjectAdapter(ScheduleResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.scheduleStationDeliveryAfterTheft)
  }

  /**
   * Maps the polymorphic result object to one of three subclasses: a delivery, an error, or a
   * fallback that keeps only the type name.
   */
  object ScheduleResultAdapter : Adapter<ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftResult> {

    /**
     * The branch is chosen from the first __typename value; the field loop in each branch then
     * fills local variables and the matching subclass is built from them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftResult {
      // The __typename decides which concrete result type is read
      var __typename: String? = reader.readTypename()
      // Each branch's name list still begins with __typename, so index 0 overwrites this variable
      // if the name is met again inside the loop.
      return when(__typename) {
        "VehicleDelivery" -> {
          // Every local starts as null so the loop can fill fields in whatever order the JSON
          // lists them; required ones are checked with !! only after the loop.
          var _id: String? = null
          var _status: DeliveryStatus? = null
          var _address: String? = null
          var _addressLatLon: AddressLatLon? = null
          var _start: ZonedDateTime? = null
          var _end: ZonedDateTime? = null
          var _reason: DeliveryReason? = null
          var _onfleetTrackingUrl: String? = null
          var _model: BikeModel? = null
          var _modelName: String? = null
          var _comment: String? = null
          var _pickupWindow: PickupWindow? = null
          var _station: Station2? = null
          var _onboardingVideo: OnboardingVideo? = null
          var _customerHasBattery: Boolean? = null
          // Runs until selectName gives an index that no case handles, which ends the delivery
          // object's fields.
          while(true) {
            // Indexes follow ScheduleDeliveryFields.FIELDS, e.g. "start" sits at position 5 and is
            // read by case 5, so reordering that list without renumbering these cases would store
            // values in the wrong variables.
            when (reader.selectName(ScheduleDeliveryFields.FIELDS)) {
              0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              // Enum-like fields go through their own adapters from app.adapter rather than
              // StringAdapter.
              2 -> _status = DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
              3 -> _address = StringAdapter.fromJson(reader, customScalarAdapters)
              4 -> _addressLatLon = ObjectAdapter(ScheduleDeliveryFields.LatLonAdapter, false).nullable().fromJson(reader, customScalarAdapters)
              // The ZonedDateTime conversion comes from whatever adapter is registered in
              // customScalarAdapters for AWSDateTimeScalar.type; start and end share the same
              // lookup.
              5 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
              6 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
              7 -> _reason = DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
              // Among the string fields only onfleet_trackingurl uses NullableStringAdapter, so it
              // alone may be JSON null; the other strings are read with StringAdapter.
              8 -> _onfleetTrackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              9 -> _model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
              10 -> _modelName = StringAdapter.fromJson(reader, customScalarAdapters)
              11 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
              // pickupWindow, station and onboardingVideo are nested objects, each wrapped in
              // ObjectAdapter and nullable() so a JSON null leaves the local null.
              12 -> _pickupWindow = ObjectAdapter(ScheduleDeliveryFields.TimeWindowAdapter, false).nullable().fromJson(reader, customScalarAdapters)
              13 -> _station = ObjectAdapter(ScheduleDeliveryFields.StationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
              14 -> _onboardingVideo = ObjectAdapter(ScheduleDeliveryFields.OnboardingVideoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
              15 -> _customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The !! checks make every non-nullable field required: if one was never read,
          // construction throws NullPointerException, while addressLatLon, onfleet_trackingurl,
          // pickupWindow, station and onboardingVideo may stay null.
          ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft(
            __typename = __typename!!,
            id = _id!!,
            status = _status!!,
            address = _address!!,
            addressLatLon = _addressLatLon,
            start = _start!!,
            end = _end!!,
            reason = _reason!!,
            onfleet_trackingurl = _onfleetTrackingUrl,
            model = _model!!,
            modelName = _modelName!!,
            comment = _comment!!,
            pickupWindow = _pickupWindow,
            station = _station,
            onboardingVideo = _onboardingVideo,
            customerHasBattery = _customerHasBattery!!
          )
        }
        "ScheduleStationDeliveryAfterTheftError" -> {
          // The error branch carries only the type name and an error value.
          var _error: RescheduleDeliveryError? = null
          while(true) {
            // Indexes follow ScheduleErrorFields.FIELDS: 0 is __typename and 1 is error.
            when (reader.selectName(ScheduleErrorFields.FIELDS)) {
              0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _error = RescheduleDeliveryErrorAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both fields are required; a missing error throws at the !! below.
          ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftErrorScheduleStationDeliveryAfterTheft(
            __typename = __typename!!,
            error = _error!!
          )
        }
        else -> {
          // Any __typename other than the two above lands here, and only __typename is matched in
          // the remaining fields.
          while(true) {
            when (reader.selectName(ScheduleDataFields.FIELDS)) {
              0 ->__typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
          }
          // The concrete type name is kept, so an unknown result type still parses instead of
          // failing.
          ScheduleStationDeliveryAfterTheftMutation.Data.OtherScheduleStationDeliveryAfterTheft(
            __typename = __typename!!
          )
        }
      }
    }

    /**
     * Dispatches on the runtime subclass and writes its fields in the same order as the matching
     * FIELDS list, so output read back by fromJson takes the same branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftResult) {
      when(value) {
        is ScheduleStationDeliveryAfterTheftMutation.Data.VehicleDeliveryScheduleStationDeliveryAfterTheft -> {
          // __typename is written first in every branch, matching where fromJson reads it.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("status")
          DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
          writer.name("address")
          StringAdapter.toJson(writer, customScalarAdapters, value.address)
          writer.name("addressLatLon")
          // A null addressLatLon is written as JSON null via nullable().
          ObjectAdapter(ScheduleDeliveryFields.LatLonAdapter, false).nullable().toJson(writer, customScalarAdapters, value.addressLatLon)
          writer.name("start")
          // Uses the same registered custom scalar adapter as fromJson, so the timestamp format
          // depends on that adapter.
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
          writer.name("end")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
          writer.name("reason")
          DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
          writer.name("onfleet_trackingurl")
          // NullableStringAdapter writes JSON null when the tracking URL is null.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)
          writer.name("model")
          BikeModelAdapter.toJson(writer, customScalarAdapters, value.model)
          writer.name("modelName")
          StringAdapter.toJson(writer, customScalarAdapters, value.modelName)
          writer.name("comment")
          StringAdapter.toJson(writer, customScalarAdapters, value.comment)
          writer.name("pickupWindow")
          // The three optional nested objects are written through the same ObjectAdapter and
          // nullable() wrappers that fromJson reads them with.
          ObjectAdapter(ScheduleDeliveryFields.TimeWindowAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pickupWindow)
          writer.name("station")
          ObjectAdapter(ScheduleDeliveryFields.StationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.station)
          writer.name("onboardingVideo")
          ObjectAdapter(ScheduleDeliveryFields.OnboardingVideoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.onboardingVideo)
          writer.name("customerHasBattery")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)
        }
        is ScheduleStationDeliveryAfterTheftMutation.Data.ScheduleStationDeliveryAfterTheftErrorScheduleStationDeliveryAfterTheft -> {
          // The error subclass writes just its type name and error.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("error")
          RescheduleDeliveryErrorAdapter.toJson(writer, customScalarAdapters, value.error)
        }
        is ScheduleStationDeliveryAfterTheftMutation.Data.OtherScheduleStationDeliveryAfterTheft -> {
          // The fallback writes only the type name it was parsed with.
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
      }
    }
  }

  /**
   * Names for the error branch; positions must match the cases in the error loop.
   */
  object ScheduleErrorFields {
    val FIELDS: List<String> = listOf("__typename", "error")
  }

  /**
   * Fallback list with __typename alone; any other field name ends the fallback loop.
   */
  object ScheduleDataFields {
    val FIELDS: List<String> = listOf("__typename")
  }

  /**
   * Names for the delivery branch; the position of each entry is the case number that reads it in
   * ScheduleResultAdapter.
   */
  object ScheduleDeliveryFields {
    val FIELDS: List<String> = listOf(
      "__typename",
      "id",
      "status",
      "address",
      "addressLatLon",
      "start",
      "end",
      "reason",
      "onfleet_trackingurl",
      "model",
      "modelName",
      "comment",
      "pickupWindow",
      "station",
      "onboardingVideo",
      "customerHasBattery"
    )

    /**
     * Reads and writes the delivery address coordinates; both values are required doubles.
     */
    object LatLonAdapter : Adapter<AddressLatLon> {
      // Index 0 is latitude and index 1 is longitude in fromJson.
      val FIELDS: List<String> = listOf("latitude", "longitude")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLatLon {
        var _latitude: Double? = null
        var _longitude: Double? = null
        while(true) {
          when (reader.selectName(FIELDS)) {
            0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing coordinate throws at !! instead of defaulting to zero.
        return AddressLatLon(
          latitude = _latitude!!,
          longitude = _longitude!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLatLon) {
        writer.name("latitude")
        // Writes the latitude, then the name of the longitude field
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }
    }

    /**
     * Reads and writes the pickup window, whose start and end both go through the AWSDateTime
     * custom scalar adapter.
     */
    object TimeWindowAdapter : Adapter<PickupWindow> {
      val FIELDS: List<String> = listOf("start", "end")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupWindow {
        var _start: ZonedDateTime? = null
        var _end: ZonedDateTime? = null
        while(true) {
          when (reader.selectName(FIELDS)) {
            // Same scalar lookup as the delivery's start and end; both ends are required when the
            // window is present.
            0 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            1 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A window missing either end fails at !! rather than producing a half-open window.
        return PickupWindow(
          start = _start!!,
          end = _end!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupWindow) {
        writer.name("start")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
      }
    }

    /**
     * Reads and writes the onboarding video's two URLs, both required non-null strings.
     */
    object OnboardingVideoAdapter : Adapter<OnboardingVideo> {
      val FIELDS: List<String> = listOf("placeholderUrl", "videoUrl")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingVideo {
        var _placeholderUrl: String? = null
        var _videoUrl: String? = null
        while(true) {
          when (reader.selectName(FIELDS)) {
            0 -> _placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing URL throws at !!.
        return OnboardingVideo(
          placeholderUrl = _placeholderUrl!!,
          videoUrl = _videoUrl!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingVideo) {
        writer.name("placeholderUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
      }
    }

    /**
     * Reads and writes the station, whose location is itself polymorphic and handled by
     * StationLocationAdapter.
     */
    object StationAdapter : Adapter<Station2> {
      /**
       * Positions 0 to 3 map to the four cases in fromJson below.
       */
      val FIELDS: List<String> = listOf("__typename", "id", "photosUrl", "location")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Station2 {
        var _typename: String? = null
        var _id: String? = null
        var _photosUrl: List<String>? = null
        var _location: StationLocation? = null
        while(true) {
          when (reader.selectName(FIELDS)) {
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // photosUrl is read as a list of non-null strings; toJson writes it with ListAdapter
            // over StringAdapter, the same element type.
            2 -> _photosUrl = StringAdapter.list().fromJson(reader, customScalarAdapters)
            // Unlike the delivery's nested objects, the location is not wrapped with nullable(),
            // so a JSON null location is not accepted here.
            3 -> _location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All four station fields are required, including the location.
        return Station2(
          __typename = _typename!!,
          id = _id!!,
          photosUrl = _photosUrl!!,
          location = _location!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("photosUrl")
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)
        writer.name("location")
        ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location)
      }

      /**
       * Parses a station location by __typename into a precise, approximate or fallback subclass,
       * in the same pattern as ScheduleResultAdapter.
       */
      object StationLocationAdapter : Adapter<StationLocation> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StationLocation {
          // The __typename decides which kind of location is read
          var _typename: String? = reader.readTypename()
          // Only the exact names "PreciseStationLocation" and "ApproximateStationLocation" select
          // a detailed branch; any other name uses the fallback.
          return when(_typename) {
            "PreciseStationLocation" -> {
              var _addressLine1: String? = null
              var _addressLine2: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null
              while(true) {
                // Indexes follow PreciseStationLocationFields.FIELDS: 1 and 2 are the address
                // lines, 3 and 4 the coordinates.
                when (reader.selectName(PreciseStationLocationFields.FIELDS)) {
                  0 ->_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  4 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // Both address lines are required; a missing addressLine2 throws even though it is
              // the second line.
              Station2.PreciseStationLocationLocation(
                __typename = _typename!!,
                addressLine1 = _addressLine1!!,
                addressLine2 = _addressLine2!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }
            "ApproximateStationLocation" -> {
              var _name: String? = null
              var _latitude: Double? = null
              var _longitude: Double? = null
              while(true) {
                // Indexes follow ApproximateStationLocationFields.FIELDS, where position 1 is name
                // rather than an address line.
                when (reader.selectName(ApproximateStationLocationFields.FIELDS)) {
                  0 ->_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              // The approximate location has a name and coordinates but no address lines.
              Station2.ApproximateStationLocationLocation(
                __typename = _typename!!,
                name = _name!!,
                latitude = _latitude!!,
                longitude = _longitude!!
              )
            }
            else -> {
              // Only __typename is matched, so an unknown location keeps its type name and nothing
              // else.
              while(true) {
                when (reader.selectName(UnknownStationLocationFields.FIELDS)) {
                  0 ->_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              Station2.OtherLocation(
                __typename = _typename!!
              )
            }
          }
        }

        /**
         * Writes each location subclass in the order of its FIELDS list, so fromJson picks the
         * same branch when reading the output back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StationLocation) {
          when(value) {
            is Station2.PreciseStationLocationLocation -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("addressLine1")
              StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
              writer.name("addressLine2")
              StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
              writer.name("latitude")
              // Writes the latitude, then the name of the longitude field, the same order as in
              // LatLonAdapter.
              DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }
            is Station2.ApproximateStationLocationLocation -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("name")
              StringAdapter.toJson(writer, customScalarAdapters, value.name)
              writer.name("latitude")
              // Writes the latitude, then the name of the longitude field, as in the precise
              // branch.
              DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }
            is Station2.OtherLocation -> {
              // The fallback location writes only its type name.
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }
      }

      /**
       * Positions here are the case numbers of the precise branch in
       * StationLocationAdapter.fromJson.
       */
      object PreciseStationLocationFields {
        val FIELDS: List<String> = listOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude")
      }

      /**
       * Fallback list with __typename alone, used for any location type not handled by the other
       * two lists.
       */
      object UnknownStationLocationFields {
        val FIELDS: List<String> = listOf("__typename")
      }

      /**
       * Positions here are the case numbers of the approximate branch.
       */
      object ApproximateStationLocationFields {
        val FIELDS: List<String> = listOf("__typename", "name", "latitude", "longitude")
      }
    }
  }
}
