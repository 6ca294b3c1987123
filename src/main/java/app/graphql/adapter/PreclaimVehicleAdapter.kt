/*
 * Converts the preclaim vehicle mutation's response between JSON and typed Kotlin values, in both
 * directions. The root adapter handles the single preclaimVehicle field and passes it to
 * PreclaimResultAdapter, which reads __typename to choose an error response, a success response or
 * a fallback. The success path goes down into VehicleDeliveryAdapter and its nested coordinate,
 * video, time-range and station adapters, and the station location is again chosen by typename.
 * Each fromJson gathers fields into nullable locals in a selectName loop, where the index is the
 * name's position in the matching field list, then enforces required fields with checkNotNull
 * before building the model. Each toJson mirrors this and writes names in a fixed order, with
 * ObjectAdapter supplying the object braces around every nested adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.TelriMexError
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.adapter.BikeModelAdapter
import app.adapter.TelriMexErrorAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql2.PreTelriMexMutation
import app.graphql2.PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery.AddressLatLon
import app.graphql2.PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery.OnboardingVideo
import app.graphql2.PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery.PickupWindow
import app.graphql2.PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery.Station
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime

/**
 * A stateless Kotlin object, so one instance serves every parse and write; only immutable
 * field-name lists are held anywhere in the tree.
 */
@Suppress("NAME_SHADOWING", "unused", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "ElementType")
object PreclaimVehicleAdapter : Adapter<PreTelriMexMutation.Data> {

  /**
   * The index of a name in this list is what selectName returns, so index 0 here always means
   * preclaimVehicle.
   */
  val ROOT_FIELDS: List<String> = listOf("preclaimVehicle")

  /**
   * No beginObject is called here, so the reader must already be inside the data object; the loop
   * ends when selectName reports no further listed field.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreTelriMexMutation.Data {
    var preclaimVehicle: PreTelriMexMutation.Data.PreclaimVehicle? = null

    while (true) {
      when (reader.selectName(ROOT_FIELDS)) {
        // ObjectAdapter opens and closes the nested JSON object, so PreclaimResultAdapter itself
        // only reads and writes the fields inside it.
        0 -> preclaimVehicle = ObjectAdapter(PreclaimResultAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without preclaimVehicle throws IllegalStateException here, so Data is never built
    // with a missing result.
    checkNotNull(preclaimVehicle)
    return PreTelriMexMutation.Data(
      preclaimVehicle = preclaimVehicle
    )
  }

  /**
   * Only the name and value are written, so the caller must already have begun the enclosing JSON
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreTelriMexMutation.Data) {
    writer.name("preclaimVehicle")
    ObjectAdapter(PreclaimResultAdapter, false).toJson(writer, customScalarAdapters, value.preclaimVehicle)
  }

  /**
   * Holds only the field list for the error branch of PreclaimResultAdapter; for example, "error"
   * at position 1 is read by TelriMexErrorAdapter.
   */
  object PreclaimVehicleData {
    val ERROR_FIELDS: List<String> = listOf(
      "__typename",
      "error",
      "targetVehicleCharacteristics"
    )

  }

  /**
   * Groups the success-response field list with the adapter tree for the delivery that a success
   * response carries.
   */
  object PreclaimVehicleSuccess {
    val SUCCESS_FIELDS: List<String> = listOf(
      "__typename",
      "vehicleDelivery"
    )

    /**
     * Reads and writes one vehicle delivery object; ObjectAdapter supplies its braces, so this
     * adapter only handles the sixteen fields.
     */
    object VehicleDeliveryAdapter : Adapter<PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery> {
      // The position of each name must match its when branch in fromJson; for example, "reason"
      // sits at 7 and goes to DeliveryReasonAdapter, and inserting a name earlier in the list
      // would shift every later index.
      val DELIVERY_FIELDS: List<String> = listOf(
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

      // Because selectName looks fields up by name, the keys may arrive in any order; each value
      // lands in its local until the loop ends.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery {
        // Every local starts as null, and the checks after the loop decide which of them may stay
        // null.
        var typename: String? = null
        var id: String? = null
        var status: DeliveryStatus? = null
        var address: String? = null
        var addressLatLon: AddressLatLon? = null
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        var reason: DeliveryReason? = null
        var onfleet_trackingurl: String? = null
        var model: BikeModel? = null
        var modelName: String? = null
        var comment: String? = null
        var pickupWindow: PickupWindow? = null
        var station: Station? = null
        var onboardingVideo: OnboardingVideo? = null
        var customerHasBattery: Boolean? = null

        while (true) {
          when (reader.selectName(DELIVERY_FIELDS)) {
            // The __typename read here goes into the model unchanged, so a round trip through
            // toJson writes back the same type name.
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> status = DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
            3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
            // NullableAdapter returns null for a JSON null token; otherwise the coordinates are
            // read as an object through CoordinatesAdapter.
            4 -> addressLatLon = NullableAdapter(ObjectAdapter(CoordinatesAdapter, false)).fromJson(reader, customScalarAdapters)
            // Date-times are parsed by whatever ZonedDateTime adapter is registered for
            // AWSDateTimeScalar in the CustomScalarAdapters passed down this call chain.
            5 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            6 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            7 -> reason = DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
            // The only optional string in the delivery; NullableStringAdapter accepts JSON null
            // where StringAdapter would not.
            8 -> onfleet_trackingurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            9 -> model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
            10 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
            11 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
            // pickupWindow, station and onboardingVideo all use the same
            // NullableAdapter-around-ObjectAdapter pattern, so each may be null or a full object.
            12 -> pickupWindow = NullableAdapter(ObjectAdapter(TimeRangeAdapter, false)).fromJson(reader, customScalarAdapters)
            13 -> station = NullableAdapter(ObjectAdapter(StationAdapter, false)).fromJson(reader, customScalarAdapters)
            14 -> onboardingVideo = NullableAdapter(ObjectAdapter(VideoAdapter, false)).fromJson(reader, customScalarAdapters)
            15 -> customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Eleven of the sixteen fields are required, and a missing one throws
        // IllegalStateException; for example, a delivery without "comment" fails even if every
        // other field is present. The five nullable fields (addressLatLon, onfleet_trackingurl,
        // pickupWindow, station, onboardingVideo) skip these checks.
        checkNotNull(typename)
        checkNotNull(id)
        checkNotNull(status)
        checkNotNull(address)
        checkNotNull(start)
        checkNotNull(end)
        checkNotNull(reason)
        checkNotNull(model)
        checkNotNull(comment)
        checkNotNull(modelName)
        checkNotNull(customerHasBattery)
        return PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery(
          __typename = typename,
          id = id,
          status = status,
          address = address,
          addressLatLon = addressLatLon,
          start = start,
          end = end,
          reason = reason,
          onfleet_trackingurl = onfleet_trackingurl,
          model = model,
          modelName = modelName,
          comment = comment,
          pickupWindow = pickupWindow,
          station = station,
          onboardingVideo = onboardingVideo,
          customerHasBattery = customerHasBattery
        )
      }

      // Writes all sixteen fields in the same order as DELIVERY_FIELDS, so output keys line up
      // with the fast index order that fromJson reads.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("status")
        DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("addressLatLon")
        // For a null addressLatLon, NullableAdapter writes JSON null, so the key is still present
        // in the output.
        NullableAdapter(ObjectAdapter(CoordinatesAdapter, false)).toJson(writer, customScalarAdapters, value.addressLatLon)
        writer.name("start")
        // Uses the same registered scalar adapter as fromJson, so the date-time text format
        // depends on that adapter on both sides.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
        writer.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
        writer.name("reason")
        DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
        writer.name("onfleet_trackingurl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)
        writer.name("model")
        BikeModelAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("modelName")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelName)
        writer.name("comment")
        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
        writer.name("pickupWindow")
        // The three nullable nested objects below are written as null or as a full object, in the
        // same way as addressLatLon.
        NullableAdapter(ObjectAdapter(TimeRangeAdapter, false)).toJson(writer, customScalarAdapters, value.pickupWindow)
        writer.name("station")
        NullableAdapter(ObjectAdapter(StationAdapter, false)).toJson(writer, customScalarAdapters, value.station)
        writer.name("onboardingVideo")
        NullableAdapter(ObjectAdapter(VideoAdapter, false)).toJson(writer, customScalarAdapters, value.onboardingVideo)
        writer.name("customerHasBattery")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)
      }

      // Both coordinates are required doubles; an address object without either one throws
      // IllegalStateException.
      object CoordinatesAdapter : Adapter<AddressLatLon> {
        val COORDINATE_FIELDS: List<String> = listOf(
            "latitude",
            "longitude"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AddressLatLon {
          // Latitude and longitude are read into separate locals so their JSON order does not
          // matter; index 0 in COORDINATE_FIELDS is latitude, index 1 is longitude.
          var latitude: Double? = null
          var longitude: Double? = null

          while (true) {
            when (reader.selectName(COORDINATE_FIELDS)) {
              0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
              1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          checkNotNull(latitude)
          checkNotNull(longitude)
          return AddressLatLon(
            latitude = latitude,
            longitude = longitude
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLatLon) {
          writer.name("latitude")
          // writes the latitude, then the "longitude" field name
          DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
          DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        }
      }
      // Both URLs are required plain strings; a video object missing either one fails the
      // checkNotNull calls.
      object VideoAdapter : Adapter<OnboardingVideo> {
        val VIDEO_FIELDS: List<String> = listOf(
            "placeholderUrl",
            "videoUrl"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnboardingVideo {
          var placeholderUrl: String? = null
          var videoUrl: String? = null

          while (true) {
            when (reader.selectName(VIDEO_FIELDS)) {
              0 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          checkNotNull(placeholderUrl)
          checkNotNull(videoUrl)
          return OnboardingVideo(
            placeholderUrl = placeholderUrl,
            videoUrl = videoUrl
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingVideo) {
          writer.name("placeholderUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
          writer.name("videoUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        }
      }
      // A pickup window is a start and end pair, parsed with the same AWSDateTimeScalar adapter as
      // the delivery's own start and end.
      object TimeRangeAdapter : Adapter<PickupWindow> {
        val TIME_RANGE_FIELDS: List<String> = listOf(
            "start",
            "end"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PickupWindow {
          var start: ZonedDateTime? = null
          var end: ZonedDateTime? = null

          while (true) {
            when (reader.selectName(TIME_RANGE_FIELDS)) {
              0 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
              1 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Only presence is checked; nothing here compares start with end.
          checkNotNull(start)
          checkNotNull(end)
          return PickupWindow(
            start = start,
            end = end
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupWindow) {
          writer.name("start")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
          writer.name("end")
          customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
        }
      }
      // Reads a station with a required photo list and a polymorphic location, delegating the
      // location to StationLocationAdapter.
      object StationAdapter : Adapter<Station> {
        val STATION_FIELDS: List<String> = listOf(
            "__typename",
            "id",
            "photosUrl",
            "location"
        )
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Station {
          var typename: String? = null
          var id: String? = null
          var photosUrl: List<String>? = null
          var location: Station.Location2? = null

          while (true) {
            when (reader.selectName(STATION_FIELDS)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // StringAdapter.list() reads a JSON array of non-null strings; checkNotNull only
              // rejects a missing list, so an empty array passes.
              2 -> photosUrl = StringAdapter.list().fromJson(reader, customScalarAdapters)
              // location is not wrapped in NullableAdapter, so it must be present as an object and
              // is then checked as required.
              3 -> location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          checkNotNull(typename)
          checkNotNull(id)
          checkNotNull(photosUrl)
          checkNotNull(location)
          return Station(
            __typename = typename,
            id = id,
            photosUrl = photosUrl,
            location = location
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("photosUrl")
          // ListAdapter(StringAdapter) is the writing counterpart of the list() adapter used in
          // fromJson.
          ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)
          writer.name("location")
          ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location)
        }

        /**
         * Station.Location2 is polymorphic. Both fromJson and toJson dispatch on the typename, and
         * the field lists below are matched by index.
         */
        object StationLocationAdapter : Adapter<Station.Location2> {
          /**
           * readTypename gets __typename before the field loop so that a branch can be chosen;
           * each branch still lists __typename at index 0, and the value read there replaces the
           * one already held.
           */
          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
              Station.Location2 {
            var typename = reader.readTypename()
            // For example,
            // {"__typename":"PreciseStationLocation","addressLine1":"a","addressLine2":"b","latitude":1.0,"longitude":2.0}
            // takes this branch and returns a PreciseStationLocationLocation.
            if (typename == "PreciseStationLocation") {
              var typename: String? = typename
              var addressLine1: String? = null
              var addressLine2: String? = null
              var latitude: Double? = null
              var longitude: Double? = null

              while (true) {
                when (reader.selectName(PreciseLocationFields.PRECISE_LOCATION_FIELDS)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // All five precise fields are required, addressLine2 included, so a location without
              // a second address line fails here.
              checkNotNull(typename)
              checkNotNull(addressLine1)
              checkNotNull(addressLine2)
              checkNotNull(latitude)
              checkNotNull(longitude)
              return Station.PreciseStationLocationLocation(
                __typename = typename,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                latitude = latitude,
                longitude = longitude
              )
            }
            // Any typename not matched by either branch falls through to the generic loop below
            // instead of failing.
            if (typename == "ApproximateStationLocation") {
              var typename: String? = typename
              var name: String? = null
              var latitude: Double? = null
              var longitude: Double? = null

              while (true) {
                when (reader.selectName(ApproximateLocationFields.APPROXIMATE_LOCATION_FIELDS)) {
                  0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }

              // name and both coordinates are required; an approximate location has no address
              // lines.
              checkNotNull(typename)
              checkNotNull(name)
              checkNotNull(latitude)
              checkNotNull(longitude)
              return Station.ApproximateStationLocationLocation(
                __typename = typename,
                name = name,
                latitude = latitude,
                longitude = longitude
              )
            }
            // For unknown typenames only __typename is in the list, so the loop reads just that
            // field.
            while (true) {
              when (reader.selectName(UnknownLocationFields.UNKNOWN_LOCATION_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // typename here is the non-null String from readTypename, so no checkNotNull is
            // needed, and an unknown location type still parses as OtherLocation.
            return Station.OtherLocation(
              __typename = typename
            )
          }

          /**
           * The field set is chosen by the runtime subtype with separate is checks; at most one of
           * them matches any given value.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station.Location2) {
            if (value is Station.PreciseStationLocationLocation) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("addressLine1")
              StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
              writer.name("addressLine2")
              StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
              writer.name("latitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }
            if (value is Station.ApproximateStationLocationLocation) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              writer.name("name")
              StringAdapter.toJson(writer, customScalarAdapters, value.name)
              writer.name("latitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
              DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }
            // Only __typename is written for OtherLocation, so a round trip keeps just the type
            // name of an unknown location.
            if (value is Station.OtherLocation) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
          }
        }
        /**
         * Used by the fallback branch, where __typename is the only field read.
         */
        object UnknownLocationFields {
          val UNKNOWN_LOCATION_FIELDS: List<String> = listOf(
            "__typename"
          )

        }
        /**
         * "latitude" sits at index 2 here but at 3 in PRECISE_LOCATION_FIELDS, so each list must
         * stay paired with its own when block.
         */
        object ApproximateLocationFields {
          val APPROXIMATE_LOCATION_FIELDS: List<String> = listOf(
              "__typename",
              "name",
              "latitude",
              "longitude"
          )

        }
        /**
         * Five entries match the five branches 0 to 4 in the precise location loop.
         */
        object PreciseLocationFields {
          val PRECISE_LOCATION_FIELDS: List<String> = listOf(
              "__typename",
              "addressLine1",
              "addressLine2",
              "latitude",
              "longitude"
          )

        }
      }
    }

  }

  /**
   * Used by the PreclaimResultAdapter fallback, where __typename is the only field read for
   * unrecognised result types.
   */
  object TypenameFields {
    val TYPENAME_FIELDS: List<String> = listOf(
      "__typename"
    )

  }

  /**
   * Chooses the concrete preclaim result from __typename: an error response, a success response,
   * or OtherPreclaimVehicle for any other type.
   */
  object PreclaimResultAdapter : Adapter<PreTelriMexMutation.Data.PreclaimVehicle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PreTelriMexMutation.Data.PreclaimVehicle {
      var typename = reader.readTypename()
      // For example, {"__typename":"TelriMexErrorResponse","error":…} takes this branch and
      // returns a TelriMexErrorResponse.
      if (typename == "TelriMexErrorResponse") {
        var typename: String? = typename
        var error: TelriMexError? = null
        var targetVehicleCharacteristics: List<String>? = null

        while (true) {
          when (reader.selectName(PreclaimVehicleData.ERROR_FIELDS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> error = TelriMexErrorAdapter.fromJson(reader, customScalarAdapters)
            // targetVehicleCharacteristics may be JSON null or a list of strings, which is why
            // only error and typename are checked below.
            2 -> targetVehicleCharacteristics = NullableAdapter(ListAdapter(StringAdapter)).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // An error response without error throws IllegalStateException, while a missing
        // characteristics list stays null.
        checkNotNull(typename)
        checkNotNull(error)
        return PreTelriMexMutation.Data.TelriMexErrorResponse(
          __typename = typename,
          error = error,
          targetVehicleCharacteristics = targetVehicleCharacteristics
        )
      }
      // A success response must carry a vehicleDelivery, which is parsed by the full
      // VehicleDeliveryAdapter tree.
      if (typename == "TelriMexSuccessResponse") {
        var typename: String? = typename
        var vehicleDelivery: PreTelriMexMutation.Data.TelriMexSuccessResponse.VehicleDelivery? = null

        while (true) {
          when (reader.selectName(PreclaimVehicleSuccess.SUCCESS_FIELDS)) {
            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // ObjectAdapter opens the delivery object before VehicleDeliveryAdapter reads its
            // fields and closes it afterwards.
            1 -> vehicleDelivery = ObjectAdapter(PreclaimVehicleSuccess.VehicleDeliveryAdapter, false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        checkNotNull(typename)
        checkNotNull(vehicleDelivery)
        return PreTelriMexMutation.Data.TelriMexSuccessResponse(
          __typename = typename,
          vehicleDelivery = vehicleDelivery
        )
      }
      // Fallback for typenames other than the two known ones; only __typename is read.
      while (true) {
        when (reader.selectName(TypenameFields.TYPENAME_FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // typename is the non-null result of readTypename, possibly replaced in the loop, so the
      // fallback always has a type name and never throws.
      return PreTelriMexMutation.Data.OtherPreclaimVehicle(
        __typename = typename
      )
    }

    /**
     * Mirrors fromJson by writing the field set of whichever subtype value is, starting each one
     * with __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PreTelriMexMutation.Data.PreclaimVehicle) {
      if (value is PreTelriMexMutation.Data.TelriMexErrorResponse) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("error")
        TelriMexErrorAdapter.toJson(writer, customScalarAdapters, value.error)
        writer.name("targetVehicleCharacteristics")
        // A null characteristics list is written as JSON null, so the key is always present in an
        // error response.
        NullableAdapter(ListAdapter(StringAdapter)).toJson(writer, customScalarAdapters, value.targetVehicleCharacteristics)
      }
      if (value is PreTelriMexMutation.Data.TelriMexSuccessResponse) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("vehicleDelivery")
        ObjectAdapter(PreclaimVehicleSuccess.VehicleDeliveryAdapter, false).toJson(writer, customScalarAdapters, value.vehicleDelivery)
      }
      // Only __typename is written, which matches the single field that the fallback branch of
      // fromJson reads.
      if (value is PreTelriMexMutation.Data.OtherPreclaimVehicle) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }
  }

}
