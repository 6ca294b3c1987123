/*
 * Converts the vehicle delivery query response between JSON and its generated Kotlin model, in
 * both directions. VehicleDeliveryAdapter handles the top-level data object and passes the single
 * vehicleDelivery field to DeliveryAdapter. DeliveryAdapter passes nested objects to
 * LatLonAdapter, PickupWindowAdapter, StationAdapter and OnboardingVideoAdapter, each wrapped in
 * ObjectAdapter, which opens and closes the JSON object around them. StationAdapter hands its
 * location to StationLocationAdapter, which builds one of three model shapes from __typename,
 * using the key lists held in the three Keys objects. The readers gather values by key index until
 * the object ends and then build the model; the writers emit the same keys in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.BikeModelAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql2.VehicleDeliveryQuery
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.AddressLatLon
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.OnboardingVideo
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.PickupWindow
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station.ApproximateStationLocationLocation
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station.Location
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station.OtherLocation
import app.graphql2.VehicleDeliveryQuery.Data.VehicleDelivery.Station.PreciseStationLocationLocation
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * Reads names without opening an object itself, so the caller must already be positioned inside
 * the data object.
 */
object VehicleDeliveryAdapter : Adapter<VehicleDeliveryQuery.Data> {
  /**
   * The position of a name in this list is the number selectName returns, so the when branches
   * below depend on this order.
   */
  val RESPONSE_KEYS = listOf("vehicleDelivery")

  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDeliveryQuery.Data {
    var field1: VehicleDeliveryQuery.Data.VehicleDelivery? = null
    // selectName returns the index of the next listed key and skips names that are not in the
    // list. At the end of the object it returns a value outside the list, which hits else and ends
    // the loop.
    while (true) {
      when(jsonReader.selectName(RESPONSE_KEYS)) {
        // Unlike the optional nested objects in DeliveryAdapter, this one is not wrapped in
        // NullableAdapter, so vehicleDelivery is read as a required object.
        0 -> field1 =
            ObjectAdapter(DeliveryAdapter, false).fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when vehicleDelivery never appeared in the object, so a response without it
    // fails instead of producing a Data.
    return VehicleDeliveryQuery.Data(
      field1!!
    )
  }

  /**
   * Writes only the field name and value. The caller supplies the surrounding braces, just as
   * fromJson expects them to be open already.
   */
  override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleDeliveryQuery.Data) {
    jsonWriter.name("vehicleDelivery")
    // Writing uses the same ObjectAdapter(DeliveryAdapter, false) as reading, so the output has
    // the shape fromJson expects.
    ObjectAdapter(DeliveryAdapter, false).toJson(jsonWriter, customScalarAdapters, value.vehicleDelivery)
  }

  /**
   * Reads and writes the sixteen fields of one delivery object, inside the braces that
   * ObjectAdapter opens and closes.
   */
  object DeliveryAdapter : Adapter<VehicleDeliveryQuery.Data.VehicleDelivery> {
    /**
     * Positions here are the selectName indices used in fromJson. For example,
     * "onfleet_trackingurl" is index 8 and lands in field4. Inserting or reordering a key shifts
     * every branch after it.
     */
    val RESPONSE_KEYS = listOf(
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
        "customerHasBattery",
    )

    /**
     * Each local holds one key's value until the object ends. The number in a local's name does
     * not match its key index (status goes to field11, model to field0), so the mapping can only
     * be read from the when branches.
     */
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDeliveryQuery.Data.VehicleDelivery {
      var field1: AddressLatLon? = null
      var field2: ZonedDateTime? = null
      var field3: ZonedDateTime? = null
      var field4: String? = null
      var field5: PickupWindow? = null
      var field6: Station? = null
      var field7: OnboardingVideo? = null
      var field8: Boolean? = null
      var field0: BikeModel? = null
      var field10: DeliveryReason? = null
      var field11: DeliveryStatus? = null
      var field20: String? = null
      var field21: String? = null
      var field30: String? = null
      var field33: String? = null
      var field34: String? = null
      // If a key appears twice, the later value overwrites the earlier one; keys that never appear
      // leave their local null.
      while (true) {
        when(jsonReader.selectName(RESPONSE_KEYS)) {
          0 -> field20 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          1 -> field21 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          2 -> field11 = DeliveryStatusAdapter.fromJson(jsonReader, customScalarAdapters)
          3 -> field30 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          // NullableAdapter returns null for a JSON null and otherwise reads the nested object, so
          // addressLatLon may be null or missing.
          4 ->
            field1 = NullableAdapter(ObjectAdapter(LatLonAdapter, false)).fromJson(jsonReader, customScalarAdapters)
          // The date-time adapter is looked up in customScalarAdapters on every read, so parsing
          // follows whatever adapter was registered for AWSDateTimeScalar.type. The end field at
          // index 6 works the same way.
          5 -> {
            val __adapter = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
            field2 = __adapter.fromJson(jsonReader, customScalarAdapters)
          }
          6 -> {
            val __adapter = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
            field3 = __adapter.fromJson(jsonReader, customScalarAdapters)
          }
          7 -> field10 = DeliveryReasonAdapter.fromJson(jsonReader, customScalarAdapters)
          // The tracking URL is the only nullable scalar in this object; it stays null whether the
          // key is missing or holds null.
          8 -> field4 = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
          9 -> field0 = BikeModelAdapter.fromJson(jsonReader, customScalarAdapters)
          10 -> field33 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          11 -> field34 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          12 ->
            field5 = NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).fromJson(jsonReader, customScalarAdapters)
          13 ->
            field6 = NullableAdapter(ObjectAdapter(StationAdapter, false)).fromJson(jsonReader, customScalarAdapters)
          14 ->
            field7 = NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).fromJson(jsonReader, customScalarAdapters)
          // customerHasBattery is a required Boolean and is checked with !! like the other
          // required fields.
          15 -> field8 = BooleanAdapter.fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are passed in RESPONSE_KEYS order, not in local-name order: field20 is
      // __typename, field21 is id, field11 is status, and so on. Each !! throws
      // NullPointerException when its key was missing or null. Only addressLatLon,
      // onfleet_trackingurl, pickupWindow, station and onboardingVideo may pass through as null.
      return VehicleDeliveryQuery.Data.VehicleDelivery(
        field20!!,
        field21!!,
        field11!!,
        field30!!,
        field1,
        field2!!,
        field3!!,
        field10!!,
        field4,
        field0!!,
        field33!!,
        field34!!,
        field5,
        field6,
        field7,
        field8!!
      )
    }

    /**
     * Writes all sixteen keys in RESPONSE_KEYS order. Nullable values are written as explicit JSON
     * nulls, so the output always carries every key.
     */
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VehicleDeliveryQuery.Data.VehicleDelivery) {
      jsonWriter.name("__typename")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
      jsonWriter.name("id")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id)
      jsonWriter.name("status")
      DeliveryStatusAdapter.toJson(jsonWriter, customScalarAdapters, value.status)
      jsonWriter.name("address")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.address)
      jsonWriter.name("addressLatLon")
      NullableAdapter(ObjectAdapter(LatLonAdapter, false)).toJson(jsonWriter, customScalarAdapters,
          value.addressLatLon)
      jsonWriter.name("start")
      // Uses the same registered AWSDateTimeScalar adapter as fromJson, so a round trip depends on
      // that adapter reading back what it writes.
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(jsonWriter,
          customScalarAdapters, value.start)
      jsonWriter.name("end")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(jsonWriter,
          customScalarAdapters, value.end)
      jsonWriter.name("reason")
      DeliveryReasonAdapter.toJson(jsonWriter, customScalarAdapters, value.reason)
      jsonWriter.name("onfleet_trackingurl")
      NullableStringAdapter.toJson(jsonWriter, customScalarAdapters,
          value.onfleet_trackingurl)
      jsonWriter.name("model")
      BikeModelAdapter.toJson(jsonWriter, customScalarAdapters, value.model)
      jsonWriter.name("modelName")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.modelName)
      jsonWriter.name("comment")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.comment)
      jsonWriter.name("pickupWindow")
      NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).toJson(jsonWriter, customScalarAdapters,
          value.pickupWindow)
      jsonWriter.name("station")
      NullableAdapter(ObjectAdapter(StationAdapter, false)).toJson(jsonWriter, customScalarAdapters,
          value.station)
      jsonWriter.name("onboardingVideo")
      NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).toJson(jsonWriter,
          customScalarAdapters, value.onboardingVideo)
      jsonWriter.name("customerHasBattery")
      BooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.customerHasBattery)
    }

    /**
     * Both coordinates are required Doubles. An addressLatLon object that lacks either one throws
     * at the !! below, even though the addressLatLon field as a whole may be null.
     */
    object LatLonAdapter : Adapter<AddressLatLon> {
      val RESPONSE_KEYS = listOf("latitude", "longitude")

      override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLatLon {
        var field0: Double? = null
        var field1: Double? = null
        while (true) {
          when(jsonReader.selectName(RESPONSE_KEYS)) {
            0 -> field0 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
            1 -> field1 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
            else -> break
          }
        }
        return AddressLatLon(
          field0!!,
          field1!!
        )
      }

      override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLatLon) {
        jsonWriter.name("latitude")
        DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.latitude)
        jsonWriter.name("longitude")
        DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.longitude)
      }
    }

    /**
     * Both URLs are required strings. Unknown keys are skipped, and a missing URL throws when the
     * object is built.
     */
    object OnboardingVideoAdapter : Adapter<OnboardingVideo> {
      val RESPONSE_KEYS = listOf("placeholderUrl", "videoUrl")

      override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingVideo {
        var field0: String? = null
        var field1: String? = null
        while (true) {
          when(jsonReader.selectName(RESPONSE_KEYS)) {
            0 -> field0 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
            1 -> field1 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
            else -> break
          }
        }
        return OnboardingVideo(
          field0!!,
          field1!!
        )
      }

      override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingVideo) {
        jsonWriter.name("placeholderUrl")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.placeholderUrl)
        jsonWriter.name("videoUrl")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.videoUrl)
      }
    }

    /**
     * Both bounds are parsed and written with the registered AWSDateTimeScalar adapter, the same
     * one used for the delivery's own start and end.
     */
    object PickupWindowAdapter : Adapter<PickupWindow> {
      val RESPONSE_KEYS = listOf("start", "end")

      override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupWindow {
        var field0: ZonedDateTime? = null
        var field1: ZonedDateTime? = null
        while (true) {
          when(jsonReader.selectName(RESPONSE_KEYS)) {
            0 -> {
              val __adapter = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
              field0 = __adapter.fromJson(jsonReader, customScalarAdapters)
            }
            1 -> {
              val __adapter = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)
              field1 = __adapter.fromJson(jsonReader, customScalarAdapters)
            }
            else -> break
          }
        }
        return PickupWindow(
          field0!!,
          field1!!
        )
      }

      override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupWindow) {
        jsonWriter.name("start")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(jsonWriter,
            customScalarAdapters, value.start)
        jsonWriter.name("end")
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(jsonWriter,
            customScalarAdapters, value.end)
      }
    }

    /**
     * Reads a station's typename, id, list of photo URLs and location. The location object is read
     * through ObjectAdapter around StationLocationAdapter, which picks the concrete shape.
     */
    object StationAdapter : Adapter<Station> {
      /**
       * location is not wrapped in nullable, so unlike station itself it must be present
       * and non-null.
       */
      val RESPONSE_KEYS = listOf("__typename", "id", "photosUrl", "location")

      /**
       * Uses the same collect-then-build loop as DeliveryAdapter; field22 takes index 2 and field2
       * takes index 3.
       */
      override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Station {
        var field2: Location? = null
        var field0: String? = null
        var field1: String? = null
        var field22: List<String>? = null
        while (true) {
          when(jsonReader.selectName(RESPONSE_KEYS)) {
            0 -> field0 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
            1 -> field1 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
            2 -> {
              // StringAdapter.list() reads a JSON array of strings, matching the
              // ListAdapter(StringAdapter) used in toJson. An empty array gives an empty list,
              // while a missing key fails at field22!!.
              field22 = StringAdapter.list().fromJson(jsonReader, customScalarAdapters)
            }
            3 ->
              field2 = ObjectAdapter(StationLocationAdapter, false).fromJson(jsonReader, customScalarAdapters)
            else -> break
          }
        }
        return Station(
          field0!!,
          field1!!,
          field22!!,
          field2!!
        )
      }

      override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station) {
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        jsonWriter.name("id")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id)
        jsonWriter.name("photosUrl")
        ListAdapter(StringAdapter).toJson(jsonWriter, customScalarAdapters, value.photosUrl)
        // Written without NullableAdapter, so a Station always emits a location object.
        jsonWriter.name("location")
        ObjectAdapter(StationLocationAdapter, false).toJson(jsonWriter, customScalarAdapters,
            value.location)
      }

      /**
       * Has no RESPONSE_KEYS of its own. Each branch switches on the list from
       * PreciseLocationKeys, ApproximateLocationKeys or OtherLocationKeys that matches the shape
       * it builds.
       */
      object StationLocationAdapter : Adapter<Location> {
        // Picks the location shape from __typename; unknown types keep only their typename.
        override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
          // The typename is read before any other field, so the branch is known first. Every loop
          // below still lists __typename at index 0.
          var __typename = jsonReader.readTypename()

          // The match is an exact string comparison. A precise location needs both address lines
          // and both coordinates.
          if (__typename == "PreciseStationLocation") {
            var field1: String? = null
            var field2: String? = null
            var field3: Double? = null
            var field4: Double? = null
            while (true) {
              when(jsonReader.selectName(PreciseLocationKeys.RESPONSE_KEYS)) {
                // If __typename is met again here it overwrites the variable, but the branch
                // already taken does not change.
                0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> field1 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> field2 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> field3 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                4 -> field4 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
              }
            }
            // __typename comes from readTypename and is passed without !!. The other four values
            // throw at !! when absent.
            return PreciseStationLocationLocation(
              __typename,
              field1!!,
              field2!!,
              field3!!,
              field4!!
            )
          }
          // Approximate locations carry a name instead of address lines. Their indices differ from
          // the precise branch: name is index 1 and latitude is index 2.
          if (__typename == "ApproximateStationLocation") {
            var field2: String? = null
            var field3: Double? = null
            var field4: Double? = null
            while (true) {
              when(jsonReader.selectName(ApproximateLocationKeys.RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                1 -> field2 = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                2 -> field3 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                3 -> field4 = DoubleAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
              }
            }
            return ApproximateStationLocationLocation(
              __typename,
              field2!!,
              field3!!,
              field4!!
            )
          }
          // Any other typename ends up here. selectName returns 0 only for __typename and skips
          // every other field until the object ends, so the extra fields of an unrecognised type
          // are dropped.
          while (jsonReader.selectName(OtherLocationKeys.RESPONSE_KEYS) == 0) {
            __typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          }
          return OtherLocation(
            __typename,
          )
        }

        /**
         * The written keys are chosen by the value's Kotlin type, not by its __typename string.
         * Each branch follows the order of the matching Keys list, so an OtherLocation is written
         * as an object holding only __typename.
         */
        override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {

          when (value) {
            is PreciseStationLocationLocation -> {
              jsonWriter.name("__typename")
              StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
              jsonWriter.name("addressLine1")
              StringAdapter.toJson(jsonWriter, customScalarAdapters, value.addressLine1)
              jsonWriter.name("addressLine2")
              StringAdapter.toJson(jsonWriter, customScalarAdapters, value.addressLine2)
              jsonWriter.name("latitude")
              DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.latitude)
              jsonWriter.name("longitude")
              DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.longitude)
            }
            is ApproximateStationLocationLocation ->
             {
               jsonWriter.name("__typename")
               StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
               jsonWriter.name("name")
               StringAdapter.toJson(jsonWriter, customScalarAdapters, value.name)
               jsonWriter.name("latitude")
               DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.latitude)
               jsonWriter.name("longitude")
               DoubleAdapter.toJson(jsonWriter, customScalarAdapters, value.longitude)
            }
            is OtherLocation ->
            {
              jsonWriter.name("__typename")
              StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
            }
          }
        }
      }

      /**
       * The index order here is what the precise branch of StationLocationAdapter.fromJson
       * switches on: 0 is the typename, 1 and 2 are the address lines, 3 and 4 are the
       * coordinates.
       */
      object PreciseLocationKeys {
        val RESPONSE_KEYS =
          listOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude")

      }

      /**
       * The approximate branch switches on these indices: 0 is the typename, 1 is the name, 2 and
       * 3 are the coordinates.
       */
      object ApproximateLocationKeys {
        val RESPONSE_KEYS = listOf("__typename", "name", "latitude", "longitude")

      }

      /**
       * A single-key list for unrecognised location types; index 0 is the only match selectName
       * can return with it.
       */
      object OtherLocationKeys {
        val RESPONSE_KEYS = listOf("__typename")

      }
    }
  }
}
