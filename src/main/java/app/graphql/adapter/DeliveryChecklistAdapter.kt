/*
 * Converts the JSON of the delivery-checklist mutation response to and from
 * DeliveryChecklistMutation.Data, using one Apollo Adapter object for each object in the response
 * tree. The top-level adapter reads the deliveryChecklist key and passes its object to
 * ChecklistItemAdapter. That adapter hands the coordinates, onboarding video, pickup window and
 * station to nested adapters, and the station hands its location to an adapter that picks a
 * subtype from __typename. Each fromJson fills nullable locals in a selectName loop over its own
 * RESPONSE_NAMES, then calls the constructor with `!!` on the required fields. Each toJson writes
 * its fields in the order that RESPONSE_NAMES lists them.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.api.AWSDateTimeScalar
import app.api.BikeModel
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.adapter.BikeModelAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.graphql2.DeliveryChecklistMutation
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.AddressLatLon
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.OnboardingVideo
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.PickupWindow
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.Station
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.Station.ApproximateStationLocationLocation as ApproximateStationLocation
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.Station.Location2 as Location
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.Station.OtherLocation
import app.graphql2.DeliveryChecklistMutation.Data.DeliveryChecklist.Station.PreciseStationLocationLocation as PreciseStationLocation
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The top-level adapter holds no mutable state, so the single object instance is shared by every
 * read and write of the mutation's Data.
 */
@Suppress("warnings")
object DeliveryChecklistAdapter : Adapter<DeliveryChecklistMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeliveryChecklistMutation.Data {
        // Stays null when the key is absent or its value is JSON null, and Data is then built with
        // a null checklist.
        var _deliveryChecklist: DeliveryChecklist? = null
        while (true) {
            // selectName returns the position of the next recognised key within RESPONSE_NAMES.
            // Only 0 (deliveryChecklist) is handled, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // ObjectAdapter with buffered set to false reads the nested object in stream
                    // order, and NullableAdapter turns a JSON null into a null value. These
                    // wrappers are created again on every call.
                    _deliveryChecklist = NullableAdapter(ObjectAdapter(ChecklistItemAdapter, false)).fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return DeliveryChecklistMutation.Data(
            deliveryChecklist = _deliveryChecklist,
        )
    }

    /**
     * Writes only the deliveryChecklist name and its value. No object is begun or ended here, so
     * the writer must already be inside an object when this is called.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeliveryChecklistMutation.Data,
    ) {
        writer.name("deliveryChecklist")
        // A null deliveryChecklist is written as JSON null through NullableAdapter.
        NullableAdapter(ObjectAdapter(ChecklistItemAdapter, false)).toJson(writer, customScalarAdapters, value.deliveryChecklist)
    }

    /**
     * The position of each name is the case number used in fromJson, so this list and the when
     * branches must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("deliveryChecklist")
    /**
     * Reads and writes the sixteen fields of one checklist. Scalars go through StringAdapter,
     * BooleanAdapter, the three enum adapters or the custom date-time adapter, and nested objects
     * go through the adapters declared inside this object.
     */
    object ChecklistItemAdapter : Adapter<DeliveryChecklist> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): DeliveryChecklist {
            // Every field starts as null, so after the loop a null value means that key was never
            // read or held JSON null.
            var __typename: String? = null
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
            // Keys may arrive in any order, because each one is matched by its name's index rather
            // than its position. The loop ends on the first selectName result that no branch
            // handles.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
                    3 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The fields read through NullableAdapter(ObjectAdapter(...)) are addressLatLon,
                    // pickupWindow, station and onboardingVideo, and all four are passed to the
                    // constructor without a null check.
                    4 -> addressLatLon = NullableAdapter(ObjectAdapter(LatLonAdapter, false)).fromJson(reader, customScalarAdapters)
                    // AWSDateTime is a custom scalar, so its ZonedDateTime adapter is looked up in
                    // customScalarAdapters by AWSDateTimeScalar.type on each read. It is not fixed
                    // in this file, and start and end share the same lookup.
                    5 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    6 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                    7 -> reason = DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
                    // onfleet_trackingurl is the only scalar here read with a nullable adapter,
                    // and it is passed below without `!!`, so it may be missing or null.
                    8 -> onfleet_trackingurl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
                    10 -> modelName = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> pickupWindow = NullableAdapter(ObjectAdapter(TimeWindowAdapter, false)).fromJson(reader, customScalarAdapters)
                    // station is index 13 because it is the fourteenth entry of RESPONSE_NAMES.
                    // Inserting a name earlier in the list shifts every later index, and the
                    // branch numbers would then need to shift with it.
                    13 -> station = NullableAdapter(ObjectAdapter(StationAdapter, false)).fromJson(reader, customScalarAdapters)
                    14 -> onboardingVideo = NullableAdapter(ObjectAdapter(VideoAdapter, false)).fromJson(reader, customScalarAdapters)
                    15 -> customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each field read through a non-null adapter is required. If any of those keys was
            // absent, its `!!` throws a NullPointerException and no partial checklist is returned.
            // The four nested objects and onfleet_trackingurl are passed as read.
            return DeliveryChecklist(
                __typename = __typename!!,
                id = id!!,
                status = status!!,
                address = address!!,
                addressLatLon = addressLatLon,
                start = start!!,
                end = end!!,
                reason = reason!!,
                onfleet_trackingurl = onfleet_trackingurl,
                model = model!!,
                modelName = modelName!!,
                comment = comment!!,
                pickupWindow = pickupWindow,
                station = station,
                onboardingVideo = onboardingVideo,
                customerHasBattery = customerHasBattery!!
            )
        }

        // Writes the fields in the same order and with the same adapters as fromJson reads them.
        // The null-capable wrappers emit JSON null for a missing nested object or tracking URL.
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: DeliveryChecklist,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)
            writer.name("addressLatLon")
            NullableAdapter(ObjectAdapter(LatLonAdapter, false)).toJson(writer, customScalarAdapters, value.addressLatLon)
            writer.name("start")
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
            NullableAdapter(ObjectAdapter(TimeWindowAdapter, false)).toJson(writer, customScalarAdapters, value.pickupWindow)
            writer.name("station")
            NullableAdapter(ObjectAdapter(StationAdapter, false)).toJson(writer, customScalarAdapters, value.station)
            writer.name("onboardingVideo")
            NullableAdapter(ObjectAdapter(VideoAdapter, false)).toJson(writer, customScalarAdapters, value.onboardingVideo)
            writer.name("customerHasBattery")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)
        }

        // Sixteen names, indexed 0 to 15, matching the sixteen branches of the when in fromJson.
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("__typename", "id",
            "status", "address", "addressLatLon", "start", "end", "reason", "onfleet_trackingurl", "model",
            "modelName", "comment", "pickupWindow", "station", "onboardingVideo", "customerHasBattery"))

        // Reads and writes the addressLatLon pair of doubles. It has its own RESPONSE_NAMES, which
        // selectName inside this object resolves instead of the checklist's list.
        object LatLonAdapter : Adapter<AddressLatLon> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressLatLon {
                var latitude: Double? = null
                var longitude: Double? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Both coordinates are required. For example, {"latitude": 52.5} with no longitude
                // throws at longitude!!.
                return AddressLatLon(
                    latitude = latitude!!,
                    longitude = longitude!!,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressLatLon) {
                writer.name("latitude")
                // Two statements share this line: the latitude value is written first, then the
                // longitude name, whose value follows on the next line.
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
            }

            val RESPONSE_NAMES: List<String> = listOf(*arrayOf("latitude", "longitude"))
        }

        // Reads and writes the onboarding video's two URL strings. Both are required, so an object
        // missing either key throws at its `!!`.
        object VideoAdapter : Adapter<OnboardingVideo> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingVideo {
                var placeholderUrl: String? = null
                var videoUrl: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return OnboardingVideo(
                    placeholderUrl = placeholderUrl!!,
                    videoUrl = videoUrl!!,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingVideo) {
                writer.name("placeholderUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)
                writer.name("videoUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
            }

            val RESPONSE_NAMES: List<String> = listOf(*arrayOf("placeholderUrl", "videoUrl"))
        }

        // Reads and writes the pickup window's start and end through the same custom AWSDateTime
        // adapter that the checklist uses for its own start and end.
        object TimeWindowAdapter : Adapter<PickupWindow> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupWindow {
                var start: ZonedDateTime? = null
                var end: ZonedDateTime? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                        1 -> end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return PickupWindow(
                    start = start!!,
                    end = end!!,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupWindow) {
                writer.name("start")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)
                writer.name("end")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)
            }

            val RESPONSE_NAMES: List<String> = listOf(*arrayOf("start", "end"))
        }

        // Reads and writes a station: its type name, id, list of photo URL strings and a required
        // location. The location is delegated to StationLocationAdapter, whose concrete type
        // depends on __typename.
        object StationAdapter : Adapter<Station> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Station {
                var __typename: String? = null
                var id: String? = null
                // An empty JSON array gives an empty list, while a missing photosUrl key fails at
                // photosUrl!! below.
                var photosUrl: List<String>? = null
                var location: Location? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        // photosUrl is read with ListAdapters.readList but written with
                        // ListAdapter(StringAdapter); a change to the element type must be made in
                        // both places.
                        2 -> photosUrl = StringAdapter.list().fromJson(reader, customScalarAdapters)
                        // location goes through ObjectAdapter directly, without adapterOf, and is
                        // then passed with `!!`; a missing "location" key throws.
                        3 -> location = ObjectAdapter(StationLocationAdapter, false).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // All four station fields are required, so the location subtype built by
                // StationLocationAdapter is always present in a Station returned from here.
                return Station(
                    __typename = __typename!!,
                    id = id!!,
                    photosUrl = photosUrl!!,
                    location = location!!,
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Station) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("photosUrl")
                // Writes a JSON array of strings, the same shape that branch 2 of fromJson reads
                // back.
                ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)
                writer.name("location")
                // Without NullableAdapter, location is written as a plain object, which matches
                // its non-null read.
                ObjectAdapter(StationLocationAdapter, false).toJson(writer, customScalarAdapters, value.location)
            }

            /**
             * Station keys by index: 0 __typename, 1 id, 2 photosUrl, 3 location.
             */
            val RESPONSE_NAMES: List<String> = listOf(*arrayOf("__typename", "id", "photosUrl", "location"))
            /**
             * Key lists for each location subtype, used only by the matching branch of
             * StationLocationAdapter.fromJson, where each index selects the branch case of the
             * same number.
             */
            object ApproximateStationLocationFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf("__typename", "name", "latitude", "longitude"))
            }

            object PreciseStationLocationFields {
                val RESPONSE_NAMES: List<String> = listOf(*arrayOf("__typename", "addressLine1", "addressLine2", "latitude", "longitude"))
            }

            object OtherStationLocationFields {
                /**
                 * The fallback subtype has no fields of its own, so only __typename is matched.
                 */
                val RESPONSE_NAMES: List<String> = listOf("__typename")
            }

            /**
             * Reads a station location by first taking its __typename, then parsing only the keys
             * that belong to that subtype. Writing dispatches on the runtime class instead of the
             * stored type name.
             */
            object StationLocationAdapter : Adapter<Location> {
                // The concrete location type is chosen by the __typename read up front
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location {
                    // The type name is taken before any other field is selected. It decides the
                    // branch below and also seeds that branch's __typename.
                    val typename = reader.readTypename()
                    return when (typename) {
                        "PreciseStationLocation" -> {
                            // Pre-set from typename, so __typename!! holds even if the loop never
                            // matches index 0.
                            var __typename: String? = typename
                            var addressLine1: String? = null
                            var addressLine2: String? = null
                            var latitude: Double? = null
                            var longitude: Double? = null
                            while (true) {
                                // PreciseStationLocation keys by index: 0 __typename, 1
                                // addressLine1, 2 addressLine2, 3 latitude, 4 longitude.
                                when (reader.selectName(PreciseStationLocationFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // All five fields are required. A precise location missing
                            // addressLine2, for example, throws at addressLine2!!.
                            PreciseStationLocation(
                                __typename = __typename!!,
                                addressLine1 = addressLine1!!,
                                addressLine2 = addressLine2!!,
                                latitude = latitude!!,
                                longitude = longitude!!,
                            )
                        }

                        "ApproximateStationLocation" -> {
                            // Seeded from typename like the precise branch, so the name, latitude
                            // and longitude keys are the ones that must appear.
                            var __typename: String? = typename
                            var name: String? = null
                            var latitude: Double? = null
                            var longitude: Double? = null
                            while (true) {
                                // ApproximateStationLocation keys by index: 0 __typename, 1 name,
                                // 2 latitude, 3 longitude.
                                when (reader.selectName(ApproximateStationLocationFields.RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            ApproximateStationLocation(
                                __typename = __typename!!,
                                name = name!!,
                                latitude = latitude!!,
                                longitude = longitude!!,
                            )
                        }

                        else -> {
                            // Any type name other than the two above lands here as a non-null
                            // String. For example, "FooLocation" yields OtherLocation(__typename =
                            // "FooLocation"), and its remaining keys are not read into it.
                            var __typename: String = typename
                            while (true) {
                                when (reader.selectName(OtherStationLocationFields.RESPONSE_NAMES)) {
                                    // Only __typename is selected here, so any other fields of an
                                    // unknown subtype are not kept in the result.
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // No `!!` is needed here, because __typename was declared non-null
                            // from the start.
                            OtherLocation(
                                __typename = __typename,
                            )
                        }
                    }
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location) {
                    // Dispatches on the runtime class rather than on the stored __typename. A
                    // Location of any other class writes no fields.
                    when (value) {
                        is PreciseStationLocation -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("addressLine1")
                            StringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)
                            writer.name("addressLine2")
                            StringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)
                            writer.name("latitude")
                            // Two statements share this line: the latitude value, then the
                            // longitude name, whose value follows next.
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                        }

                        is ApproximateStationLocation -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("latitude")
                            // Same layout as the precise branch: the latitude value, then the
                            // longitude name, with its value on the next line.
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude); writer.name("longitude")
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                        }

                        is OtherLocation -> {
                            // Only __typename is written, so an OtherLocation read through the
                            // fallback branch round-trips with just its type name.
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        }
                    }
                }
            }
        }
    }
}
