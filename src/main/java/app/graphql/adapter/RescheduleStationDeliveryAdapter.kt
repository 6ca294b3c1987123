/*
 * Converts the rescheduleStationDelivery mutation's data to and from JSON. The root adapter reads
 * one nullable result object. ResultAdapter reads the type name first, then takes one of three
 * branches: a delivery read slot by slot into an array, an error wrapper, or a fallback that keeps
 * only the type name. Each nested object (coordinates, pickup window, onboarding video, station
 * and its location) has its own adapter. Date-times use whatever adapter the CustomScalarAdapters
 * registry holds for AWSDateTime. ObjectAdapter supplies the surrounding begin and end of each
 * object, so the inner adapters only read and write names.
 */
package app.graphql.adapter

import app.adapter.BikeModelAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.adapter.RescheduleDeliveryErrorAdapter
import app.api.AWSDateTimeScalar
import app.graphql2.RescheduleStationDeliveryMutation.Data
import app.graphql2.RescheduleStationDeliveryMutation.Data.VehicleDeliveryRescheduleStationDelivery as Delivery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import java.time.ZonedDateTime

/**
 * Reads and writes the data of the rescheduleStationDelivery mutation: a VehicleDelivery (the
 * CoreVehicleDeliveryFields fragment), a RescheduleStationDeliveryError, or another type.
 */
object RescheduleStationDeliveryAdapter : Adapter<Data> {
    /**
     * The only name the root object answers to. selectName returns its index, 0, on a match.
     */
    private val ROOT = listOf("rescheduleStationDelivery")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var result: Data.RescheduleStationDeliveryResult? = null
        // Loops while the root name keeps matching, so the last occurrence wins. If it never
        // appears, result stays null and Data(null) is returned.
        while (reader.selectName(ROOT) == 0) {
            result = ObjectAdapter(ResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return Data(result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // The name is always written. nullable() then writes a JSON null when there is no result.
        writer.name("rescheduleStationDelivery")
        ObjectAdapter(ResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.rescheduleStationDelivery)
    }

    /**
     * The adapter is looked up from the registry passed in on each call rather than cached, so
     * every read and write of start, end and the pickup window uses the caller's registry.
     */
    private fun times(customScalarAdapters: CustomScalarAdapters) = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)

    object ResultAdapter : Adapter<Data.RescheduleStationDeliveryResult> {
        // A name's position in this list is both its slot in the value array and its number in the
        // when below. Inserting or reordering a name means renumbering both, or values land in the
        // wrong constructor arguments.
        private val DELIVERY = listOf("__typename", "id", "status", "address", "addressLatLon", "start", "end", "reason", "onfleet_trackingurl",
            "model", "modelName", "comment", "pickupWindow", "station", "onboardingVideo", "customerHasBattery")
        // Names an error result may carry, indexed 0 and 1 in the when of that branch.
        private val ERROR = listOf("__typename", "error")
        private val OTHER = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data.RescheduleStationDeliveryResult {
            // The type name is read before a branch is chosen. It is a var because the error and
            // fallback branches overwrite it if __typename turns up again in the loop.
            var typename = reader.readTypename()
            when (typename) {
                "VehicleDelivery" -> {
                    // One nullable slot per name in DELIVERY. A slot whose name never appears
                    // stays null.
                    val v = arrayOfNulls<Any>(DELIVERY.size)
                    while (true) {
                        val i = reader.selectName(DELIVERY)
                        // For a negative index, the break runs while the value is being evaluated,
                        // so nothing is stored. The coercion only keeps the index expression
                        // non-negative.
                        v[i.coerceAtLeast(0)] = when (i) {
                            // Slots 0, 1, 3, 10 and 11 are __typename, id, address, modelName and
                            // comment, all read as non-null strings.
                            0, 1, 3, 10, 11 -> StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
                            // addressLatLon may be null, so its object adapter is wrapped with
                            // nullable().
                            4 -> ObjectAdapter(LatLonAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                            // Slots 5 and 6, start and end, both go through the registry's
                            // date-time adapter.
                            5, 6 -> times(customScalarAdapters).fromJson(reader, customScalarAdapters)
                            7 -> DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
                            // onfleet_trackingurl is the only plain string allowed to be null.
                            8 -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            9 -> BikeModelAdapter.fromJson(reader, customScalarAdapters)
                            12 -> ObjectAdapter(PickupWindowAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                            13 -> ObjectAdapter(StationAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                            14 -> ObjectAdapter(VideoAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                            15 -> BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Every required slot is cast without a null check. For example, JSON lacking
                    // "id" leaves v[1] null, and v[1] as String throws. __typename alone falls
                    // back to the name read on entry.
                    return Delivery(
                        __typename = (v[0] ?: typename) as String, id = v[1] as String, status = v[2] as app.api.DeliveryStatus,
                        address = v[3] as String, addressLatLon = v[4] as Delivery.AddressLatLon?, start = v[5] as ZonedDateTime,
                        end = v[6] as ZonedDateTime, reason = v[7] as app.api.DeliveryReason, onfleet_trackingurl = v[8] as String?,
                        model = v[9] as app.api.BikeModel, modelName = v[10] as String, comment = v[11] as String,
                        pickupWindow = v[12] as Delivery.PickupWindow?, station = v[13] as Delivery.Station?,
                        onboardingVideo = v[14] as Delivery.OnboardingVideo?, customerHasBattery = v[15] as Boolean,
                    )
                }
                "RescheduleStationDeliveryError" -> {
                    // Stays null until an error field is read. The !! below throws if the object
                    // had none.
                    var error: app.api.RescheduleDeliveryError? = null
                    while (true) {
                        when (reader.selectName(ERROR)) {
                            // A later __typename replaces the one read on entry.
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> error = RescheduleDeliveryErrorAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return Data.RescheduleStationDeliveryErrorRescheduleStationDelivery(typename, error!!)
                }
                else -> {
                    // Only __typename is recognised here, and the loop stops at the first negative
                    // index from selectName.
                    while (reader.selectName(OTHER) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    return Data.OtherRescheduleStationDelivery(typename)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data.RescheduleStationDeliveryResult) {
            // The when covers the three result kinds. Each branch writes __typename first,
            // matching the read side.
            when (value) {
                is Delivery -> {
                    // Names are written in DELIVERY's order, so output read back by fromJson fills
                    // the same slots.
                    writer.name("__typename").value(value.__typename)
                    writer.name("id").value(value.id)
                    writer.name("status"); DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)
                    writer.name("address").value(value.address)
                    writer.name("addressLatLon"); ObjectAdapter(LatLonAdapter, false).nullable().toJson(writer, customScalarAdapters, value.addressLatLon)
                    writer.name("start"); times(customScalarAdapters).toJson(writer, customScalarAdapters, value.start)
                    writer.name("end"); times(customScalarAdapters).toJson(writer, customScalarAdapters, value.end)
                    writer.name("reason"); DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)
                    writer.name("onfleet_trackingurl"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)
                    writer.name("model"); BikeModelAdapter.toJson(writer, customScalarAdapters, value.model)
                    writer.name("modelName").value(value.modelName)
                    writer.name("comment").value(value.comment)
                    writer.name("pickupWindow"); ObjectAdapter(PickupWindowAdapter, false).nullable().toJson(writer, customScalarAdapters, value.pickupWindow)
                    writer.name("station"); ObjectAdapter(StationAdapter, false).nullable().toJson(writer, customScalarAdapters, value.station)
                    writer.name("onboardingVideo"); ObjectAdapter(VideoAdapter, false).nullable().toJson(writer, customScalarAdapters, value.onboardingVideo)
                    writer.name("customerHasBattery").value(value.customerHasBattery)
                }
                is Data.RescheduleStationDeliveryErrorRescheduleStationDelivery -> {
                    writer.name("__typename").value(value.__typename)
                    // The error is written through its own adapter, with no null check, since the
                    // type holds it as non-null.
                    writer.name("error"); RescheduleDeliveryErrorAdapter.toJson(writer, customScalarAdapters, value.error)
                }
                is Data.OtherRescheduleStationDelivery -> writer.name("__typename").value(value.__typename)
            }
        }
    }

    /**
     * Coordinates go into a DoubleArray whose entries start at 0.0, so a missing latitude or
     * longitude reads as 0.0 instead of failing.
     */
    object LatLonAdapter : Adapter<Delivery.AddressLatLon> {
        private val NAMES = listOf("latitude", "longitude")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delivery.AddressLatLon {
            val v = DoubleArray(2)
            while (true) {
                val i = reader.selectName(NAMES)
                if (i < 0) break
                // i is 0 for latitude and 1 for longitude, matching NAMES.
                v[i] = DoubleAdapter.fromJson(reader, customScalarAdapters)
            }
            return Delivery.AddressLatLon(v[0], v[1])
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delivery.AddressLatLon) {
            writer.name("latitude").value(value.latitude)
            writer.name("longitude").value(value.longitude)
        }
    }

    object PickupWindowAdapter : Adapter<Delivery.PickupWindow> {
        private val NAMES = listOf("start", "end")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delivery.PickupWindow {
            // Slot 0 holds start and slot 1 end, in NAMES order.
            val v = arrayOfNulls<ZonedDateTime>(2)
            while (true) {
                val i = reader.selectName(NAMES)
                if (i < 0) break
                v[i] = times(customScalarAdapters).fromJson(reader, customScalarAdapters)
            }
            // Both bounds are required: a window missing either one throws here.
            return Delivery.PickupWindow(v[0]!!, v[1]!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delivery.PickupWindow) {
            writer.name("start"); times(customScalarAdapters).toJson(writer, customScalarAdapters, value.start)
            writer.name("end"); times(customScalarAdapters).toJson(writer, customScalarAdapters, value.end)
        }
    }

    object VideoAdapter : Adapter<Delivery.OnboardingVideo> {
        /**
         * Slot 0 is placeholderUrl and slot 1 videoUrl. The constructor below receives them in
         * that order, and toJson writes them in the same order.
         */
        private val NAMES = listOf("placeholderUrl", "videoUrl")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delivery.OnboardingVideo {
            val v = arrayOfNulls<String>(2)
            while (true) {
                val i = reader.selectName(NAMES)
                if (i < 0) break
                v[i] = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // A video missing either URL throws at the !!.
            return Delivery.OnboardingVideo(v[0]!!, v[1]!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delivery.OnboardingVideo) {
            writer.name("placeholderUrl").value(value.placeholderUrl)
            writer.name("videoUrl").value(value.videoUrl)
        }
    }

    object StationAdapter : Adapter<Delivery.Station> {
        private val NAMES = listOf("__typename", "id", "photosUrl", "location")
        /**
         * Location names: indices 1 to 3 are strings and 4 to 5 are doubles. LocationAdapter's i <
         * 4 test relies on this split.
         */
        private val LOCATION = listOf("__typename", "addressLine1", "addressLine2", "name", "latitude", "longitude")

        /**
         * Every station field is required. Any one left unset makes the !! in the constructor call
         * throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delivery.Station {
            var typename: String? = null
            var id: String? = null
            var photos: List<String>? = null
            var location: Delivery.Station.Location2? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // photosUrl is a list of non-null strings with no nullable() wrapper.
                    2 -> photos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // location is not wrapped with nullable(), so a JSON null here is not
                    // accepted.
                    3 -> location = ObjectAdapter(LocationAdapter, false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Delivery.Station(typename!!, id!!, photos!!, location!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delivery.Station) {
            writer.name("__typename").value(value.__typename)
            writer.name("id").value(value.id)
            // The list adapter writes photosUrl as a JSON array, one string per entry.
            writer.name("photosUrl"); StringAdapter.list().toJson(writer, customScalarAdapters, value.photosUrl)
            writer.name("location"); ObjectAdapter(LocationAdapter, false).toJson(writer, customScalarAdapters, value.location)
        }

        object LocationAdapter : Adapter<Delivery.Station.Location2> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Delivery.Station.Location2 {
                val v = arrayOfNulls<Any>(LOCATION.size)
                // The type name fills slot 0 up front. A __typename met later in the loop
                // overwrites it with the same kind of value.
                v[0] = reader.readTypename()
                while (true) {
                    val i = reader.selectName(LOCATION)
                    if (i < 0) break
                    // For example, "latitude" gives i = 4 and is read as a double, while "name"
                    // gives i = 3 and is read as a string.
                    v[i] = if (i < 4) StringAdapter.fromJson(reader, customScalarAdapters) else DoubleAdapter.fromJson(reader, customScalarAdapters)
                }
                val typename = v[0] as String
                // A precise location takes addressLine1, addressLine2 and both coordinates, with
                // addressLine2 cast as non-null. An approximate one takes name and the
                // coordinates. Any other type keeps only its type name, and the values read for it
                // are dropped.
                return when (typename) {
                    "PreciseStationLocation" -> Delivery.Station.PreciseStationLocationLocation(typename, v[1] as String, v[2] as String, v[4] as Double, v[5] as Double)
                    "ApproximateStationLocation" -> Delivery.Station.ApproximateStationLocationLocation(typename, v[3] as String, v[4] as Double, v[5] as Double)
                    else -> Delivery.Station.OtherLocation(typename)
                }
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Delivery.Station.Location2) {
                // Every variant writes its type name first. OtherLocation writes nothing after it.
                writer.name("__typename").value(value.__typename)
                when (value) {
                    is Delivery.Station.PreciseStationLocationLocation -> {
                        writer.name("addressLine1").value(value.addressLine1)
                        writer.name("addressLine2").value(value.addressLine2)
                        writer.name("latitude").value(value.latitude)
                        writer.name("longitude").value(value.longitude)
                    }
                    is Delivery.Station.ApproximateStationLocationLocation -> {
                        writer.name("name").value(value.name)
                        writer.name("latitude").value(value.latitude)
                        writer.name("longitude").value(value.longitude)
                    }
                    else -> {}
                }
            }
        }
    }
}
