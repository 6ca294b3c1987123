/*
 * Converts the JSON response of the schedule-vehicle-exchange mutation into Data2 objects and
 * writes them back out, using nested Apollo Adapter objects, one per response shape. Reading
 * starts at the root field and passes through ExchangeResultAdapter, which picks a success, error
 * or fallback result by __typename. From there it goes into VehicleDeliveryAdapter and its nested
 * adapters for station, location, pickup window, video and coordinates. Each fromJson collects
 * fields into local nullable variables, keyed by the index selectName returns from that adapter's
 * name list, then builds the model and asserts required fields with !!. Each toJson writes the
 * same keys in list order, and the date fields go through the AWSDateTimeScalar adapter supplied
 * by CustomScalarAdapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.BikeModelAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.adapter.ScheduleVehicleExchangeErrorAdapter
import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.ScheduleVehicleExchangeError
import app.graphql2.ScheduleVehicleExchangeMutation.Data as Data2
import app.graphql2.ScheduleVehicleExchangeMutation.Data.ErrorScheduleVehicleExchange
import app.graphql2.ScheduleVehicleExchangeMutation.Data.OtherScheduleVehicleExchange
import app.graphql2.ScheduleVehicleExchangeMutation.Data.ScheduleVehicleExchange
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.AddressLatLon
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.OnboardingVideo
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.PickupWindow
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.Station
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.Station.ApproximateStationLocationLocation as ApproximateStationLocation
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.Station.Location
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.Station.OtherLocation
import app.graphql2.ScheduleVehicleExchangeMutation.Data.SuccessScheduleVehicleExchange.VehicleDelivery.Station.PreciseStationLocationLocation as PreciseStationLocation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import java.time.ZonedDateTime

/**
 * Adapter for the whole Data2 payload, which holds a single required field.
 */
public object ScheduleVehicleExchangeAdapter : Adapter<Data2> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data2 {
    var scheduleVehicleExchange: ScheduleVehicleExchange? = null
    // selectName yields 0 only for "scheduleVehicleExchange", the sole entry in ROOT_FIELD_NAMES;
    // any other result ends the loop, and if the key never appears the variable stays null.
    while(reader.selectName(ROOT_FIELD_NAMES) == 0) {
      // ObjectAdapter wraps ExchangeResultAdapter so the surrounding JSON object is opened and
      // closed around the inner adapter, which only handles the fields inside it.
      scheduleVehicleExchange = ObjectAdapter(ExchangeResultAdapter, false).fromJson(reader, customScalarAdapters)
    }
    // A response without the root field fails here with a NullPointerException from !! rather than
    // producing a Data2 with a missing result.
    return Data2(scheduleVehicleExchange = scheduleVehicleExchange!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data2,
  ) {
    // No beginObject is written here, so the caller must already have opened the enclosing object
    // before calling toJson.
    writer.name("scheduleVehicleExchange")
    ObjectAdapter(ExchangeResultAdapter, false).toJson(writer, customScalarAdapters,
        value.scheduleVehicleExchange)
  }

  /**
   * The position of each name is the index selectName returns, which fromJson compares against 0.
   */
  public val ROOT_FIELD_NAMES: List<String> = listOf(
    "scheduleVehicleExchange"
  )

  /**
   * Reads and writes the polymorphic mutation result, choosing the concrete class from __typename:
   * ScheduleVehicleExchangeSuccessResponse becomes SuccessScheduleVehicleExchange,
   * ScheduleVehicleExchangeErrorResponse becomes ErrorScheduleVehicleExchange, and any other name
   * becomes OtherScheduleVehicleExchange.
   */
  public object ExchangeResultAdapter : Adapter<ScheduleVehicleExchange> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ScheduleVehicleExchange {
      // The type name is read before any other field so the branches below know which key list to
      // match; the comparisons are exact, case-sensitive string equality.
      var __typename: String = reader.readTypename()

      if (__typename == "ScheduleVehicleExchangeSuccessResponse") {
        var vehicleDelivery: VehicleDelivery? = null
        while(true) {
          // Keys are matched against SUCCESS_KEYS: index 0 overwrites __typename, index 1 fills
          // vehicleDelivery, and anything else ends the loop. For example the key
          // "vehicleDelivery" yields 1 and is decoded through VehicleDeliveryAdapter.
          when (reader.selectName(SUCCESS_KEYS)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> vehicleDelivery = ObjectAdapter(VehicleDeliveryAdapter, false).fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // vehicleDelivery is required, so a success response without it throws a
        // NullPointerException here.
        return SuccessScheduleVehicleExchange(
          __typename = __typename,
          vehicleDelivery = vehicleDelivery!!
        )
      }

      if (__typename == "ScheduleVehicleExchangeErrorResponse") {
        var error: ScheduleVehicleExchangeError? = null
        while(true) {
          // Same pattern as the success branch but matched against ERROR_KEYS, so "error" at index
          // 1 is decoded by ScheduleVehicleExchangeErrorAdapter.
          when (reader.selectName(ERROR_KEYS)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> error = ScheduleVehicleExchangeErrorAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing error field makes !! throw, so every error result built here carries a decoded
        // error value.
        return ErrorScheduleVehicleExchange(
          __typename = __typename,
          error = error!!
        )
      }

      // Any other response type only carries its __typename.
      while(reader.selectName(TYPENAME_KEYS) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Fields other than __typename in such a response are not kept, so writing this value back
      // emits only the type name.
      return OtherScheduleVehicleExchange(__typename = __typename)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScheduleVehicleExchange,
    ) {
      // The when covers the three result classes the reader can produce; each branch writes
      // __typename first, so a later read of the output can pick the same branch.
      when (value) {
        is SuccessScheduleVehicleExchange -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("vehicleDelivery")
            ObjectAdapter(VehicleDeliveryAdapter, false).toJson(writer, customScalarAdapters,
                value.vehicleDelivery)
            return
        }
        is ErrorScheduleVehicleExchange -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("error")
            // The error is written as its rawValue directly through the writer, while fromJson
            // reads it through ScheduleVehicleExchangeErrorAdapter.
            writer.value(value.error.rawValue)
            return
        }
        is OtherScheduleVehicleExchange -> {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            return
        }
      }
    }

    // Key lists are matched by position, so reordering an entry without changing the matching when
    // branch in fromJson would send values into the wrong variable.
    public val TYPENAME_KEYS: List<String> = listOf("__typename"
    )

    public val ERROR_KEYS: List<String> = listOf("__typename",
    "error"
    )

    public val SUCCESS_KEYS: List<String> = listOf("__typename",
    "vehicleDelivery"
    )
  }

  /**
   * Reads and writes the delivery object of a successful exchange, including its nested station,
   * pickup window, onboarding video and coordinates.
   */
  public object VehicleDeliveryAdapter : Adapter<VehicleDelivery> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VehicleDelivery {
      // Every field starts as null so that, after the loop, required fields can be checked with !!
      // and optional ones passed through as read.
      var __typename: String? = null
      var id: String? = null
      var status: DeliveryStatus? = null
      var address: String? = null
      var addressLatLon: AddressLatLon? = null
      var start: ZonedDateTime? = null
      var end: ZonedDateTime? = null
      var reason: DeliveryReason? = null
      var onfleetTrackingurl: String? = null
      var model: BikeModel? = null
      var modelName: String? = null
      var comment: String? = null
      var pickupWindow: PickupWindow? = null
      var station: Station? = null
      var onboardingVideo: OnboardingVideo? = null
      var customerHasBattery: Boolean? = null
      while(true) {
        // The branch number is the field's position in FIELD_NAMES. For example the key "model"
        // sits at index 9 and is decoded by BikeModelAdapter, while "customerHasBattery" at index
        // 15 goes through BooleanAdapter.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
          3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null stand for an absent coordinate pair, leaving
          // addressLatLon null.
          4 -> addressLatLon = ObjectAdapter(LatLonAdapter, false).nullable().fromJson(reader,
              customScalarAdapters)
          // start and end use the adapter registered for AWSDateTimeScalar in
          // customScalarAdapters, which must produce ZonedDateTime values; the same lookup is
          // repeated in toJson and in PickupWindowAdapter.
          5 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
          6 -> end =
              customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
          7 -> reason = DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
          // The JSON key onfleet_trackingurl is held in a local with a different spelling and
          // passed to the constructor parameter onfleet_trackingurl; it is the only plain string
          // field here that may be null.
          8 -> onfleetTrackingurl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
          10 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> pickupWindow = ObjectAdapter(PickupWindowAdapter, false).nullable().fromJson(reader,
              customScalarAdapters)
          13 -> station = ObjectAdapter(StationAdapter, false).nullable().fromJson(reader,
              customScalarAdapters)
          14 -> onboardingVideo = ObjectAdapter(VideoUrlsAdapter, false).nullable().fromJson(reader,
              customScalarAdapters)
          15 -> customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields read with nullable adapters (addressLatLon, onfleet_trackingurl, pickupWindow,
      // station and onboardingVideo) are passed as read. Every other field is asserted with !!, so
      // a response missing any of them throws a NullPointerException instead of returning a
      // partial delivery.
      return VehicleDelivery(
        __typename = __typename!!,
        id = id!!,
        status = status!!,
        address = address!!,
        addressLatLon = addressLatLon,
        start = start!!,
        end = end!!,
        reason = reason!!,
        onfleet_trackingurl = onfleetTrackingurl,
        model = model!!,
        modelName = modelName!!,
        comment = comment!!,
        pickupWindow = pickupWindow,
        station = station,
        onboardingVideo = onboardingVideo,
        customerHasBattery = customerHasBattery!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VehicleDelivery,
    ) {
      // Keys are written in the same order as FIELD_NAMES, mirroring fromJson field for field.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)

      // A null addressLatLon is written as a JSON null through the nullable() wrapper, so the key
      // is still present in the output.
      writer.name("addressLatLon")
      ObjectAdapter(LatLonAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.addressLatLon)

      writer.name("start")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

      writer.name("reason")
      DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)

      // The output key uses the underscore spelling, matching the entry in FIELD_NAMES that
      // fromJson reads.
      writer.name("onfleet_trackingurl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)

      writer.name("model")
      BikeModelAdapter.toJson(writer, customScalarAdapters, value.model)

      writer.name("modelName")
      StringAdapter.toJson(writer, customScalarAdapters, value.modelName)

      writer.name("comment")
      StringAdapter.toJson(writer, customScalarAdapters, value.comment)

      writer.name("pickupWindow")
      ObjectAdapter(PickupWindowAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.pickupWindow)

      writer.name("station")
      ObjectAdapter(StationAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.station)

      writer.name("onboardingVideo")
      ObjectAdapter(VideoUrlsAdapter, false).nullable().toJson(writer, customScalarAdapters,
          value.onboardingVideo)

      // customerHasBattery is a non-null Boolean, so false is written explicitly rather than
      // omitted.
      writer.name("customerHasBattery")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)

    }

    /**
     * Reads and writes a station with its id, a list of photo URLs and a required polymorphic
     * location.
     */
    public object StationAdapter : Adapter<Station> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          Station {
        var __typename: String? = null
        var id: String? = null
        var photosUrl: List<String>? = null
        var location: Location? = null
        while(true) {
          // Index 2 reads photosUrl as a list of non-null strings, and index 3 delegates to
          // StationLocationAdapter wrapped in ObjectAdapter because location is itself a JSON
          // object.
          when (reader.selectName(NAMED_FIELD_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> photosUrl = StringAdapter.list().fromJson(reader, customScalarAdapters)
            3 -> location = ObjectAdapter(StationLocationAdapter,
                false).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // All four station fields are required, so a station object missing any of them makes !!
        // throw, even though the station itself is optional in the delivery.
        return Station(
          __typename = __typename!!,
          id = id!!,
          photosUrl = photosUrl!!,
          location = location!!
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Station,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // ListAdapter(StringAdapter) writes the same list shape that StringAdapter.list() reads in
        // fromJson.
        writer.name("photosUrl")
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)

        writer.name("location")
        ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters,
            value.location)

      }

      /**
       * The index order here must match the when branches in fromJson.
       */
      public val NAMED_FIELD_NAMES: List<String> = listOf("__typename",
      "id",
      "photosUrl",
      "location"
      )

      /**
       * Chooses between precise and approximate station locations by __typename, with
       * OtherLocation as the fallback for any other type name.
       */
      public object StationLocationAdapter : Adapter<Location> {
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Location {
          // As in ExchangeResultAdapter, the type name is read first to pick the key list;
          // "PreciseStationLocation" and "ApproximateStationLocation" are compared exactly.
          var __typename: String = reader.readTypename()

          if (__typename == "PreciseStationLocation") {
            var addressLine1: String? = null
            var addressLine2: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            while(true) {
              // Precise locations need both address lines and both coordinates, with latitude and
              // longitude read as Doubles through DoubleAdapter.
              when (reader.selectName(PRECISE_LOCATION_FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A missing field among the four precise-location fields makes !! throw a
            // NullPointerException.
            return PreciseStationLocation(
              __typename = __typename,
              addressLine1 = addressLine1!!,
              addressLine2 = addressLine2!!,
              latitude = latitude!!,
              longitude = longitude!!
            )
          }

          if (__typename == "ApproximateStationLocation") {
            var name: String? = null
            var latitude: Double? = null
            var longitude: Double? = null
            while(true) {
              // This branch matches NAMED_LOCATION_FIELD_NAMES, where latitude and longitude sit
              // at indices 2 and 3 instead of 3 and 4 as in the precise list, so the two when
              // blocks are not interchangeable.
              when (reader.selectName(NAMED_LOCATION_FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // An approximate location carries a name in place of address lines, and all three of
            // its fields are required.
            return ApproximateStationLocation(
              __typename = __typename,
              name = name!!,
              latitude = latitude!!,
              longitude = longitude!!
            )
          }

          // Any other location type only carries its __typename.
          while(reader.selectName(LOCATION_TYPENAME_KEYS) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          // Only the type name is kept, so a location of an unlisted type carries no coordinates.
          return OtherLocation(__typename = __typename)
        }

        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Location,
        ) {
          // Each branch writes __typename first, followed by the same keys its reading branch
          // accepts.
          when (value) {
            is PreciseStationLocation -> {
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

              return
            }
            is ApproximateStationLocation -> {
              writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)

                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

              return
            }
            is OtherLocation -> {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
              return
            }
          }
        }

        public val LOCATION_TYPENAME_KEYS: List<String> = listOf("__typename"
        )

        public val NAMED_LOCATION_FIELD_NAMES: List<String> = listOf("__typename",
        "name",
        "latitude",
        "longitude"
        )

        // Five entries for the precise branch, whose indices 0 to 4 line up with the when block
        // under PreciseStationLocation.
        public val PRECISE_LOCATION_FIELD_NAMES: List<String> = listOf("__typename",
        "addressLine1",
        "addressLine2",
        "latitude",
        "longitude"
        )
      }
    }

    /**
     * Reads and writes a pickup time window whose start and end are both required date-time values
     * decoded through the AWSDateTimeScalar adapter.
     */
    public object PickupWindowAdapter : Adapter<PickupWindow> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          PickupWindow {
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        while(true) {
          when (reader.selectName(TIME_WINDOW_FIELD_NAMES)) {
            0 -> start =
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            1 -> end =
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A window object missing start or end throws here, although the window as a whole may
        // still be null in the delivery through the nullable() wrapper at its call site.
        return PickupWindow(
          start = start!!,
          end = end!!
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PickupWindow,
      ) {
        writer.name("start")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

        writer.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

      }

      /**
       * start is index 0 and end is index 1, matching the two when branches.
       */
      public val TIME_WINDOW_FIELD_NAMES: List<String> = listOf("start",
      "end"
      )
    }

    /**
     * Reads and writes the onboarding video with a placeholder URL and a video URL, both required
     * strings.
     */
    public object VideoUrlsAdapter : Adapter<OnboardingVideo> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          OnboardingVideo {
        var placeholderUrl: String? = null
        var videoUrl: String? = null
        while(true) {
          when (reader.selectName(VIDEO_URLS_FIELD_NAMES)) {
            0 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both URLs are asserted non-null, so an onboarding video object missing either key fails
        // rather than returning a half-filled value.
        return OnboardingVideo(
          placeholderUrl = placeholderUrl!!,
          videoUrl = videoUrl!!
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: OnboardingVideo,
      ) {
        writer.name("placeholderUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)

        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)

      }

      public val VIDEO_URLS_FIELD_NAMES: List<String> = listOf("placeholderUrl",
      "videoUrl"
      )
    }

    /**
     * Reads and writes a latitude and longitude pair as Doubles; both are required once the object
     * is present.
     */
    public object LatLonAdapter : Adapter<AddressLatLon> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AddressLatLon {
        var latitude: Double? = null
        var longitude: Double? = null
        while(true) {
          when (reader.selectName(LATLON_FIELD_NAMES)) {
            0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example {"latitude": 1.5, "longitude": 2.0} yields indices 0 then 1 and builds
        // AddressLatLon(1.5, 2.0), while dropping either key throws at !!.
        return AddressLatLon(
          latitude = latitude!!,
          longitude = longitude!!
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AddressLatLon,
      ) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      }

      public val LATLON_FIELD_NAMES: List<String> = listOf("latitude",
      "longitude"
      )
    }

    /**
     * Sixteen names, indices 0 to 15, one per when branch in fromJson. Adding a field needs an
     * entry here, a branch there, a constructor argument and a write in toJson.
     */
    public val FIELD_NAMES: List<String> = listOf("__typename",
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
  }
}
