/*
 * Converts the JSON response of a delivery-rescheduling mutation to and from its Kotlin model,
 * using a tree of nested Apollo adapter objects that mirrors how the model is nested. Reading
 * starts at RescheduleVehicleDeliveryMutationAdapter and goes down level by level. Each fromJson
 * loops over selectName against its own key list, keeps every value in a nullable local, and
 * builds the model at the end, with !! on each required field. Nested objects go through
 * ObjectAdapter, and optional ones also through nullable(), so a JSON null becomes a null
 * property. The station location is polymorphic: its adapter branches on __typename into a precise
 * variant, an approximate variant or a fallback variant, while date-time fields use whatever
 * adapter the CustomScalarAdapters argument holds for AWSDateTimeScalar.type, passed unchanged
 * down every call.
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
import app.graphql2.RescheduleDeliveryMutation.Data
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.AddressLatLon
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.OnboardingVideo
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.PickupWindow
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.ApproximateStationLocation
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.OtherLocation
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.PreciseStationLocation
import app.graphql2.RescheduleDeliveryMutation.Data.RescheduleVehicleDelivery.VehicleDelivery.Station.StationLocation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import java.time.ZonedDateTime

/**
 * Root adapter for Data: it reads and writes the single rescheduleVehicleDelivery key.
 */
public object RescheduleVehicleDeliveryMutationAdapter : Adapter<Data> {
        /**
         * Keys are matched by position, because selectName returns the index into this list; the
         * order here must match the numbered branches of the when in fromJson.
         */
        public val fieldNames: List<String> = listOf("rescheduleVehicleDelivery")

        /**
         * Reads keys until selectName returns a value that no branch matches, which is the end of
         * the object; if the key never appears, the local stays null and Data is built with a null
         * payload instead of failing.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var rescheduleVehicleDelivery: RescheduleVehicleDelivery? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // ObjectAdapter opens and closes the nested JSON object around
                    // RescheduleVehicleDeliveryDataAdapter, and nullable() lets a JSON null
                    // through as a null property without entering the object.
                    0 -> rescheduleVehicleDelivery = ObjectAdapter(RescheduleVehicleDeliveryDataAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(rescheduleVehicleDelivery)
        }

        /**
         * Writes only the key and its value; this method itself begins and ends no JSON object,
         * unlike the nested adapters, which get their braces from the ObjectAdapter that wraps
         * them.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Data,
        ) {
            // A null payload is written as an explicit JSON null by the nullable() wrapper, not
            // left out.
            writer.name("rescheduleVehicleDelivery")
            .apply { ObjectAdapter(RescheduleVehicleDeliveryDataAdapter, false).nullable().toJson(writer, customScalarAdapters, value.rescheduleVehicleDelivery) }
        }

        /**
         * Adapter for the mutation's result object: a required success flag, plus an optional
         * error and an optional delivery.
         */
        public object RescheduleVehicleDeliveryDataAdapter : Adapter<RescheduleVehicleDelivery> {
        /**
         * Index 0, 1 and 2 here are the branch numbers used in fromJson below.
         */
        public val fieldNames: List<String> = listOf("success", "error", "vehicleDelivery")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RescheduleVehicleDelivery {
            var success: Boolean? = null
            var error: RescheduleDeliveryError? = null
            var vehicleDelivery: VehicleDelivery? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // success is read with the plain BooleanAdapter, so it is required; if the key
                    // is absent, the !! in the constructor below throws a NullPointerException.
                    0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // RescheduleDeliveryErrorAdapter converts the error value; because it is
                    // wrapped in nullable(), a JSON null leaves error null.
                    1 -> error = RescheduleDeliveryErrorAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> vehicleDelivery = ObjectAdapter(VehicleDeliveryAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only success is forced non-null here; error and vehicleDelivery are passed through
            // as read, null or not.
            return RescheduleVehicleDelivery(
              success = success!!,
              error = error,
              vehicleDelivery = vehicleDelivery
            )
        }

        /**
         * Writes all three keys in a fixed order, and null values are written as JSON null rather
         * than dropped.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: RescheduleVehicleDelivery,
        ) {
            writer.name("success")
            .apply { BooleanAdapter.toJson(writer, customScalarAdapters, value.success) }
                writer.name("error")
            .apply { RescheduleDeliveryErrorAdapter.nullable().toJson(writer, customScalarAdapters, value.error) }
                writer.name("vehicleDelivery")
            .apply { ObjectAdapter(VehicleDeliveryAdapter, false).nullable().toJson(writer, customScalarAdapters, value.vehicleDelivery) }
        }

        /**
         * Adapter for the delivery record with sixteen keys: five may be null (addressLatLon,
         * onfleet_trackingurl, pickupWindow, station, onboardingVideo) and the other eleven are
         * required.
         */
        public object VehicleDeliveryAdapter : Adapter<VehicleDelivery> {
        /**
         * The JSON key onfleet_trackingurl sits at index 8; the local that holds it is named
         * onfleetTrackingUrl, but the model property keeps the JSON spelling.
         */
        public val fieldNames: List<String> = listOf("__typename", "id", "status", "address", "addressLatLon", "start", "end", "reason", "onfleet_trackingurl", "model", "modelName", "comment", "pickupWindow", "station", "onboardingVideo", "customerHasBattery")

        /**
         * Each key fills one nullable local through the adapter for its type; the enum-like fields
         * status, reason and model use their own project adapters, and nested objects go through
         * ObjectAdapter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VehicleDelivery {
            var typename: String? = null
            var id: String? = null
            var status: DeliveryStatus? = null
            var address: String? = null
            var addressLatLon: AddressLatLon? = null
            var start: ZonedDateTime? = null
            var end: ZonedDateTime? = null
            var reason: DeliveryReason? = null
            var onfleetTrackingUrl: String? = null
            var model: BikeModel? = null
            var modelName: String? = null
            var comment: String? = null
            var pickupWindow: PickupWindow? = null
            var station: Station? = null
            var onboardingVideo: OnboardingVideo? = null
            var customerHasBattery: Boolean? = null
            // Keys may arrive in any order, since each branch only overwrites its own local; a key
            // that appears twice keeps its last value.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
                    3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> addressLatLon = ObjectAdapter(LatLonAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    // start and end go through the adapter registered under AWSDateTimeScalar.type
                    // in customScalarAdapters, which has to yield a ZonedDateTime; which string
                    // format is accepted is up to that adapter.
                    5 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    6 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    7 -> reason = DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter
                    // fields around it, which feed required properties.
                    8 -> onfleetTrackingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
                    10 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> pickupWindow = ObjectAdapter(PickupWindowAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    13 -> station = ObjectAdapter(StationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    14 -> onboardingVideo = ObjectAdapter(OnboardingVideoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                    15 -> customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Eleven fields are forced with !!, so if any of them is missing from the JSON this
            // call throws a NullPointerException; the five optional ones pass through as null.
            return VehicleDelivery(
              __typename = typename!!,
              id = id!!,
              status = status!!,
              address = address!!,
              addressLatLon = addressLatLon,
              start = start!!,
              end = end!!,
              reason = reason!!,
              onfleet_trackingurl = onfleetTrackingUrl,
              model = model!!,
              modelName = modelName!!,
              comment = comment!!,
              pickupWindow = pickupWindow,
              station = station,
              onboardingVideo = onboardingVideo,
              customerHasBattery = customerHasBattery!!
            )
        }

        /**
         * Writes all sixteen keys in the same order as fieldNames, using the same adapter per key
         * as fromJson, so the output can be read back by fromJson.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: VehicleDelivery,
        ) {
            writer.name("__typename")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
                writer.name("id")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
                writer.name("status")
            .apply { DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status) }
                writer.name("address")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.address) }
                // addressLatLon, pickupWindow, station and onboardingVideo are written as JSON
                // null when absent, matching the nullable() used when reading them.
                writer.name("addressLatLon")
            .apply { ObjectAdapter(LatLonAdapter, false).nullable().toJson(writer, customScalarAdapters, value.addressLatLon) }
                writer.name("start")
            .apply { customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start) }
                writer.name("end")
            .apply { customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end) }
                writer.name("reason")
            .apply { DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason) }
                writer.name("onfleet_trackingurl")
            .apply { NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl) }
                writer.name("model")
            .apply { BikeModelAdapter.toJson(writer, customScalarAdapters, value.model) }
                writer.name("modelName")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.modelName) }
                writer.name("comment")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.comment) }
                writer.name("pickupWindow")
            .apply { ObjectAdapter(PickupWindowAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pickupWindow) }
                writer.name("station")
            .apply { ObjectAdapter(StationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.station) }
                writer.name("onboardingVideo")
            .apply { ObjectAdapter(OnboardingVideoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.onboardingVideo) }
                writer.name("customerHasBattery")
            .apply { BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery) }
        }

        /**
         * Adapter for the optional onboarding video; once the object itself is present, both URLs
         * are required.
         */
        public object OnboardingVideoAdapter : Adapter<OnboardingVideo> {
        public val fieldNames: List<String> = listOf("placeholderUrl", "videoUrl")

        /**
         * If either placeholderUrl or videoUrl is missing, the !! below throws, even though the
         * enclosing onboardingVideo property is allowed to be null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingVideo {
            var placeholderUrl: String? = null
            var videoUrl: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl) }
                writer.name("videoUrl")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl) }
        }


        }

        /**
         * Adapter for the optional station; inside it, photosUrl and location are required, and
         * location is polymorphic.
         */
        public object StationAdapter : Adapter<Station> {
        public val fieldNames: List<String> = listOf("__typename", "id", "photosUrl", "location")

        /**
         * Same read loop as the other adapters; all four fields are forced with !! when the
         * Station is built.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Station {
            var typename: String? = null
            var id: String? = null
            var photosUrl: List<String>? = null
            var location: StationLocation? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // ListAdapter(StringAdapter) reads a JSON array of strings; the list itself is
                    // required, though it may be empty.
                    2 -> photosUrl = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                    // location has no nullable() wrapper, so its value must be a JSON object;
                    // StationLocationAdapter decides which subtype it becomes.
                    3 -> location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Station(
              __typename = typename!!,
              id = id!!,
              photosUrl = photosUrl!!,
              location = location!!
            )
        }

        /**
         * location is written inside its own object braces supplied by ObjectAdapter, and
         * StationLocationAdapter chooses the fields to write.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: Station,
        ) {
            writer.name("__typename")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
                writer.name("id")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
                writer.name("photosUrl")
            .apply { ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl) }
                writer.name("location")
            .apply { ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location) }
        }

        /**
         * Key list for the ApproximateStationLocation branch of StationLocationAdapter; its index
         * order must match the when inside that branch.
         */
        public object ApproximateStationLocationFields {
        public val fieldNames: List<String> = listOf("__typename", "name", "latitude", "longitude")

        }

        /**
         * Each known variant has its own key-list object, and the branch taken decides which list
         * selectName is given.
         */
        public object StationLocationAdapter : Adapter<StationLocation> {
        // The location variant is picked from __typename; unknown types keep only __typename.
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StationLocation {
            // readTypename supplies the type name before any field branch runs; the checks below
            // compare it with ==, so the match is exact and case-sensitive.
            var __typename: String = reader.readTypename()
            // For an object whose __typename is "PreciseStationLocation", this branch runs and
            // both address lines and both coordinates become required.
            if (__typename=="PreciseStationLocation") {
                var addressLine1: String? = null
                var addressLine2: String? = null
                var latitude: Double? = null
                var longitude: Double? = null
                while (true) {
                    when (reader.selectName(PreciseStationLocationFields.fieldNames)) {
                        // __typename is also in this branch's key list, so if the reader gives it
                        // again inside the loop, it overwrites the value that chose the branch.
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All four fields use !!, so a precise location that lacks either address line or
                // either coordinate throws.
                return PreciseStationLocation(
                  __typename = __typename,
                  addressLine1 = addressLine1!!,
                  addressLine2 = addressLine2!!,
                  latitude = latitude!!,
                  longitude = longitude!!
                )
            }
            // Reached only when the name is not PreciseStationLocation; this variant carries a
            // name instead of address lines.
            if (__typename=="ApproximateStationLocation") {
                var name: String? = null
                var latitude: Double? = null
                var longitude: Double? = null
                while (true) {
                    when (reader.selectName(ApproximateStationLocationFields.fieldNames)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Same rule as above: name, latitude and longitude are all required for this
                // variant.
                return ApproximateStationLocation(
                  __typename = __typename,
                  name = name!!,
                  latitude = latitude!!,
                  longitude = longitude!!
                )
            }
            // Any other type name falls through to here; the loop matches keys against a list that
            // holds only __typename, so no other field is stored.
            while (true) {
                when (reader.selectName(UnknownStationLocation.fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fallback keeps only the type name, so writing it back with toJson emits only
            // __typename.
            return OtherLocation(__typename)
        }

        /**
         * Dispatches on the runtime class of the value; a StationLocation of any subtype other
         * than these three writes no fields at all.
         */
        public override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: StationLocation,
        ) {
            // The keys are written in the same order as PreciseStationLocationFields, starting
            // with __typename.
            if (value is PreciseStationLocation) {
                writer.name("__typename")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
                writer.name("addressLine1")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1) }
                writer.name("addressLine2")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2) }
                writer.name("latitude")
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude) }
                writer.name("longitude")
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude) }
            } else if (value is ApproximateStationLocation) {
                writer.name("__typename")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
                writer.name("name")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.name) }
                writer.name("latitude")
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude) }
                writer.name("longitude")
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude) }
            } else if (value is OtherLocation) {
                // For the fallback, only the stored type name is written.
                writer.name("__typename")
            .apply { StringAdapter.toJson(writer, customScalarAdapters, value.__typename) }
            }
        }


        }

        /**
         * Key list for the fallback branch: only __typename is matched.
         */
        public object UnknownStationLocation {
        public val fieldNames: List<String> = listOf("__typename")

        }

        /**
         * Key list for the PreciseStationLocation branch; index 0 is __typename, so that branch's
         * when can read it again.
         */
        public object PreciseStationLocationFields {
        public val fieldNames: List<String> = listOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude")

        }


        }

        /**
         * Adapter for the optional address coordinates; once the object exists, latitude and
         * longitude are both required doubles.
         */
        public object LatLonAdapter : Adapter<AddressLatLon> {
        public val fieldNames: List<String> = listOf("latitude", "longitude")

        /**
         * If only one of latitude or longitude is present, the !! on the other one throws.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLatLon {
            var latitude: Double? = null
            var longitude: Double? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude) }
                writer.name("longitude")
            .apply { DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude) }
        }


        }

        /**
         * Adapter for the optional pickup window; both ends use the same AWSDateTimeScalar adapter
         * lookup as the delivery's own start and end.
         */
        public object PickupWindowAdapter : Adapter<PickupWindow> {
        public val fieldNames: List<String> = listOf("start", "end")

        /**
         * start and end are stored as read, and no ordering between them is enforced here.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupWindow {
            var start: ZonedDateTime? = null
            var end: ZonedDateTime? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    1 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
            // Writing needs the same AWSDateTimeScalar adapter to be registered, because that
            // adapter turns each ZonedDateTime back into JSON.
            writer.name("start")
            .apply { customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start) }
                writer.name("end")
            .apply { customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end) }
        }


        }
        }
        }
}
