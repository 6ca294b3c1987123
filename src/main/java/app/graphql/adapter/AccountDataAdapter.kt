/*
 * Converts the JSON result of CoreStateQuery to and from its Kotlin Data model. AccountDataAdapter
 * handles the top-level object and passes each field to a nested adapter object for the account,
 * vehicle delivery, vehicle, combination lock, repair booking, member status or ID verification
 * request. Every fromJson runs a loop on reader.selectName over a list of names and stores each
 * value in a nullable local by the index it gets back. Once the loop breaks, it builds the model,
 * applying !! to required fields. Every toJson writes name/value pairs without opening or closing
 * the object, so ObjectAdapter(…, false), or the caller at the top level, supplies the braces. The
 * vehicle, station location and verification details are polymorphic: __typename picks a concrete
 * class, and any unknown name falls back to an Other class that holds only the typename.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.json.readTypename

import com.apollographql.apollo3.api.*

import app.adapter.BikeConnectivityTypeAdapter
import app.adapter.BikeLocationSourceAdapter
import app.adapter.BikeModelAdapter
import app.adapter.CustomerStateAdapter
import app.adapter.DanceAreaAdapter
import app.adapter.DeliveryReasonAdapter
import app.adapter.DeliveryStatusAdapter
import app.adapter.ExperienceTypeAdapter
import app.adapter.IdVerificationStatusAdapter
import app.adapter.RepairBookingFailureReasonAdapter
import app.adapter.RepairBookingStatusAdapter
import java.time.ZonedDateTime
import app.graphql2.CoreStateQuery
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.api.AWSDateTimeScalar
import app.api.BikeConnectivityType
import app.api.BikeLocationSource
import app.api.BikeModel
import app.api.CustomerState
import app.api.DanceArea
import app.api.DeliveryReason
import app.api.DeliveryStatus
import app.api.ExperienceType
import app.api.IdVerificationStatus
import app.api.RepairBookingFailureReason
import app.api.RepairBookingStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Singleton adapter for the whole query result, with no state of its own. account, vehicleDelivery
 * and memberStatus are read and written through a plain ObjectAdapter. The other four fields get a
 * NullableAdapter around it. Both directions use the same pairing, so reading and writing agree on
 * which children may be null.
 */
object AccountDataAdapter : Adapter<CoreStateQuery.Data> {
    /**
     * Reads the top-level fields in whatever order they arrive. Each key is looked up in
     * RESPONSE_NAMES and sent to the matching child adapter. No beginObject is called here, so the
     * reader must already be positioned inside the object. Example: keys "memberStatus" then
     * "account" give indices 5 then 0, filling _memberStatus before _account; the order has no
     * effect on the result.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CoreStateQuery.Data {
        // Every local starts as null so that an absent key can still be detected after the loop.
        // Required ones fail at the !! below, and optional ones stay null in the result.
        var _account: CoreStateQuery.Data.Account2? = null
        var _vehicleDelivery: CoreStateQuery.Data.VehicleDelivery? = null
        var _vehicle: CoreStateQuery.Data.Vehicle? = null
        var _combinationLock: CoreStateQuery.Data.CombinationLock? = null
        var _currentRepairBooking: CoreStateQuery.Data.CurrentRepairBooking? = null
        var _memberStatus: CoreStateQuery.Data.MemberStatus? = null
        var _idVerificationRequest: CoreStateQuery.Data.IdVerificationRequest? = null
        // The only exit from this loop is the else branch, taken when selectName returns an index
        // outside 0..6, for example -1 at the end of the object.
        while (true) {
            // The integer branches are positions in RESPONSE_NAMES. Inserting or reordering a name
            // in that list without renumbering these branches would route values into the wrong
            // variable.
            when (reader.selectName(RESPONSE_NAMES)) {
                // ObjectAdapter with false wraps AccountAdapter in beginObject/endObject without
                // buffering, so AccountAdapter itself reads only the inner fields. There is no
                // NullableAdapter here, so a JSON null for account is not accepted.
                0 -> _account = ObjectAdapter(AccountAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.Account2
                // The delivery is required like the account. A missing key leaves _vehicleDelivery
                // null and makes the build below throw.
                1 -> _vehicleDelivery = ObjectAdapter(VehicleDeliveryAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.VehicleDelivery
                // The vehicle may be JSON null. NullableAdapter then returns null without calling
                // VehicleAdapter, so Data.vehicle is null both when the key is absent and when its
                // value is null.
                2 -> _vehicle = NullableAdapter(ObjectAdapter(VehicleAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.Vehicle?
                3 -> _combinationLock = NullableAdapter(ObjectAdapter(CombinationLockAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.CombinationLock?
                4 -> _currentRepairBooking = NullableAdapter(ObjectAdapter(RepairBookingAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.CurrentRepairBooking?
                5 -> _memberStatus = ObjectAdapter(MemberStatusAdapter, false).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.MemberStatus
                // The ID verification request is optional like the vehicle, the lock and the
                // repair booking. A JSON null or an absent key both leave it null.
                6 -> _idVerificationRequest = NullableAdapter(ObjectAdapter(IdVerificationRequestAdapter, false)).fromJson(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data.IdVerificationRequest?
                else -> break
            }
        }

        // The result is built only after the loop. !! throws NullPointerException if account,
        // vehicleDelivery or memberStatus never appeared, so a response missing any of them fails
        // as a whole instead of giving a partial Data.
        return CoreStateQuery.Data(
            account = _account!!,
            vehicleDelivery = _vehicleDelivery!!,
            vehicle = _vehicle,
            combinationLock = _combinationLock,
            currentRepairBooking = _currentRepairBooking,
            memberStatus = _memberStatus!!,
            idVerificationRequest = _idVerificationRequest,
        )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order with the same adapter wrapping used for
     * reading, so fromJson can read the output back. It emits only names and values, so the caller
     * must open the enclosing object before the call and close it after.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CoreStateQuery.Data
    ) {
        // This name must equal RESPONSE_NAMES entry 0. Otherwise a written value would not map to
        // branch 0 on read-back, and the build there would fail on _account!!.
        writer.name("account")
        ObjectAdapter(AccountAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.account,
        )

        // The delivery is written through a plain ObjectAdapter, matching its required read in
        // branch 1.
        writer.name("vehicleDelivery")
        ObjectAdapter(VehicleDeliveryAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.vehicleDelivery,
        )

        // A null vehicle is still written, as an explicit JSON null through NullableAdapter, so
        // the "vehicle" key is present in the output either way.
        writer.name("vehicle")
        NullableAdapter(ObjectAdapter(VehicleAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.vehicle,
        )

        // Same nullable pattern as the vehicle. A missing lock becomes "combinationLock": null
        // rather than an absent key.
        writer.name("combinationLock")
        NullableAdapter(ObjectAdapter(CombinationLockAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.combinationLock,
        )

        // The key is "currentRepairBooking", but the adapter is RepairBookingAdapter. The name
        // must match RESPONSE_NAMES entry 4, not the adapter's name.
        writer.name("currentRepairBooking")
        NullableAdapter(ObjectAdapter(RepairBookingAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.currentRepairBooking,
        )

        // memberStatus is written without NullableAdapter, matching its required read in branch 5.
        writer.name("memberStatus")
        ObjectAdapter(MemberStatusAdapter, false).toJson(
            writer,
            customScalarAdapters,
            value.memberStatus,
        )

        // The last field written mirrors branch 6. A null request produces
        // "idVerificationRequest": null.
        writer.name("idVerificationRequest")
        NullableAdapter(ObjectAdapter(IdVerificationRequestAdapter, false)).toJson(
            writer,
            customScalarAdapters,
            value.idVerificationRequest,
        )

    }

    /**
     * Order matters: index i here is branch i in fromJson. Example: "currentRepairBooking" sits at
     * position 4, matching branch 4, which uses RepairBookingAdapter. It is a val on the singleton
     * object, so the list is created once and shared by every call.
     */
    val RESPONSE_NAMES = listOf(*arrayOf(
        "account",
        "vehicleDelivery",
        "vehicle",
        "combinationLock",
        "currentRepairBooking",
        "memberStatus",
        "idVerificationRequest",
    ))

    /**
     * Reads the account, in which all nine fields are required. Every local ends in !!, so a
     * missing key among them, including danceArea, throws when Account2 is built. DanceArea values
     * go through DanceAreaAdapter from app.adapter instead of an Apollo built-in adapter.
     */
    object AccountAdapter : Adapter<CoreStateQuery.Data.Account2> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.Account2 {
            // _typename keeps the GraphQL __typename string so that toJson can write it back
            // unchanged.
            var _typename: String? = null
            var _address: String? = null
            var _email: String? = null
            var _firstname: String? = null
            var _id: String? = null
            var _lastname: String? = null
            var _phone: String? = null
            var _danceArea: DanceArea? = null
            var _termsUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is at index 0 in this list, but as with the other keys, where it
                    // appears in the JSON object makes no difference to this loop.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    // address, email, firstname, id, lastname and phone all use StringAdapter, so
                    // each one is a required non-null string.
                    1 -> _address = StringAdapter.fromJson(reader, customScalarAdapters) as String // address
                    2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters) as String // email
                    3 -> _firstname = StringAdapter.fromJson(reader, customScalarAdapters) as String // firstname
                    4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String // id
                    5 -> _lastname = StringAdapter.fromJson(reader, customScalarAdapters) as String // lastname
                    6 -> _phone = StringAdapter.fromJson(reader, customScalarAdapters) as String // phone
                    // No cast is needed here, because the result is assigned straight to a
                    // DanceArea? local. DanceAreaAdapter.fromJson therefore already yields a
                    // DanceArea.
                    7 -> _danceArea = DanceAreaAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key is "termsURL", as is the property. The read uses index
                    // 8, and the write below has to spell the key the same way.
                    8 -> _termsUrl = StringAdapter.fromJson(reader, customScalarAdapters) as String // termsURL
                    else -> break
                }
            }

            // Each !! enforces a non-null field. Example: a payload without "phone" passes through
            // the loop and then throws here.
            return CoreStateQuery.Data.Account2(
                __typename = _typename!!,
                address = _address!!,
                email = _email!!,
                firstname = _firstname!!,
                id = _id!!,
                lastname = _lastname!!,
                phone = _phone!!,
                danceArea = _danceArea!!,
                termsURL = _termsUrl!!,
            )
        }

        // Writes the nine fields in RESPONSE_NAMES order. The ObjectAdapter that wraps
        // AccountAdapter in the parent opens and closes the object around these pairs.
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.Account2
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)

            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("firstname")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstname)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("lastname")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastname)

            writer.name("phone")
            StringAdapter.toJson(writer, customScalarAdapters, value.phone)

            // danceArea goes back through the same DanceAreaAdapter used for reading, so the
            // written form is the one fromJson expects.
            writer.name("danceArea")
            DanceAreaAdapter.toJson(writer, customScalarAdapters, value.danceArea)

            // This must stay "termsURL", matching RESPONSE_NAMES entry 8, or a written value will
            // not read back into termsURL.
            writer.name("termsURL")
            StringAdapter.toJson(writer, customScalarAdapters, value.termsURL)

        }

        // Nine names for indices 0..8, one per branch in fromJson. A new account field needs an
        // entry here, a matching branch, a constructor argument and a write in toJson.
        val RESPONSE_NAMES = listOf(*arrayOf(
            "__typename",
            "address",
            "email",
            "firstname",
            "id",
            "lastname",
            "phone",
            "danceArea",
            "termsURL",
        ))
    }
    /**
     * Reads the delivery record of 16 fields. addressLatLon, onfleet_trackingurl, pickupWindow,
     * station and onboardingVideo may be null, and all the others are required. Nested objects are
     * handled by the adapters declared inside this object: coordinates, pickup window, station and
     * onboarding video.
     */
    object VehicleDeliveryAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.VehicleDelivery {
            var _typename: String? = null
            var _id: String? = null
            var _status: DeliveryStatus? = null
            var _address: String? = null
            var _addressLatLon: CoreStateQuery.Data.VehicleDelivery.AddressLatLon? = null
            // _start and _end both use the AWSDateTimeScalar adapter and are both required, so the
            // delivery time range is always two ZonedDateTime values.
            var _start: ZonedDateTime? = null
            var _end: ZonedDateTime? = null
            var _reason: DeliveryReason? = null
            var _onfleetTrackingurl: String? = null
            var _model: BikeModel? = null
            var _modelName: String? = null
            var _comment: String? = null
            var _pickupWindow: CoreStateQuery.Data.VehicleDelivery.PickupWindow? = null
            var _station: CoreStateQuery.Data.VehicleDelivery.Station2? = null
            var _onboardingVideo: CoreStateQuery.Data.VehicleDelivery.OnboardingVideo? = null
            var _customerHasBattery: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String // id
                    // DeliveryStatusAdapter's result is stored without a NullableAdapter. status
                    // is therefore required, and like reason and model it is checked only by the
                    // !! in the build below.
                    2 -> _status =
                        DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _address = StringAdapter.fromJson(reader, customScalarAdapters) as String // address
                    // The coordinates are an optional nested object. DeliveryCoordinatesAdapter
                    // reads only latitude and longitude inside it.
                    4 -> _addressLatLon = NullableAdapter(ObjectAdapter(DeliveryCoordinatesAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.VehicleDelivery.AddressLatLon?
                    5 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // start
                    // end is looked up the same way as start. Both are required and written back
                    // with the same adapter.
                    6 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // end
                    // reason is required and goes through DeliveryReasonAdapter from app.adapter.
                    // Its value has no cast, because the adapter's result already has the
                    // DeliveryReason type.
                    7 -> _reason =
                        DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key is "onfleet_trackingurl", as is the property.
                    // It is the only optional plain string in this object, so
                    // its cast is to String?.
                    8 -> _onfleetTrackingurl = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String? // onfleet_trackingurl
                    9 -> _model = BikeModelAdapter.fromJson(reader, customScalarAdapters)
                    // modelName and comment both use StringAdapter and are required. An empty
                    // string is a valid value for them, but JSON null is not.
                    10 -> _modelName = StringAdapter.fromJson(reader, customScalarAdapters) as String // modelName
                    11 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters) as String // comment
                    // The pickup window is optional. When present, PickupWindowAdapter requires
                    // both of its ends.
                    12 -> _pickupWindow = NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.VehicleDelivery.PickupWindow?
                    13 -> _station = NullableAdapter(ObjectAdapter(StationAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.VehicleDelivery.Station2?
                    14 -> _onboardingVideo = NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.VehicleDelivery.OnboardingVideo?
                    15 -> _customerHasBattery = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean // customerHasBattery
                    else -> break
                }
            }

            // Only the five nullable properties are passed without !!. Example: a delivery without
            // a "station" key yields station = null, while one without "customerHasBattery" throws
            // here.
            return CoreStateQuery.Data.VehicleDelivery(
                __typename = _typename!!,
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
                customerHasBattery = _customerHasBattery!!,
            )
        }

        /**
         * Writes all 16 fields in RESPONSE_NAMES order. Optional ones go through NullableAdapter
         * or NullableStringAdapter, so they appear as explicit JSON nulls instead of missing keys.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.VehicleDelivery
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("status")
            DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)

            // addressLatLon is written with the same NullableAdapter(ObjectAdapter(...)) pairing
            // used in branch 4, so a null value round-trips as null.
            writer.name("addressLatLon")
            NullableAdapter(ObjectAdapter(DeliveryCoordinatesAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.addressLatLon,
            )

            // Writes start through the same registered AWSDateTimeScalar adapter used for reading,
            // so the text format is decided by that adapter.
            writer.name("start")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

            writer.name("end")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

            writer.name("reason")
            DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)

            // The underscore spelling must match RESPONSE_NAMES entry 8. Renaming it on only one
            // side would drop the value when the output is read back.
            writer.name("onfleet_trackingurl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.onfleet_trackingurl)

            writer.name("model")
            BikeModelAdapter.toJson(writer, customScalarAdapters, value.model)

            writer.name("modelName")
            StringAdapter.toJson(writer, customScalarAdapters, value.modelName)

            writer.name("comment")
            StringAdapter.toJson(writer, customScalarAdapters, value.comment)

            writer.name("pickupWindow")
            NullableAdapter(ObjectAdapter(PickupWindowAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.pickupWindow,
            )

            writer.name("station")
            // A null station is written as JSON null. A present one goes through StationAdapter,
            // which also writes its polymorphic location.
            NullableAdapter(ObjectAdapter(StationAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.station,
            )

            writer.name("onboardingVideo")
            NullableAdapter(ObjectAdapter(OnboardingVideoAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.onboardingVideo,
            )

            // customerHasBattery is written through BooleanAdapter to match its required read in
            // branch 15.
            writer.name("customerHasBattery")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.customerHasBattery)

        }

        /**
         * Sixteen names for branches 0..15. fromJson relies on "onfleet_trackingurl" being at 8
         * and "customerHasBattery" at 15.
         */
        val RESPONSE_NAMES = listOf(*arrayOf(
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
        ))

        /**
         * Reads a latitude/longitude pair as two required doubles. Its shape is the same as
         * RepairCoordinatesAdapter, but it builds VehicleDelivery.AddressLatLon, so the two
         * adapters cannot be swapped.
         */
        object DeliveryCoordinatesAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery.AddressLatLon> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.VehicleDelivery.AddressLatLon {
                var _latitude: Double? = null
                var _longitude: Double? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // DoubleAdapter gives a Double. A missing latitude or longitude leaves the
                        // local null, and the build below then throws.
                        0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // latitude
                        1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // longitude
                        else -> break
                    }
                }

                // Both coordinates go through !!, so an addressLatLon object with only one of them
                // fails instead of giving a half-filled point.
                return CoreStateQuery.Data.VehicleDelivery.AddressLatLon(
                    latitude = _latitude!!,
                    longitude = _longitude!!,
                )
            }

            // Writes latitude then longitude. ObjectAdapter in the parent supplies the braces
            // around them.
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.VehicleDelivery.AddressLatLon
            ) {
                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

            }

            // Indices 0 and 1 match the two branches in fromJson.
            val RESPONSE_NAMES = listOf(*arrayOf(
                "latitude",
                "longitude",
            ))
        }
        /**
         * Once the window object exists, both of its ends are required. The window itself is
         * optional in the parent delivery.
         */
        object PickupWindowAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery.PickupWindow> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.VehicleDelivery.PickupWindow {
                var _start: ZonedDateTime? = null
                var _end: ZonedDateTime? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Uses the same AWSDateTimeScalar lookup as the delivery start, so both
                        // time ranges are converted the same way.
                        0 -> _start = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // start
                        1 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // end
                        else -> break
                    }
                }

                // A window object missing either "start" or "end" throws here through !!.
                return CoreStateQuery.Data.VehicleDelivery.PickupWindow(
                    start = _start!!,
                    end = _end!!,
                )
            }

            /**
             * Writes start then end through the registered scalar adapter, mirroring the read.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.VehicleDelivery.PickupWindow
            ) {
                writer.name("start")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.start)

                writer.name("end")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

            }

            /**
             * Two names, matching branches 0 and 1 of fromJson.
             */
            val RESPONSE_NAMES = listOf(*arrayOf(
                "start",
                "end",
            ))
        }
        /**
         * Reads a station: __typename, id, a required list of photo URLs and a required
         * polymorphic location. StationLocationAdapter picks the location's concrete type from its
         * __typename.
         */
        object StationAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery.Station2> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.VehicleDelivery.Station2 {
                var _typename: String? = null
                var _id: String? = null
                var _photosUrl: List<String>? = null
                var _location: CoreStateQuery.Data.VehicleDelivery.Station2.Location2? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                        1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String // id
                        // ListAdapter(StringAdapter) reads a JSON array of non-null strings. An
                        // empty array gives an empty list, which is accepted, while a missing key
                        // throws at the !! below.
                        2 -> _photosUrl = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters) as List<String> // photosUrl
                        // The location is required and is not wrapped in NullableAdapter, so a
                        // JSON null there is not accepted.
                        3 -> _location = ObjectAdapter(StationLocationAdapter, false).fromJson(
                            reader,
                            customScalarAdapters
                        ) as CoreStateQuery.Data.VehicleDelivery.Station2.Location2
                        else -> break
                    }
                }

                // All four station fields are required. A station without "photosUrl" throws here
                // even though the station itself is optional in the delivery.
                return CoreStateQuery.Data.VehicleDelivery.Station2(
                    __typename = _typename!!,
                    id = _id!!,
                    photosUrl = _photosUrl!!,
                    location = _location!!,
                )
            }

            /**
             * Writes the four station fields in RESPONSE_NAMES order, with the location nested
             * through ObjectAdapter.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.VehicleDelivery.Station2
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("photosUrl")
                // Writes the list as a JSON array in the order it is stored.
                ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.photosUrl)

                writer.name("location")
                // ObjectAdapter supplies the braces around whichever branch StationLocationAdapter
                // writes.
                ObjectAdapter(StationLocationAdapter, false).toJson(
                    writer,
                    customScalarAdapters,
                    value.location,
                )

            }

            /**
             * Reads or writes the station location as one of three Location2 classes. Each branch
             * of fromJson reads with its own name list, taken from the FieldSet objects below.
             */
            object StationLocationAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery.Station2.Location2> {
                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): CoreStateQuery.Data.VehicleDelivery.Station2.Location2 {
                    // the __typename decides which location type is read
                    var _typename: String = reader.readTypename()
                    // Example: __typename "ApproximateStationLocation" takes the second branch and
                    // reads name, latitude and longitude. "PreciseStationLocation" reads two
                    // address lines instead of a name. Any other string, such as "Unknown", gives
                    // OtherLocation with only the typename.
                    return when (_typename) {
                        "PreciseStationLocation" -> { // CoreStateQuery.Data.VehicleDelivery.Station2.PreciseStationLocation
                            var _addressLine1: String? = null
                            var _addressLine2: String? = null
                            var _latitude: Double? = null
                            var _longitude: Double? = null
                            while (true) {
                                // The indices here follow PreciseLocationFieldSet.responseNames,
                                // not the outer RESPONSE_NAMES. Positions 1 and 2 are the two
                                // address lines.
                                when (reader.selectName(PreciseLocationFieldSet.responseNames)) {
                                    // If __typename turns up in this loop, it overwrites the value
                                    // from readTypename, and the built object keeps whichever was
                                    // read last.
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                                    1 -> _addressLine1 = StringAdapter.fromJson(reader, customScalarAdapters) as String // addressLine1
                                    2 -> _addressLine2 = StringAdapter.fromJson(reader, customScalarAdapters) as String // addressLine2
                                    3 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // latitude
                                    4 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // longitude
                                    else -> break
                                }
                            }

                            // _typename is a non-null String set by readTypename, so it needs no
                            // !!. The other four fields are required.
                            CoreStateQuery.Data.VehicleDelivery.Station2.PreciseStationLocation(
                                __typename = _typename,
                                addressLine1 = _addressLine1!!,
                                addressLine2 = _addressLine2!!,
                                latitude = _latitude!!,
                                longitude = _longitude!!,
                            )
                        }
                        "ApproximateStationLocation" -> { // CoreStateQuery.Data.VehicleDelivery.Station2.ApproximateStationLocation
                            var _name: String? = null
                            var _latitude: Double? = null
                            var _longitude: Double? = null
                            while (true) {
                                // The indices follow ApproximateLocationFieldSet.responseNames: 1
                                // is name, 2 latitude and 3 longitude. They differ from the
                                // precise branch's numbering.
                                when (reader.selectName(ApproximateLocationFieldSet.responseNames)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters) as String // name
                                    2 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // latitude
                                    3 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // longitude
                                    else -> break
                                }
                            }

                            // name, latitude and longitude are required. An approximate location
                            // has no address lines.
                            CoreStateQuery.Data.VehicleDelivery.Station2.ApproximateStationLocation(
                                __typename = _typename,
                                name = _name!!,
                                latitude = _latitude!!,
                                longitude = _longitude!!,
                            )
                        }
                        else -> { // CoreStateQuery.Data.VehicleDelivery.Station2.OtherLocation
                            // StationTypenameFieldSet lists only __typename, so no other key has a
                            // branch here and nothing else ends up in OtherLocation.
                            while (true) {
                                when (reader.selectName(StationTypenameFieldSet.responseNames)) {
                                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                                    else -> break
                                }
                            }

                            // The fallback keeps the typename string, so toJson can write it back
                            // even when the type is not one of the two known ones.
                            CoreStateQuery.Data.VehicleDelivery.Station2.OtherLocation(
                                __typename = _typename,
                            )
                        }
                    }

                }

                /**
                 * The branch is chosen by the value's runtime class, not by its stored __typename
                 * string. An OtherLocation whose typename reads "PreciseStationLocation" is still
                 * written with only __typename.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: CoreStateQuery.Data.VehicleDelivery.Station2.Location2
                ) {
                    when (value) {
                        is CoreStateQuery.Data.VehicleDelivery.Station2.PreciseStationLocation -> {
                            // Each branch writes __typename first and then the fields of its own
                            // class, in the same order as that class's FieldSet.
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
                        is CoreStateQuery.Data.VehicleDelivery.Station2.ApproximateStationLocation -> {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                            // The approximate branch writes name where the precise branch writes
                            // addressLine1 and addressLine2. Coordinates follow in both.
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)

                            writer.name("latitude")
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

                            writer.name("longitude")
                            DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

                        }
                        is CoreStateQuery.Data.VehicleDelivery.Station2.OtherLocation -> {
                            // OtherLocation carries no fields beyond the typename, so this is all
                            // it writes.
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        }
                    }

                }
            }

            /**
             * Field names for the approximate branch, at indices 0..3, matching the when in that
             * branch of fromJson.
             */
            object ApproximateLocationFieldSet {
                val responseNames = listOf(*arrayOf("__typename", "name", "latitude", "longitude"))
            }
            /**
             * Field names for the precise branch, at indices 0..4. Both address lines come before
             * the coordinates.
             */
            object PreciseLocationFieldSet {
                val responseNames = listOf(*arrayOf("__typename", "addressLine1","addressLine2","latitude", "longitude"))
            }
            /**
             * Only __typename, for the OtherLocation fallback.
             */
            object StationTypenameFieldSet {
                val responseNames = listOf("__typename")
            }

            /**
             * Four names for the station branches 0..3. "location" at 3 is the one that leads into
             * StationLocationAdapter.
             */
            val RESPONSE_NAMES = listOf(*arrayOf(
                "__typename",
                "id",
                "photosUrl",
                "location",
            ))
        }
        /**
         * Reads two required URL strings. The onboarding video object as a whole is optional in
         * the delivery.
         */
        object OnboardingVideoAdapter : Adapter<CoreStateQuery.Data.VehicleDelivery.OnboardingVideo> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.VehicleDelivery.OnboardingVideo {
                var _placeholderUrl: String? = null
                var _videoUrl: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // Both URLs use StringAdapter. A video object missing either one throws at
                        // the build below.
                        0 -> _placeholderUrl = StringAdapter.fromJson(reader, customScalarAdapters) as String // placeholderUrl
                        1 -> _videoUrl = StringAdapter.fromJson(reader, customScalarAdapters) as String // videoUrl
                        else -> break
                    }
                }

                // A present video always has both placeholderUrl and videoUrl.
                return CoreStateQuery.Data.VehicleDelivery.OnboardingVideo(
                    placeholderUrl = _placeholderUrl!!,
                    videoUrl = _videoUrl!!,
                )
            }

            /**
             * Writes placeholderUrl then videoUrl, matching indices 0 and 1.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.VehicleDelivery.OnboardingVideo
            ) {
                writer.name("placeholderUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.placeholderUrl)

                writer.name("videoUrl")
                StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)

            }

            /**
             * Two names, matching the branches in fromJson.
             */
            val RESPONSE_NAMES = listOf(*arrayOf(
                "placeholderUrl",
                "videoUrl",
            ))
        }
    }
    /**
     * Reads or writes the user's vehicle as one of three classes: __typename "Bike" gives
     * BikeVehicle, "Emoped" gives EmopedVehicle, and any other name gives OtherVehicle. The name
     * lists and nested adapters for the two known kinds are kept in BikeAdapters and
     * EmopedAdapters instead of inside this object.
     */
    object VehicleAdapter : Adapter<CoreStateQuery.Data.Vehicle> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.Vehicle {
            // the __typename decides which vehicle type is read
            var _typename: String = reader.readTypename()
            // Example: __typename "Emoped" reads keeper, modelName, vin and license into
            // EmopedVehicle. "Car" falls through to OtherVehicle, which holds only the typename.
            return when (_typename) {
                "Bike" -> { // CoreStateQuery.Data.BikeVehicle
                    var _name: String? = null
                    var _modelName: String? = null
                    var _location: CoreStateQuery.Data.BikeVehicle.Location2? = null
                    var _iLockIt: CoreStateQuery.Data.BikeVehicle.ILockIt? = null
                    var _bikeConnectivity: CoreStateQuery.Data.BikeVehicle.BikeConnectivity? = null
                    while (true) {
                        // Indices follow BikeAdapters.RESPONSE_NAMES: 0 __typename, 1 name, 2
                        // modelName, 3 location, 4 iLockIt and 5 bikeConnectivity.
                        when (reader.selectName(BikeAdapters.RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                            // A bike's name is optional and is read through NullableStringAdapter,
                            // so a JSON null stays null.
                            1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String? // name
                            2 -> _modelName = StringAdapter.fromJson(reader, customScalarAdapters) as String // modelName
                            // The bike location is optional. When present, BikeLocationAdapter
                            // requires all four of its fields.
                            3 -> _location = NullableAdapter(ObjectAdapter(BikeAdapters.BikeLocationAdapter, false)).fromJson(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data.BikeVehicle.Location2?
                            4 -> _iLockIt = NullableAdapter(ObjectAdapter(BikeAdapters.ILockItAdapter, false)).fromJson(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data.BikeVehicle.ILockIt?
                            5 -> _bikeConnectivity = NullableAdapter(ObjectAdapter(BikeAdapters.BikeConnectivityAdapter, false)).fromJson(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data.BikeVehicle.BikeConnectivity?
                            else -> break
                        }
                    }

                    // Only modelName is required for a bike. name, location, iLockIt and
                    // bikeConnectivity may each be null.
                    CoreStateQuery.Data.BikeVehicle(
                        __typename = _typename,
                        name = _name,
                        modelName = _modelName!!,
                        location = _location,
                        iLockIt = _iLockIt,
                        bikeConnectivity = _bikeConnectivity,
                    )
                }
                "Emoped" -> { // CoreStateQuery.Data.EmopedVehicle
                    var _keeper: String? = null
                    var _modelName: String? = null
                    var _vin: String? = null
                    var _license: CoreStateQuery.Data.EmopedVehicle.License? = null
                    while (true) {
                        // Indices follow EmopedAdapters.RESPONSE_NAMES: 0 __typename, 1 keeper, 2
                        // modelName, 3 vin and 4 license.
                        when (reader.selectName(EmopedAdapters.RESPONSE_NAMES)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                            1 -> _keeper = StringAdapter.fromJson(reader, customScalarAdapters) as String // keeper
                            2 -> _modelName = StringAdapter.fromJson(reader, customScalarAdapters) as String // modelName
                            3 -> _vin = StringAdapter.fromJson(reader, customScalarAdapters) as String // vin
                            // The license is optional. InsuranceAdapter builds
                            // EmopedVehicle.License from the company, plate and expiry.
                            4 -> _license = NullableAdapter(ObjectAdapter(EmopedAdapters.InsuranceAdapter, false)).fromJson(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data.EmopedVehicle.License?
                            else -> break
                        }
                    }

                    // keeper, modelName and vin are required, and license may be null.
                    CoreStateQuery.Data.EmopedVehicle(
                        __typename = _typename,
                        keeper = _keeper!!,
                        modelName = _modelName!!,
                        vin = _vin!!,
                        license = _license,
                    )
                }
                else -> { // CoreStateQuery.Data.OtherVehicle
                    while (true) {
                        // Uses the single-name TypenameFieldSet, so an unrecognised vehicle keeps
                        // nothing but its typename.
                        when (reader.selectName(TypenameFieldSet.responseNames)) {
                            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                            else -> break
                        }
                    }

                    // OtherVehicle gets the typename from readTypename, or from a later __typename
                    // key if the loop found one.
                    CoreStateQuery.Data.OtherVehicle(
                        __typename = _typename,
                    )
                }
            }

        }

        /**
         * Writes only the fields of the concrete class, chosen by a type check. The same adapters
         * and nullability as in fromJson are used for each field.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.Vehicle
        ) {
            when (value) {
                is CoreStateQuery.Data.BikeVehicle -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("name")
                    // A bike's name may be null and is written as JSON null in that case, matching
                    // branch 1 of the Bike read.
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

                    writer.name("modelName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.modelName)

                    writer.name("location")
                    NullableAdapter(ObjectAdapter(BikeAdapters.BikeLocationAdapter, false)).toJson(
                        writer,
                        customScalarAdapters,
                        value.location,
                    )

                    writer.name("iLockIt")
                    // The lock object is written through ILockItAdapter, including its nullable
                    // unlockCode, locked and updated.
                    NullableAdapter(ObjectAdapter(BikeAdapters.ILockItAdapter, false)).toJson(
                        writer,
                        customScalarAdapters,
                        value.iLockIt,
                    )

                    writer.name("bikeConnectivity")
                    NullableAdapter(ObjectAdapter(BikeAdapters.BikeConnectivityAdapter, false)).toJson(
                        writer,
                        customScalarAdapters,
                        value.bikeConnectivity,
                    )

                }
                is CoreStateQuery.Data.EmopedVehicle -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("keeper")
                    StringAdapter.toJson(writer, customScalarAdapters, value.keeper)

                    writer.name("modelName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.modelName)

                    writer.name("vin")
                    StringAdapter.toJson(writer, customScalarAdapters, value.vin)

                    writer.name("license")
                    // A null license is written as JSON null, matching the NullableAdapter used in
                    // the Emoped read.
                    NullableAdapter(ObjectAdapter(EmopedAdapters.InsuranceAdapter, false)).toJson(
                        writer,
                        customScalarAdapters,
                        value.license,
                    )

                }
                is CoreStateQuery.Data.OtherVehicle -> {
                    // The fallback branch writes only __typename, which is all that OtherVehicle
                    // holds.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                }
            }

        }
    }

    /**
     * A single-name list used only by VehicleAdapter's fallback branch. StationTypenameFieldSet
     * and VerificationTypenameFieldSet hold the same list for the other two polymorphic readers.
     */
    object TypenameFieldSet {
        val responseNames = listOf("__typename")
    }
    /**
     * Groups the bike name list with the adapters for a bike's nested location, lock and
     * connectivity objects.
     */
    object BikeAdapters {
        /**
         * Six names in the order in which the Bike branch of VehicleAdapter numbers them.
         */
        val RESPONSE_NAMES = listOf(*arrayOf("__typename", "name", "modelName", "location","iLockIt","bikeConnectivity"))

        /**
         * Reads a bike's lock record. advertisingName, keyEnc and seed are required strings, while
         * unlockCode, locked and updated are nullable.
         */
        object ILockItAdapter : Adapter<CoreStateQuery.Data.BikeVehicle.ILockIt> {
            // Here the name list is declared inside the adapter. The index order 0..5 must match
            // the when branches below.
            val RESPONSE_NAMES = listOf(*arrayOf("advertisingName","keyEnc","seed","unlockCode","locked","updated",))
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreStateQuery.Data.BikeVehicle.ILockIt {
                var advertisingName: String? = null
                var keyEnc: String? = null
                var seed: String? = null
                var unlockCode: String? = null
                var locked: Boolean? = null
                var updated: ZonedDateTime? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters) as String // advertisingName
                        1 -> keyEnc = StringAdapter.fromJson(reader, customScalarAdapters) as String // keyEnc
                        2 -> seed = StringAdapter.fromJson(reader, customScalarAdapters) as String // seed
                        // unlockCode is read through NullableStringAdapter, so a JSON null is kept
                        // as null and does not fail the read.
                        3 -> unlockCode = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String? // unlockCode
                        4 -> locked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean? // locked
                        5 -> updated = NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(reader, customScalarAdapters) as ZonedDateTime? // updated
                        else -> break
                    }
                }
                // The three nullable fields are passed as read, and only the first three need !!.
                // Example: a lock record without "keyEnc" throws here.
                return CoreStateQuery.Data.BikeVehicle.ILockIt(
                    advertisingName = advertisingName!!,
                    keyEnc = keyEnc!!,
                    seed = seed!!,
                    unlockCode = unlockCode,
                    locked = locked,
                    updated = updated
                )
            }

            // Writes the six fields in RESPONSE_NAMES order, with nulls written explicitly for the
            // three optional ones.
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.BikeVehicle.ILockIt
            ) {
                writer.name("advertisingName")
                StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)

                writer.name("keyEnc")
                StringAdapter.toJson(writer, customScalarAdapters, value.keyEnc)

                writer.name("seed")
                StringAdapter.toJson(writer, customScalarAdapters, value.seed)

                writer.name("unlockCode")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.unlockCode)

                writer.name("locked")
                NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.locked)

                writer.name("updated")
                // The same NullableAdapter wrapping as in the read makes a null timestamp come out
                // as JSON null instead of being handed to the scalar adapter.
                NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).toJson(writer, customScalarAdapters, value.updated)

            }

        }

        /**
         * Reads a bike position. All four fields are required, including source and updated.
         */
        object BikeLocationAdapter : Adapter<CoreStateQuery.Data.BikeVehicle.Location2> {
            /**
             * Four names at indices 0..3: latitude, longitude, source and updated.
             */
            val RESPONSE_NAMES = listOf(*arrayOf("latitude","longitude","source","updated",))
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreStateQuery.Data.BikeVehicle.Location2 {
                var latitude: Double? = null
                var longitude: Double? = null
                var source: BikeLocationSource? = null
                var updated: ZonedDateTime? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // latitude
                        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // longitude
                        // source goes through BikeLocationSourceAdapter and, unlike the delivery's
                        // reason or status, belongs to a nested bike object.
                        2 -> source = BikeLocationSourceAdapter.fromJson(reader, customScalarAdapters)
                        // updated is required here, unlike ILockIt.updated, so there is no
                        // NullableAdapter around the scalar adapter.
                        3 -> updated = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // updated
                        else -> break
                    }
                }
                // Every field of the position goes through !!, so a location object without
                // "source" throws even though the location itself is optional.
                return CoreStateQuery.Data.BikeVehicle.Location2(
                    latitude = latitude!!,
                    longitude = longitude!!,
                    source = source!!,
                    updated = updated!!
                )
            }

            /**
             * Writes the four fields in list order. The timestamp goes through the same registered
             * scalar adapter as the read.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.BikeVehicle.Location2
            ) {
                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

                writer.name("source")
                BikeLocationSourceAdapter.toJson(writer, customScalarAdapters, value.source)

                writer.name("updated")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.updated)

            }

        }

        /**
         * Reads a bike's connection details. advertisingName and bikeConnectivityType are
         * required, and macAddress is nullable.
         */
        object BikeConnectivityAdapter : Adapter<CoreStateQuery.Data.BikeVehicle.BikeConnectivity> {
            /**
             * Three names at indices 0..2, matching the branches below.
             */
            val RESPONSE_NAMES = listOf(*arrayOf("advertisingName","bikeConnectivityType","macAddress",))
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreStateQuery.Data.BikeVehicle.BikeConnectivity {
                var advertisingName: String? = null
                var bikeConnectivityType: BikeConnectivityType? = null
                var macAddress: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters) as String // advertisingName
                        // The connectivity type is an enum read by BikeConnectivityTypeAdapter. It
                        // has no nullable wrapper, so it is required.
                        1 -> bikeConnectivityType = BikeConnectivityTypeAdapter.fromJson(reader, customScalarAdapters)
                        // macAddress is read through NullableStringAdapter, so a JSON null or an
                        // absent key both give null.
                        2 -> macAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String? // macAddress
                        else -> break
                    }
                }
                // Only macAddress is passed without !!. A record without "bikeConnectivityType"
                // throws here.
                return CoreStateQuery.Data.BikeVehicle.BikeConnectivity(
                   advertisingName = advertisingName!!,
                   bikeConnectivityType = bikeConnectivityType!!,
                   macAddress = macAddress
                )
            }

            /**
             * Writes the three fields in list order, with macAddress as JSON null when it is
             * absent.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.BikeVehicle.BikeConnectivity
            ) {
                writer.name("advertisingName")
                StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)

                writer.name("bikeConnectivityType")
                BikeConnectivityTypeAdapter.toJson(writer, customScalarAdapters, value.bikeConnectivityType)

                writer.name("macAddress")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.macAddress)

            }

        }

    }

    /**
     * Holds the Emoped name list and the adapter for the moped's license.
     */
    object EmopedAdapters {
        /**
         * Reads the license object. insuranceCompany, plate and validUntil are all required.
         */
        object InsuranceAdapter : Adapter<CoreStateQuery.Data.EmopedVehicle.License> {
            /**
             * Three names at indices 0..2: insuranceCompany, plate and validUntil.
             */
            val RESPONSE_NAMES = listOf(*arrayOf("insuranceCompany","plate","validUntil",))
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoreStateQuery.Data.EmopedVehicle.License {
                var insuranceCompany: String? = null
                var plate: String? = null
                var validUntil: ZonedDateTime? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> insuranceCompany = StringAdapter.fromJson(reader, customScalarAdapters) as String // insuranceCompany
                        1 -> plate = StringAdapter.fromJson(reader, customScalarAdapters) as String // plate
                        // validUntil goes through the registered AWSDateTimeScalar adapter without
                        // a nullable wrapper, so a license always has an expiry.
                        2 -> validUntil = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // validUntil
                        else -> break
                    }
                }
                // A license missing any of its three keys throws here, even though the license
                // itself is optional on the moped.
                return CoreStateQuery.Data.EmopedVehicle.License(
                    insuranceCompany = insuranceCompany!!,
                    plate = plate!!,
                    validUntil = validUntil!!
                )
            }

            /**
             * Writes the three license fields in list order, with the expiry going through the
             * same scalar adapter as the read.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.EmopedVehicle.License
            ) {
                writer.name("insuranceCompany")
                StringAdapter.toJson(writer, customScalarAdapters, value.insuranceCompany)

                writer.name("plate")
                StringAdapter.toJson(writer, customScalarAdapters, value.plate)

                writer.name("validUntil")
                customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.validUntil)

            }
        }

        /**
         * Five names in the order the Emoped branch of VehicleAdapter numbers them. They are
         * declared after InsuranceAdapter but are read only through EmopedAdapters.RESPONSE_NAMES.
         */
        val RESPONSE_NAMES = listOf(*arrayOf("__typename","keeper","modelName","vin","license",))
    }
    /**
     * Reads the combination lock: __typename, the combination string and its update time, all
     * three required.
     */
    object CombinationLockAdapter : Adapter<CoreStateQuery.Data.CombinationLock> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.CombinationLock {
            var _typename: String? = null
            var _combination: String? = null
            var _updated: ZonedDateTime? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    // The combination is read with StringAdapter as plain text. No parsing or
                    // checking of its content happens here.
                    1 -> _combination = StringAdapter.fromJson(reader, customScalarAdapters) as String // combination
                    // updated is required and goes through the registered AWSDateTimeScalar
                    // adapter.
                    2 -> _updated = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // updated
                    else -> break
                }
            }

            // The lock is optional in Data, but once present, all three of its fields must be
            // there or the !! throws.
            return CoreStateQuery.Data.CombinationLock(
                __typename = _typename!!,
                combination = _combination!!,
                updated = _updated!!,
            )
        }

        /**
         * Writes the three lock fields in RESPONSE_NAMES order, matching indices 0..2.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.CombinationLock
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("combination")
            StringAdapter.toJson(writer, customScalarAdapters, value.combination)

            writer.name("updated")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.updated)

        }

        /**
         * Three names for branches 0..2 of fromJson.
         */
        val RESPONSE_NAMES = listOf(*arrayOf(
            "__typename",
            "combination",
            "updated",
        ))
    }
    /**
     * Reads the current repair booking. addressLatLon and failureReason may be null, and the other
     * five fields are required.
     */
    object RepairBookingAdapter : Adapter<CoreStateQuery.Data.CurrentRepairBooking> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.CurrentRepairBooking {
            var _typename: String? = null
            var _id: String? = null
            var _address: String? = null
            var _addressLatLon: CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon? = null
            var _end: ZonedDateTime? = null
            var _status: RepairBookingStatus? = null
            var _failureReason: RepairBookingFailureReason? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String // id
                    2 -> _address = StringAdapter.fromJson(reader, customScalarAdapters) as String // address
                    // The coordinates use RepairCoordinatesAdapter, which builds the repair
                    // booking's own AddressLatLon type instead of the delivery's.
                    3 -> _addressLatLon = NullableAdapter(ObjectAdapter(RepairCoordinatesAdapter, false)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon?
                    4 -> _end = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).fromJson(reader, customScalarAdapters) as ZonedDateTime // end
                    // status has no nullable wrapper, so it is required, while failureReason just
                    // below may be null.
                    5 -> _status =
                        RepairBookingStatusAdapter.fromJson(reader, customScalarAdapters)
                    // failureReason is wrapped in NullableAdapter, so a JSON null comes back as
                    // null without reaching RepairBookingFailureReasonAdapter.
                    6 -> _failureReason =
                        NullableAdapter(RepairBookingFailureReasonAdapter).fromJson(reader, customScalarAdapters) as RepairBookingFailureReason? // failureReason
                    else -> break
                }
            }

            // Only addressLatLon and failureReason are passed without !!. Example: a booking with
            // "failureReason": null builds with failureReason = null, but one without "status"
            // throws here.
            return CoreStateQuery.Data.CurrentRepairBooking(
                __typename = _typename!!,
                id = _id!!,
                address = _address!!,
                addressLatLon = _addressLatLon,
                end = _end!!,
                status = _status!!,
                failureReason = _failureReason,
            )
        }

        /**
         * Writes the seven booking fields in RESPONSE_NAMES order, with the nullable wrappers
         * matching the read.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.CurrentRepairBooking
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("address")
            StringAdapter.toJson(writer, customScalarAdapters, value.address)

            writer.name("addressLatLon")
            NullableAdapter(ObjectAdapter(RepairCoordinatesAdapter, false)).toJson(
                writer,
                customScalarAdapters,
                value.addressLatLon,
            )

            writer.name("end")
            customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type).toJson(writer, customScalarAdapters, value.end)

            writer.name("status")
            RepairBookingStatusAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("failureReason")
            // A null failureReason is written as JSON null through the same NullableAdapter, so it
            // round-trips as null.
            NullableAdapter(RepairBookingFailureReasonAdapter).toJson(writer, customScalarAdapters, value.failureReason)

        }

        /**
         * Seven names for branches 0..6. "failureReason" at 6 is the only nullable enum in this
         * object.
         */
        val RESPONSE_NAMES = listOf(*arrayOf(
            "__typename",
            "id",
            "address",
            "addressLatLon",
            "end",
            "status",
            "failureReason",
        ))

        /**
         * Reads a latitude/longitude pair for the repair booking, with both values required. It
         * has the same shape as DeliveryCoordinatesAdapter but a different result type.
         */
        object RepairCoordinatesAdapter : Adapter<CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon {
                var _latitude: Double? = null
                var _longitude: Double? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // DoubleAdapter gives a Double. A missing key leaves null and throws at
                        // the build below.
                        0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // latitude
                        1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters) as Double // longitude
                        else -> break
                    }
                }

                // Both coordinates go through !!, so a half-filled point is rejected.
                return CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon(
                    latitude = _latitude!!,
                    longitude = _longitude!!,
                )
            }

            // Writes latitude then longitude. ObjectAdapter in RepairBookingAdapter supplies the
            // braces.
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.CurrentRepairBooking.AddressLatLon
            ) {
                writer.name("latitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

            }

            // Two names matching the branches of fromJson.
            val RESPONSE_NAMES = listOf(*arrayOf(
                "latitude",
                "longitude",
            ))
        }
    }

    /**
     * Reads an ID verification request. All five fields are required, and details is polymorphic.
     */
    object IdVerificationRequestAdapter : Adapter<CoreStateQuery.Data.IdVerificationRequest> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.IdVerificationRequest {
            var _typename: String? = null
            var _id: String? = null
            var _status: IdVerificationStatus? = null
            var _details: CoreStateQuery.Data.IdVerificationRequest.Details? = null
            var _dismissable: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String // id
                    // status is an enum read by IdVerificationStatusAdapter without a nullable
                    // wrapper, so it is required.
                    2 -> _status =
                        IdVerificationStatusAdapter.fromJson(reader, customScalarAdapters)
                    // details has no NullableAdapter, so it is required and non-null.
                    // VerificationDetailsAdapter decides its concrete class.
                    3 -> _details = ObjectAdapter(VerificationDetailsAdapter, false).fromJson(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data.IdVerificationRequest.Details
                    // dismissable is a required BooleanAdapter value, so a missing key throws
                    // instead of defaulting to false.
                    4 -> _dismissable = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean // dismissable
                    else -> break
                }
            }

            // Every field goes through !!. A request without "dismissable" fails as a whole, and
            // since the request is nullable only as a whole in Data, the whole query read fails
            // with it.
            return CoreStateQuery.Data.IdVerificationRequest(
                __typename = _typename!!,
                id = _id!!,
                status = _status!!,
                details = _details!!,
                dismissable = _dismissable!!,
            )
        }

        /**
         * Writes the five fields in RESPONSE_NAMES order, with details nested through
         * ObjectAdapter.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.IdVerificationRequest
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("status")
            IdVerificationStatusAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("details")
            // ObjectAdapter supplies the braces around whichever branch VerificationDetailsAdapter
            // writes.
            ObjectAdapter(VerificationDetailsAdapter, false).toJson(
                writer,
                customScalarAdapters,
                value.details,
            )

            writer.name("dismissable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissable)

        }

        /**
         * Five names for branches 0..4 of fromJson.
         */
        val RESPONSE_NAMES = listOf(*arrayOf(
            "__typename",
            "id",
            "status",
            "details",
            "dismissable",
        ))

        /**
         * Reads or writes the verification details in one of two forms:
         * "StripeIdVerificationDetails" with session data, or OtherDetails for any other typename.
         */
        object VerificationDetailsAdapter : Adapter<CoreStateQuery.Data.IdVerificationRequest.Details> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): CoreStateQuery.Data.IdVerificationRequest.Details {
                // the __typename decides which details type is read
                var _typename: String = reader.readTypename()
                // Example: __typename "StripeIdVerificationDetails" reads url,
                // verificationSessionId and ephemeralKeySecret. Any other value, such as "Manual",
                // yields OtherDetails with only the typename.
                return when (_typename) {
                    "StripeIdVerificationDetails" -> { // CoreStateQuery.Data.IdVerificationRequest.StripeIdVerificationDetails
                        var _url: String? = null
                        var _verificationSessionId: String? = null
                        var _ephemeralKeySecret: String? = null
                        while (true) {
                            // Indices follow StripeVerificationFieldSet.responseNames: 1 url, 2
                            // verificationSessionId and 3 ephemeralKeySecret.
                            when (reader.selectName(StripeVerificationFieldSet.responseNames)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                                // url is nullable and read through NullableStringAdapter, while
                                // the two fields after it are required.
                                1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String? // url
                                2 -> _verificationSessionId = StringAdapter.fromJson(reader, customScalarAdapters) as String // verificationSessionId
                                3 -> _ephemeralKeySecret = StringAdapter.fromJson(reader, customScalarAdapters) as String // ephemeralKeySecret
                                else -> break
                            }
                        }

                        // verificationSessionId and ephemeralKeySecret go through !!, and url is
                        // passed as read, so it may be null.
                        CoreStateQuery.Data.IdVerificationRequest.StripeIdVerificationDetails(
                            __typename = _typename,
                            url = _url,
                            verificationSessionId = _verificationSessionId!!,
                            ephemeralKeySecret = _ephemeralKeySecret!!,
                        )
                    }
                    else -> { // CoreStateQuery.Data.IdVerificationRequest.OtherDetails
                        while (true) {
                            // Uses VerificationTypenameFieldSet, so the fallback keeps nothing but
                            // the typename.
                            when (reader.selectName(VerificationTypenameFieldSet.responseNames)) {
                                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                                else -> break
                            }
                        }

                        // OtherDetails keeps the typename string so toJson can write it back
                        // unchanged.
                        CoreStateQuery.Data.IdVerificationRequest.OtherDetails(
                            __typename = _typename,
                        )
                    }
                }

            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CoreStateQuery.Data.IdVerificationRequest.Details
            ) {
                // The branch is chosen by runtime class, not by the stored __typename. An
                // OtherDetails value is written with only its typename, whatever that string says.
                when (value) {
                    is CoreStateQuery.Data.IdVerificationRequest.StripeIdVerificationDetails -> {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("url")
                        // url is written through NullableStringAdapter, so a null url comes out as
                        // JSON null.
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

                        writer.name("verificationSessionId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.verificationSessionId)

                        writer.name("ephemeralKeySecret")
                        StringAdapter.toJson(writer, customScalarAdapters, value.ephemeralKeySecret)

                    }
                    is CoreStateQuery.Data.IdVerificationRequest.OtherDetails -> {
                        // The fallback writes only __typename, which is all OtherDetails holds.
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    }
                }

            }
        }

        /**
         * Only __typename, for the OtherDetails fallback in VerificationDetailsAdapter.
         */
        object VerificationTypenameFieldSet {
            val responseNames = listOf("__typename")
        }

        /**
         * Four names at indices 0..3, matching the branch of fromJson for
         * "StripeIdVerificationDetails".
         */
        object StripeVerificationFieldSet {
            val responseNames = listOf(*arrayOf("__typename","url","verificationSessionId","ephemeralKeySecret"))

        }
    }
    /**
     * Reads the member's status: __typename, state, experienceType and an optional pausedUntil
     * time.
     */
    object MemberStatusAdapter : Adapter<CoreStateQuery.Data.MemberStatus> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): CoreStateQuery.Data.MemberStatus {
            var _typename: String? = null
            var _state: CustomerState? = null
            var _experienceType: ExperienceType? = null
            var _pausedUntil: ZonedDateTime? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String // __typename
                    // state is an enum read by CustomerStateAdapter. It has no nullable wrapper,
                    // so it is required.
                    1 -> _state =
                        CustomerStateAdapter.fromJson(reader, customScalarAdapters)
                    // experienceType is required in the same way as state and goes through
                    // ExperienceTypeAdapter.
                    2 -> _experienceType =
                        ExperienceTypeAdapter.fromJson(reader, customScalarAdapters)
                    // pausedUntil wraps the registered AWSDateTimeScalar adapter in
                    // NullableAdapter, so a JSON null or an absent key leaves it null.
                    3 -> _pausedUntil = NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).fromJson(
                        reader,
                        customScalarAdapters
                    ) as ZonedDateTime?
                    else -> break
                }
            }

            // Only pausedUntil is passed without !!. Example: a status with "pausedUntil": null
            // builds normally, while one without "state" throws here.
            return CoreStateQuery.Data.MemberStatus(
                __typename = _typename!!,
                state = _state!!,
                experienceType = _experienceType!!,
                pausedUntil = _pausedUntil,
            )
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order. pausedUntil is written as JSON null when
         * it is absent.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: CoreStateQuery.Data.MemberStatus
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("state")
            CustomerStateAdapter.toJson(writer, customScalarAdapters, value.state)

            writer.name("experienceType")
            ExperienceTypeAdapter.toJson(writer, customScalarAdapters, value.experienceType)

            writer.name("pausedUntil")
            // The same NullableAdapter wrapping as in the read keeps a null pausedUntil from
            // reaching the ZonedDateTime adapter.
            NullableAdapter(customScalarAdapters.responseAdapterFor<ZonedDateTime>(AWSDateTimeScalar.type)).toJson(writer, customScalarAdapters, value.pausedUntil)

        }

        /**
         * Four names for branches 0..3 of fromJson. "pausedUntil" at 3 is the only nullable field
         * in this object.
         */
        val RESPONSE_NAMES = listOf(*arrayOf(
            "__typename",
            "state",
            "experienceType",
            "pausedUntil",
        ))
    }
}
