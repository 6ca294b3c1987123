package app.graphql.adapter

import com.google.android.material.internal.a_2
import enums.BikeConnectivityTypeAdapter
import enums.BikeLocationSourceAdapter
import enums.BikeModelAdapter
import enums.CustomerStateAdapter
import enums.DanceAreaAdapter
import enums.DeliveryReasonAdapter
import enums.DeliveryStatusAdapter
import enums.ExperienceTypeAdapter
import enums.IdVerificationStatusAdapter
import enums.RepairBookingFailureReasonAdapter
import enums.RepairBookingStatusAdapter
import java.time.ZonedDateTime
import json.TypenameReader
import app.graphql2.CoreStateQuery
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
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
import json.writer.f_2
import json.writer.g_2

object AccountDataAdapter : b_2<CoreStateQuery.Data2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2
    ): CoreStateQuery.Data2 {
        // All locals start null, so after the loop a null means the key never arrived. The
        // constructor call then treats that as an error or an absent optional field.
        var _account: CoreStateQuery.Data2.Account2? = null
        var _vehicleDelivery: CoreStateQuery.Data2.VehicleDelivery? = null
        var _vehicle: CoreStateQuery.Data2.Vehicle? = null
        var _combinationLock: CoreStateQuery.Data2.CombinationLock? = null
        var _currentRepairBooking: CoreStateQuery.Data2.CurrentRepairBooking? = null
        var _memberStatus: CoreStateQuery.Data2.MemberStatus? = null
        var _idVerificationRequest: CoreStateQuery.Data2.IdVerificationRequest? = null
        // Each branch simply assigns its local, so if a key appears twice the last value wins.
        // Keys that never appear leave their local null.
        while (true) {
            // Each branch number is the position of its name in RESPONSE_NAMES, so 2 fills
            // _vehicle because "vehicle" is entry 2. Reordering the array without renumbering the
            // branches would put values into the wrong fields. Any index without a branch ends the
            // loop.
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> _account = f0_2(AccountAdapter, false).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.Account2
                1 -> _vehicleDelivery = f0_2(VehicleDeliveryAdapter, false).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.VehicleDelivery
                2 -> _vehicle = d_2.a(f0_2(VehicleAdapter, false)).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.Vehicle?
                3 -> _combinationLock = d_2.a(f0_2(CombinationLockAdapter, false)).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.CombinationLock?
                4 -> _currentRepairBooking = d_2.a(f0_2(RepairBookingAdapter, false)).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.CurrentRepairBooking?
                5 -> _memberStatus = f0_2(MemberStatusAdapter, false).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.MemberStatus
                6 -> _idVerificationRequest = d_2.a(f0_2(IdVerificationRequestAdapter, false)).a(
                    reader,
                    customScalarAdapters
                ) as CoreStateQuery.Data2.IdVerificationRequest?
                else -> break
            }
        }

        // account, vehicleDelivery and memberStatus are required: if their key never came, the
        // local is still null and the !! throws NullPointerException, failing the whole parse.
        // vehicle, combinationLock, currentRepairBooking and idVerificationRequest may stay null.
        return CoreStateQuery.Data2(
            account = _account!!,
            vehicleDelivery = _vehicleDelivery!!,
            vehicle = _vehicle,
            combinationLock = _combinationLock,
            currentRepairBooking = _currentRepairBooking,
            memberStatus = _memberStatus!!,
            idVerificationRequest = _idVerificationRequest,
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: CoreStateQuery.Data2
    ) {
        // b writes every key in this fixed order, matching RESPONSE_NAMES, with names given as
        // separate literals rather than taken from that array.
        writer.name("account")
        f0_2(AccountAdapter, false).b(
            writer,
            customScalarAdapters,
            value.account,
        )

        writer.name("vehicleDelivery")
        f0_2(VehicleDeliveryAdapter, false).b(
            writer,
            customScalarAdapters,
            value.vehicleDelivery,
        )

        // The key is always written, even when value.vehicle is null. The same holds for
        // combinationLock, currentRepairBooking and idVerificationRequest below.
        writer.name("vehicle")
        d_2.a(f0_2(VehicleAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.vehicle,
        )

        writer.name("combinationLock")
        d_2.a(f0_2(CombinationLockAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.combinationLock,
        )

        writer.name("currentRepairBooking")
        d_2.a(f0_2(RepairBookingAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.currentRepairBooking,
        )

        writer.name("memberStatus")
        f0_2(MemberStatusAdapter, false).b(
            writer,
            customScalarAdapters,
            value.memberStatus,
        )

        writer.name("idVerificationRequest")
        d_2.a(f0_2(IdVerificationRequestAdapter, false)).b(
            writer,
            customScalarAdapters,
            value.idVerificationRequest,
        )

    }

    /**
     * This order defines the branch numbers in a. The same names are also repeated as literals in
     * b, so renaming a key means changing both places.
     */
    val RESPONSE_NAMES = a_2.V(arrayOf(
        "account",
        "vehicleDelivery",
        "vehicle",
        "combinationLock",
        "currentRepairBooking",
        "memberStatus",
        "idVerificationRequest",
    ))

    /**
     * Reads and writes the account object. Every one of its nine fields is required.
     */
    object AccountAdapter : b_2<CoreStateQuery.Data2.Account2> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.Account2 {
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
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _address = d_2.a.a(reader, customScalarAdapters) as String // address
                    2 -> _email = d_2.a.a(reader, customScalarAdapters) as String // email
                    3 -> _firstname = d_2.a.a(reader, customScalarAdapters) as String // firstname
                    4 -> _id = d_2.a.a(reader, customScalarAdapters) as String // id
                    5 -> _lastname = d_2.a.a(reader, customScalarAdapters) as String // lastname
                    6 -> _phone = d_2.a.a(reader, customScalarAdapters) as String // phone
                    7 -> _danceArea = DanceAreaAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key is "termsURL" but the property is termsUrl. The read uses index
                    // 8, and the write below has to spell the key the same way.
                    8 -> _termsUrl = d_2.a.a(reader, customScalarAdapters) as String // termsURL
                    else -> break
                }
            }

            // A missing key for any of these fields, danceArea included, makes its !! throw
            // NullPointerException.
            return CoreStateQuery.Data2.Account2(
                typename = _typename!!,
                address = _address!!,
                email = _email!!,
                firstname = _firstname!!,
                id = _id!!,
                lastname = _lastname!!,
                phone = _phone!!,
                danceArea = _danceArea!!,
                termsUrl = _termsUrl!!,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.Account2
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("address")
            d_2.a.b(writer, customScalarAdapters, value.address)

            writer.name("email")
            d_2.a.b(writer, customScalarAdapters, value.email)

            writer.name("firstname")
            d_2.a.b(writer, customScalarAdapters, value.firstname)

            writer.name("id")
            d_2.a.b(writer, customScalarAdapters, value.id)

            writer.name("lastname")
            d_2.a.b(writer, customScalarAdapters, value.lastname)

            writer.name("phone")
            d_2.a.b(writer, customScalarAdapters, value.phone)

            writer.name("danceArea")
            DanceAreaAdapter.toJson(writer, customScalarAdapters, value.danceArea)

            // This must stay "termsURL", matching RESPONSE_NAMES entry 8, or a written value will
            // not read back into termsUrl.
            writer.name("termsURL")
            d_2.a.b(writer, customScalarAdapters, value.termsUrl)

        }

        val RESPONSE_NAMES = a_2.V(arrayOf(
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
     * Reads and writes the vehicle delivery, which Data2 requires. Five of its sixteen fields are
     * optional: addressLatLon, onfleetTrackingUrl, pickupWindow, station and onboardingVideo.
     */
    object VehicleDeliveryAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.VehicleDelivery {
            var _typename: String? = null
            var _id: String? = null
            var _status: DeliveryStatus? = null
            var _address: String? = null
            var _addressLatLon: CoreStateQuery.Data2.VehicleDelivery.AddressLatLon? = null
            var _start: ZonedDateTime? = null
            var _end: ZonedDateTime? = null
            var _reason: DeliveryReason? = null
            var _onfleetTrackingurl: String? = null
            var _model: BikeModel? = null
            var _modelName: String? = null
            var _comment: String? = null
            var _pickupWindow: CoreStateQuery.Data2.VehicleDelivery.PickupWindow? = null
            var _station: CoreStateQuery.Data2.VehicleDelivery.Station2? = null
            var _onboardingVideo: CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo? = null
            // customerHasBattery is required. A missing value is an error, not false.
            var _customerHasBattery: Boolean? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _id = d_2.a.a(reader, customScalarAdapters) as String // id
                    2 -> _status =
                        DeliveryStatusAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _address = d_2.a.a(reader, customScalarAdapters) as String // address
                    // Coordinates are optional for a delivery. The cast to a nullable type lets
                    // _addressLatLon stay null.
                    4 -> _addressLatLon = d_2.a(f0_2(DeliveryCoordinatesAdapter, false)).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.VehicleDelivery.AddressLatLon?
                    5 -> _start = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // start
                    // Nothing checks that end comes after start. Both are stored as read.
                    6 -> _end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // end
                    7 -> _reason =
                        DeliveryReasonAdapter.fromJson(reader, customScalarAdapters)
                    // The JSON key is "onfleet_trackingurl" while the property is
                    // onfleetTrackingUrl. It is the only optional plain string in this object, so
                    // its cast is to String?.
                    8 -> _onfleetTrackingurl = d_2.i.a(reader, customScalarAdapters) as String? // onfleet_trackingurl
                    9 -> _model = BikeModelAdapter.fromReader(reader, customScalarAdapters)
                    10 -> _modelName = d_2.a.a(reader, customScalarAdapters) as String // modelName
                    11 -> _comment = d_2.a.a(reader, customScalarAdapters) as String // comment
                    12 -> _pickupWindow = d_2.a(f0_2(PickupWindowAdapter, false)).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.VehicleDelivery.PickupWindow?
                    13 -> _station = d_2.a(f0_2(StationAdapter, false)).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.VehicleDelivery.Station2?
                    14 -> _onboardingVideo = d_2.a(f0_2(OnboardingVideoAdapter, false)).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo?
                    15 -> _customerHasBattery = d_2.f.a(reader, customScalarAdapters) as Boolean // customerHasBattery
                    else -> break
                }
            }

            // status, reason, model, start, end and customerHasBattery are all required here, so a
            // delivery without any of them fails with NullPointerException.
            return CoreStateQuery.Data2.VehicleDelivery(
                typename = _typename!!,
                id = _id!!,
                status = _status!!,
                address = _address!!,
                addressLatLon = _addressLatLon,
                start = _start!!,
                end = _end!!,
                reason = _reason!!,
                onfleetTrackingUrl = _onfleetTrackingurl,
                model = _model!!,
                modelName = _modelName!!,
                comment = _comment!!,
                pickupWindow = _pickupWindow,
                station = _station,
                onboardingVideo = _onboardingVideo,
                customerHasBattery = _customerHasBattery!!,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.VehicleDelivery
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("id")
            d_2.a.b(writer, customScalarAdapters, value.id)

            writer.name("status")
            DeliveryStatusAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("address")
            d_2.a.b(writer, customScalarAdapters, value.address)

            writer.name("addressLatLon")
            d_2.a(f0_2(DeliveryCoordinatesAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.addressLatLon,
            )

            writer.name("start")
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.start)

            writer.name("end")
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)

            writer.name("reason")
            DeliveryReasonAdapter.toJson(writer, customScalarAdapters, value.reason)

            // The key spelling must match RESPONSE_NAMES entry 8 exactly, underscore included.
            writer.name("onfleet_trackingurl")
            d_2.i.b(writer, customScalarAdapters, value.onfleetTrackingUrl)

            writer.name("model")
            BikeModelAdapter.write(writer, customScalarAdapters, value.model)

            writer.name("modelName")
            d_2.a.b(writer, customScalarAdapters, value.modelName)

            writer.name("comment")
            d_2.a.b(writer, customScalarAdapters, value.comment)

            writer.name("pickupWindow")
            d_2.a(f0_2(PickupWindowAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.pickupWindow,
            )

            writer.name("station")
            d_2.a(f0_2(StationAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.station,
            )

            writer.name("onboardingVideo")
            d_2.a(f0_2(OnboardingVideoAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.onboardingVideo,
            )

            writer.name("customerHasBattery")
            d_2.f.b(writer, customScalarAdapters, value.customerHasBattery)

        }

        /**
         * The branch numbers 0 to 15 in a follow this order. customerHasBattery is last at 15.
         */
        val RESPONSE_NAMES = a_2.V(arrayOf(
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
         * Same shape as RepairCoordinatesAdapter but builds a different type, so the two cannot be
         * swapped. Both coordinates are required, and no range check is applied to them.
         */
        object DeliveryCoordinatesAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery.AddressLatLon> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.VehicleDelivery.AddressLatLon {
                var _latitude: Double? = null
                var _longitude: Double? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _latitude = d_2.c.a(reader, customScalarAdapters) as Double // latitude
                        1 -> _longitude = d_2.c.a(reader, customScalarAdapters) as Double // longitude
                        else -> break
                    }
                }

                return CoreStateQuery.Data2.VehicleDelivery.AddressLatLon(
                    latitude = _latitude!!,
                    longitude = _longitude!!,
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.VehicleDelivery.AddressLatLon
            ) {
                writer.name("latitude")
                d_2.c.b(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                d_2.c.b(writer, customScalarAdapters, value.longitude)

            }

            val RESPONSE_NAMES = a_2.V(arrayOf(
                "latitude",
                "longitude",
            ))
        }
        /**
         * Both ends of the window are required once the window is present. Their order is not
         * checked.
         */
        object PickupWindowAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery.PickupWindow> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.VehicleDelivery.PickupWindow {
                var _start: ZonedDateTime? = null
                var _end: ZonedDateTime? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _start = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // start
                        1 -> _end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // end
                        else -> break
                    }
                }

                return CoreStateQuery.Data2.VehicleDelivery.PickupWindow(
                    start = _start!!,
                    end = _end!!,
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.VehicleDelivery.PickupWindow
            ) {
                writer.name("start")
                customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.start)

                writer.name("end")
                customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)

            }

            val RESPONSE_NAMES = a_2.V(arrayOf(
                "start",
                "end",
            ))
        }
        /**
         * Reads a station. Its location is required even though the station itself is optional on
         * the delivery.
         */
        object StationAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery.Station2> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.VehicleDelivery.Station2 {
                var _typename: String? = null
                var _id: String? = null
                var _photosUrl: List<String>? = null
                var _location: CoreStateQuery.Data2.VehicleDelivery.Station2.Location2? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                        1 -> _id = d_2.a.a(reader, customScalarAdapters) as String // id
                        // photosUrl is required, but an empty list passes. Nothing here checks the
                        // count or the contents.
                        2 -> _photosUrl = lq.d_2.f(d_2.a, reader, customScalarAdapters) as List<String> // photosUrl
                        3 -> _location = f0_2(StationLocationAdapter, false).a(
                            reader,
                            customScalarAdapters
                        ) as CoreStateQuery.Data2.VehicleDelivery.Station2.Location2
                        else -> break
                    }
                }

                return CoreStateQuery.Data2.VehicleDelivery.Station2(
                    typename = _typename!!,
                    id = _id!!,
                    photosUrl = _photosUrl!!,
                    location = _location!!,
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.VehicleDelivery.Station2
            ) {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.typename)

                writer.name("id")
                d_2.a.b(writer, customScalarAdapters, value.id)

                writer.name("photosUrl")
                b0_2(d_2.a).b(writer, customScalarAdapters, value.photosUrl)

                writer.name("location")
                f0_2(StationLocationAdapter, false).b(
                    writer,
                    customScalarAdapters,
                    value.location,
                )

            }

            /**
             * Builds one of three location subtypes, chosen by __typename. Each subtype reads with
             * its own field set, so the branch numbers restart at 0 in every case.
             */
            object StationLocationAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery.Station2.Location2> {
                override fun a(
                    reader: f_2,
                    customScalarAdapters: r_2
                ): CoreStateQuery.Data2.VehicleDelivery.Station2.Location2 {
                    // the __typename decides which location type is read
                    var _typename: String = TypenameReader.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                    // Only the exact strings "PreciseStationLocation" and
                    // "ApproximateStationLocation" select a typed branch. Any other typename,
                    // including one the server adds later, becomes OtherLocation, which keeps the
                    // typename and stores none of the other fields.
                    return when (_typename) {
                        "PreciseStationLocation" -> { // CoreStateQuery.Data2.VehicleDelivery.Station2.PreciseStationLocation
                            var _addressLine1: String? = null
                            var _addressLine2: String? = null
                            var _latitude: Double? = null
                            var _longitude: Double? = null
                            while (true) {
                                // Branch numbers follow PreciseLocationFieldSet: 1 is addressLine1
                                // and 4 is longitude.
                                when (reader.W0(PreciseLocationFieldSet.responseNames)) {
                                    // Index 0 is "__typename" again, so a typename found inside
                                    // the object overwrites _typename. The branch was already
                                    // chosen from the first read, so the stored typename can
                                    // differ from the subtype built.
                                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                                    1 -> _addressLine1 = d_2.a.a(reader, customScalarAdapters) as String // addressLine1
                                    2 -> _addressLine2 = d_2.a.a(reader, customScalarAdapters) as String // addressLine2
                                    3 -> _latitude = d_2.c.a(reader, customScalarAdapters) as Double // latitude
                                    4 -> _longitude = d_2.c.a(reader, customScalarAdapters) as Double // longitude
                                    else -> break
                                }
                            }

                            // _typename is already non-null from the initial read, so unlike the
                            // other fields it needs no !!. It can never be missing here.
                            CoreStateQuery.Data2.VehicleDelivery.Station2.PreciseStationLocation(
                                typename = _typename,
                                addressLine1 = _addressLine1!!,
                                addressLine2 = _addressLine2!!,
                                latitude = _latitude!!,
                                longitude = _longitude!!,
                            )
                        }
                        "ApproximateStationLocation" -> { // CoreStateQuery.Data2.VehicleDelivery.Station2.ApproximateStationLocation
                            var _name: String? = null
                            var _latitude: Double? = null
                            var _longitude: Double? = null
                            while (true) {
                                // Branch numbers follow ApproximateLocationFieldSet, where entry 1
                                // is name rather than an address line.
                                when (reader.W0(ApproximateLocationFieldSet.responseNames)) {
                                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                                    1 -> _name = d_2.a.a(reader, customScalarAdapters) as String // name
                                    2 -> _latitude = d_2.c.a(reader, customScalarAdapters) as Double // latitude
                                    3 -> _longitude = d_2.c.a(reader, customScalarAdapters) as Double // longitude
                                    else -> break
                                }
                            }

                            CoreStateQuery.Data2.VehicleDelivery.Station2.ApproximateStationLocation(
                                typename = _typename,
                                name = _name!!,
                                latitude = _latitude!!,
                                longitude = _longitude!!,
                            )
                        }
                        else -> { // CoreStateQuery.Data2.VehicleDelivery.Station2.OtherLocation
                            while (true) {
                                // StationTypenameFieldSet holds only "__typename", so no other
                                // field can be stored for an unknown location.
                                when (reader.W0(StationTypenameFieldSet.responseNames)) {
                                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                                    else -> break
                                }
                            }

                            CoreStateQuery.Data2.VehicleDelivery.Station2.OtherLocation(
                                typename = _typename,
                            )
                        }
                    }

                }

                /**
                 * Each subtype writes its own key set, starting with __typename. OtherLocation
                 * writes only __typename, so a round trip of an unknown location keeps nothing
                 * else.
                 */
                override fun b(
                    writer: g_2,
                    customScalarAdapters: r_2,
                    value: CoreStateQuery.Data2.VehicleDelivery.Station2.Location2
                ) {
                    when (value) {
                        is CoreStateQuery.Data2.VehicleDelivery.Station2.PreciseStationLocation -> {
                            writer.name("__typename")
                            d_2.a.b(writer, customScalarAdapters, value.typename)

                            writer.name("addressLine1")
                            d_2.a.b(writer, customScalarAdapters, value.addressLine1)

                            writer.name("addressLine2")
                            d_2.a.b(writer, customScalarAdapters, value.addressLine2)

                            writer.name("latitude")
                            d_2.c.b(writer, customScalarAdapters, value.latitude)

                            writer.name("longitude")
                            d_2.c.b(writer, customScalarAdapters, value.longitude)

                        }
                        is CoreStateQuery.Data2.VehicleDelivery.Station2.ApproximateStationLocation -> {
                            writer.name("__typename")
                            d_2.a.b(writer, customScalarAdapters, value.typename)

                            writer.name("name")
                            d_2.a.b(writer, customScalarAdapters, value.name)

                            writer.name("latitude")
                            d_2.c.b(writer, customScalarAdapters, value.latitude)

                            writer.name("longitude")
                            d_2.c.b(writer, customScalarAdapters, value.longitude)

                        }
                        is CoreStateQuery.Data2.VehicleDelivery.Station2.OtherLocation -> {
                            writer.name("__typename")
                            d_2.a.b(writer, customScalarAdapters, value.typename)

                        }
                    }

                }
            }

            /**
             * Entry order must match the branch numbers in the ApproximateStationLocation case of
             * a.
             */
            object ApproximateLocationFieldSet {
                val responseNames = a_2.V(arrayOf("__typename", "name", "latitude", "longitude"))
            }
            /**
             * Entry order must match the branch numbers in the PreciseStationLocation case of a.
             */
            object PreciseLocationFieldSet {
                val responseNames = a_2.V(arrayOf("__typename", "addressLine1","addressLine2","latitude", "longitude"))
            }
            object StationTypenameFieldSet {
                val responseNames = a_2.U("__typename")
            }

            val RESPONSE_NAMES = a_2.V(arrayOf(
                "__typename",
                "id",
                "photosUrl",
                "location",
            ))
        }
        /**
         * Both URLs are required once the video object is present.
         */
        object OnboardingVideoAdapter : b_2<CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo {
                var _placeholderUrl: String? = null
                var _videoUrl: String? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _placeholderUrl = d_2.a.a(reader, customScalarAdapters) as String // placeholderUrl
                        1 -> _videoUrl = d_2.a.a(reader, customScalarAdapters) as String // videoUrl
                        else -> break
                    }
                }

                return CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo(
                    placeholderUrl = _placeholderUrl!!,
                    videoUrl = _videoUrl!!,
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.VehicleDelivery.OnboardingVideo
            ) {
                writer.name("placeholderUrl")
                d_2.a.b(writer, customScalarAdapters, value.placeholderUrl)

                writer.name("videoUrl")
                d_2.a.b(writer, customScalarAdapters, value.videoUrl)

            }

            val RESPONSE_NAMES = a_2.V(arrayOf(
                "placeholderUrl",
                "videoUrl",
            ))
        }
    }
    /**
     * Reads and writes the polymorphic vehicle. The subtype comes from __typename, and writing
     * uses the runtime class of the value.
     */
    object VehicleAdapter : b_2<CoreStateQuery.Data2.Vehicle> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.Vehicle {
            // the __typename decides which vehicle type is read
            var _typename: String = TypenameReader.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
            // Only "Bike" and "Emoped" select typed branches. Every other typename falls through
            // to OtherVehicle, which keeps only the typename, so bike or moped fields under an
            // unknown typename are lost.
            return when (_typename) {
                "Bike" -> { // CoreStateQuery.Data2.BikeVehicle
                    var _name: String? = null
                    var _modelName: String? = null
                    var _location: CoreStateQuery.Data2.BikeVehicle.Location2? = null
                    var _iLockIt: CoreStateQuery.Data2.BikeVehicle.ILockIt? = null
                    var _bikeConnectivity: CoreStateQuery.Data2.BikeVehicle.BikeConnectivity? = null
                    while (true) {
                        // The numbering comes from BikeAdapters.RESPONSE_NAMES, declared further
                        // down. That array and these branches must change together.
                        when (reader.W0(BikeAdapters.RESPONSE_NAMES)) {
                            // A __typename found here replaces the value that picked this branch,
                            // but the object is still built as BikeVehicle.
                            0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                            1 -> _name = d_2.i.a(reader, customScalarAdapters) as String? // name
                            2 -> _modelName = d_2.a.a(reader, customScalarAdapters) as String // modelName
                            3 -> _location = d_2.a(f0_2(BikeAdapters.BikeLocationAdapter, false)).a(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data2.BikeVehicle.Location2?
                            4 -> _iLockIt = d_2.a(f0_2(BikeAdapters.ILockItAdapter, false)).a(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data2.BikeVehicle.ILockIt?
                            5 -> _bikeConnectivity = d_2.a(f0_2(BikeAdapters.BikeConnectivityAdapter, false)).a(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data2.BikeVehicle.BikeConnectivity?
                            else -> break
                        }
                    }

                    // Only modelName is required for a bike. name, location, iLockIt and
                    // bikeConnectivity may all be null.
                    CoreStateQuery.Data2.BikeVehicle(
                        typename = _typename,
                        name = _name,
                        modelName = _modelName!!,
                        location = _location,
                        iLockIt = _iLockIt,
                        bikeConnectivity = _bikeConnectivity,
                    )
                }
                "Emoped" -> { // CoreStateQuery.Data2.EmopedVehicle
                    var _keeper: String? = null
                    var _modelName: String? = null
                    var _vin: String? = null
                    var _license: CoreStateQuery.Data2.EmopedVehicle.License? = null
                    while (true) {
                        // The numbering comes from EmopedAdapters.RESPONSE_NAMES, which sits after
                        // InsuranceAdapter and is not used by it.
                        when (reader.W0(EmopedAdapters.RESPONSE_NAMES)) {
                            0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                            1 -> _keeper = d_2.a.a(reader, customScalarAdapters) as String // keeper
                            2 -> _modelName = d_2.a.a(reader, customScalarAdapters) as String // modelName
                            3 -> _vin = d_2.a.a(reader, customScalarAdapters) as String // vin
                            4 -> _license = d_2.a(f0_2(EmopedAdapters.InsuranceAdapter, false)).a(
                                reader,
                                customScalarAdapters
                            ) as CoreStateQuery.Data2.EmopedVehicle.License?
                            else -> break
                        }
                    }

                    // keeper, modelName and vin are required. license may be null.
                    CoreStateQuery.Data2.EmopedVehicle(
                        typename = _typename,
                        keeper = _keeper!!,
                        modelName = _modelName!!,
                        vin = _vin!!,
                        license = _license,
                    )
                }
                else -> { // CoreStateQuery.Data2.OtherVehicle
                    while (true) {
                        // Only __typename is read for an unknown vehicle type.
                        when (reader.W0(TypenameFieldSet.responseNames)) {
                            0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                            else -> break
                        }
                    }

                    CoreStateQuery.Data2.OtherVehicle(
                        typename = _typename,
                    )
                }
            }

        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.Vehicle
        ) {
            // Each subtype writes its own keys. The keys match the arrays used when reading that
            // subtype.
            when (value) {
                is CoreStateQuery.Data2.BikeVehicle -> {
                    writer.name("__typename")
                    d_2.a.b(writer, customScalarAdapters, value.typename)

                    writer.name("name")
                    d_2.i.b(writer, customScalarAdapters, value.name)

                    writer.name("modelName")
                    d_2.a.b(writer, customScalarAdapters, value.modelName)

                    writer.name("location")
                    d_2.a(f0_2(BikeAdapters.BikeLocationAdapter, false)).b(
                        writer,
                        customScalarAdapters,
                        value.location,
                    )

                    writer.name("iLockIt")
                    d_2.a(f0_2(BikeAdapters.ILockItAdapter, false)).b(
                        writer,
                        customScalarAdapters,
                        value.iLockIt,
                    )

                    writer.name("bikeConnectivity")
                    d_2.a(f0_2(BikeAdapters.BikeConnectivityAdapter, false)).b(
                        writer,
                        customScalarAdapters,
                        value.bikeConnectivity,
                    )

                }
                is CoreStateQuery.Data2.EmopedVehicle -> {
                    writer.name("__typename")
                    d_2.a.b(writer, customScalarAdapters, value.typename)

                    writer.name("keeper")
                    d_2.a.b(writer, customScalarAdapters, value.keeper)

                    writer.name("modelName")
                    d_2.a.b(writer, customScalarAdapters, value.modelName)

                    writer.name("vin")
                    d_2.a.b(writer, customScalarAdapters, value.vin)

                    writer.name("license")
                    d_2.a(f0_2(EmopedAdapters.InsuranceAdapter, false)).b(
                        writer,
                        customScalarAdapters,
                        value.license,
                    )

                }
                is CoreStateQuery.Data2.OtherVehicle -> {
                    writer.name("__typename")
                    d_2.a.b(writer, customScalarAdapters, value.typename)

                }
            }

        }
    }

    /**
     * Single-entry field set shared with the OtherVehicle case of VehicleAdapter.
     */
    object TypenameFieldSet {
        val responseNames = a_2.U("__typename")
    }
    /**
     * Holds the bike field order together with the adapters for bike-only nested objects.
     */
    object BikeAdapters {
        /**
         * The order must match branches 0 to 5 in the Bike case of VehicleAdapter.a.
         */
        val RESPONSE_NAMES = a_2.V(arrayOf("__typename", "name", "modelName", "location","iLockIt","bikeConnectivity"))

        /**
         * advertisingName, keyEnc and seed are required. unlockCode, locked and updated may be
         * null.
         */
        object ILockItAdapter : b_2<CoreStateQuery.Data2.BikeVehicle.ILockIt> {
            val RESPONSE_NAMES = a_2.V(arrayOf("advertisingName","keyEnc","seed","unlockCode","locked","updated",))
            override fun a(reader: f_2, customScalarAdapters: r_2): CoreStateQuery.Data2.BikeVehicle.ILockIt {
                var advertisingName: String? = null
                var keyEnc: String? = null
                var seed: String? = null
                var unlockCode: String? = null
                var locked: Boolean? = null
                var updated: ZonedDateTime? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> advertisingName = d_2.a.a(reader, customScalarAdapters) as String // advertisingName
                        1 -> keyEnc = d_2.a.a(reader, customScalarAdapters) as String // keyEnc
                        2 -> seed = d_2.a.a(reader, customScalarAdapters) as String // seed
                        3 -> unlockCode = d_2.i.a(reader, customScalarAdapters) as String? // unlockCode
                        4 -> locked = d_2.l.a(reader, customScalarAdapters) as Boolean? // locked
                        5 -> updated = d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(reader, customScalarAdapters) as ZonedDateTime? // updated
                        else -> break
                    }
                }
                return CoreStateQuery.Data2.BikeVehicle.ILockIt(
                    advertisingName = advertisingName!!,
                    keyEnc = keyEnc!!,
                    seed = seed!!,
                    unlockCode = unlockCode,
                    locked = locked,
                    updated = updated
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.BikeVehicle.ILockIt
            ) {
                writer.name("advertisingName")
                d_2.a.b(writer, customScalarAdapters, value.advertisingName)

                writer.name("keyEnc")
                d_2.a.b(writer, customScalarAdapters, value.keyEnc)

                writer.name("seed")
                d_2.a.b(writer, customScalarAdapters, value.seed)

                writer.name("unlockCode")
                d_2.i.b(writer, customScalarAdapters, value.unlockCode)

                writer.name("locked")
                d_2.l.b(writer, customScalarAdapters, value.locked)

                writer.name("updated")
                d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).b(writer, customScalarAdapters, value.updated)

            }

        }

        /**
         * All four fields are required once a location is present. latitude and longitude are kept
         * as given, with no range check.
         */
        object BikeLocationAdapter : b_2<CoreStateQuery.Data2.BikeVehicle.Location2> {
            val RESPONSE_NAMES = a_2.V(arrayOf("latitude","longitude","source","updated",))
            override fun a(reader: f_2, customScalarAdapters: r_2): CoreStateQuery.Data2.BikeVehicle.Location2 {
                var latitude: Double? = null
                var longitude: Double? = null
                var source: BikeLocationSource? = null
                var updated: ZonedDateTime? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> latitude = d_2.c.a(reader, customScalarAdapters) as Double // latitude
                        1 -> longitude = d_2.c.a(reader, customScalarAdapters) as Double // longitude
                        2 -> source = BikeLocationSourceAdapter.fromReader(reader, customScalarAdapters)
                        3 -> updated = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // updated
                        else -> break
                    }
                }
                return CoreStateQuery.Data2.BikeVehicle.Location2(
                    latitude = latitude!!,
                    longitude = longitude!!,
                    source = source!!,
                    updated = updated!!
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.BikeVehicle.Location2
            ) {
                writer.name("latitude")
                d_2.c.b(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                d_2.c.b(writer, customScalarAdapters, value.longitude)

                writer.name("source")
                BikeLocationSourceAdapter.write(writer, customScalarAdapters, value.source)

                writer.name("updated")
                customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.updated)

            }

        }

        /**
         * advertisingName and bikeConnectivityType are required. macAddress may be null.
         */
        object BikeConnectivityAdapter : b_2<CoreStateQuery.Data2.BikeVehicle.BikeConnectivity> {
            val RESPONSE_NAMES = a_2.V(arrayOf("advertisingName","bikeConnectivityType","macAddress",))
            override fun a(reader: f_2, customScalarAdapters: r_2): CoreStateQuery.Data2.BikeVehicle.BikeConnectivity {
                var advertisingName: String? = null
                var bikeConnectivityType: BikeConnectivityType? = null
                var macAddress: String? = null

                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> advertisingName = d_2.a.a(reader, customScalarAdapters) as String // advertisingName
                        1 -> bikeConnectivityType = BikeConnectivityTypeAdapter.fromReader(reader, customScalarAdapters)
                        2 -> macAddress = d_2.i.a(reader, customScalarAdapters) as String? // macAddress
                        else -> break
                    }
                }
                return CoreStateQuery.Data2.BikeVehicle.BikeConnectivity(
                   advertisingName = advertisingName!!,
                   bikeConnectivityType = bikeConnectivityType!!,
                   macAddress = macAddress
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.BikeVehicle.BikeConnectivity
            ) {
                writer.name("advertisingName")
                d_2.a.b(writer, customScalarAdapters, value.advertisingName)

                writer.name("bikeConnectivityType")
                BikeConnectivityTypeAdapter.write(writer, customScalarAdapters, value.bikeConnectivityType)

                writer.name("macAddress")
                d_2.i.b(writer, customScalarAdapters, value.macAddress)

            }

        }

    }

    /**
     * Groups the moped field order with the adapter for the license object.
     */
    object EmopedAdapters {
        /**
         * Builds a License, and all three of its fields are required.
         */
        object InsuranceAdapter : b_2<CoreStateQuery.Data2.EmopedVehicle.License> {
            val RESPONSE_NAMES = a_2.V(arrayOf("insuranceCompany","plate","validUntil",))
            override fun a(reader: f_2, customScalarAdapters: r_2): CoreStateQuery.Data2.EmopedVehicle.License {
                var insuranceCompany: String? = null
                var plate: String? = null
                var validUntil: ZonedDateTime? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> insuranceCompany = d_2.a.a(reader, customScalarAdapters) as String // insuranceCompany
                        1 -> plate = d_2.a.a(reader, customScalarAdapters) as String // plate
                        2 -> validUntil = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // validUntil
                        else -> break
                    }
                }
                return CoreStateQuery.Data2.EmopedVehicle.License(
                    insuranceCompany = insuranceCompany!!,
                    plate = plate!!,
                    validUntil = validUntil!!
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.EmopedVehicle.License
            ) {
                writer.name("insuranceCompany")
                d_2.a.b(writer, customScalarAdapters, value.insuranceCompany)

                writer.name("plate")
                d_2.a.b(writer, customScalarAdapters, value.plate)

                writer.name("validUntil")
                customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.validUntil)

            }
        }

        /**
         * The order must match branches 0 to 4 in the Emoped case of VehicleAdapter.a.
         */
        val RESPONSE_NAMES = a_2.V(arrayOf("__typename","keeper","modelName","vin","license",))
    }
    /**
     * All three fields are required once a lock is present. The lock itself is optional on Data2.
     */
    object CombinationLockAdapter : b_2<CoreStateQuery.Data2.CombinationLock> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.CombinationLock {
            var _typename: String? = null
            var _combination: String? = null
            var _updated: ZonedDateTime? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _combination = d_2.a.a(reader, customScalarAdapters) as String // combination
                    2 -> _updated = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // updated
                    else -> break
                }
            }

            return CoreStateQuery.Data2.CombinationLock(
                typename = _typename!!,
                combination = _combination!!,
                updated = _updated!!,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.CombinationLock
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("combination")
            d_2.a.b(writer, customScalarAdapters, value.combination)

            writer.name("updated")
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.updated)

        }

        val RESPONSE_NAMES = a_2.V(arrayOf(
            "__typename",
            "combination",
            "updated",
        ))
    }
    /**
     * Reads the current repair booking. Coordinates and failureReason may be null, while status
     * and end are required.
     */
    object RepairBookingAdapter : b_2<CoreStateQuery.Data2.CurrentRepairBooking> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.CurrentRepairBooking {
            var _typename: String? = null
            var _id: String? = null
            var _address: String? = null
            var _addressLatLon: CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon? = null
            var _end: ZonedDateTime? = null
            var _status: RepairBookingStatus? = null
            var _failureReason: RepairBookingFailureReason? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _id = d_2.a.a(reader, customScalarAdapters) as String // id
                    2 -> _address = d_2.a.a(reader, customScalarAdapters) as String // address
                    3 -> _addressLatLon = d_2.a(f0_2(RepairCoordinatesAdapter, false)).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon?
                    4 -> _end = customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).a(reader, customScalarAdapters) as ZonedDateTime // end
                    5 -> _status =
                        RepairBookingStatusAdapter.fromReader(reader, customScalarAdapters)
                    // Only failureReason is cast to a nullable type. A booking without a failure
                    // reason is valid, but one without a status is not.
                    6 -> _failureReason =
                        d_2.a(RepairBookingFailureReasonAdapter).a(reader, customScalarAdapters) as RepairBookingFailureReason? // failureReason
                    else -> break
                }
            }

            return CoreStateQuery.Data2.CurrentRepairBooking(
                typename = _typename!!,
                id = _id!!,
                address = _address!!,
                addressLatLon = _addressLatLon,
                end = _end!!,
                status = _status!!,
                failureReason = _failureReason,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.CurrentRepairBooking
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("id")
            d_2.a.b(writer, customScalarAdapters, value.id)

            writer.name("address")
            d_2.a.b(writer, customScalarAdapters, value.address)

            writer.name("addressLatLon")
            d_2.a(f0_2(RepairCoordinatesAdapter, false)).b(
                writer,
                customScalarAdapters,
                value.addressLatLon,
            )

            writer.name("end")
            customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type).b(writer, customScalarAdapters, value.end)

            writer.name("status")
            RepairBookingStatusAdapter.write(writer, customScalarAdapters, value.status)

            writer.name("failureReason")
            d_2.a(RepairBookingFailureReasonAdapter).b(writer, customScalarAdapters, value.failureReason)

        }

        /**
         * The branch numbers in a follow this order, with failureReason last at 6.
         */
        val RESPONSE_NAMES = a_2.V(arrayOf(
            "__typename",
            "id",
            "address",
            "addressLatLon",
            "end",
            "status",
            "failureReason",
        ))

        /**
         * Same latitude and longitude shape as DeliveryCoordinatesAdapter, but it builds the
         * repair booking type.
         */
        object RepairCoordinatesAdapter : b_2<CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon {
                var _latitude: Double? = null
                var _longitude: Double? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> _latitude = d_2.c.a(reader, customScalarAdapters) as Double // latitude
                        1 -> _longitude = d_2.c.a(reader, customScalarAdapters) as Double // longitude
                        else -> break
                    }
                }

                return CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon(
                    latitude = _latitude!!,
                    longitude = _longitude!!,
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.CurrentRepairBooking.AddressLatLon
            ) {
                writer.name("latitude")
                d_2.c.b(writer, customScalarAdapters, value.latitude)

                writer.name("longitude")
                d_2.c.b(writer, customScalarAdapters, value.longitude)

            }

            val RESPONSE_NAMES = a_2.V(arrayOf(
                "latitude",
                "longitude",
            ))
        }
    }

    /**
     * The request as a whole is optional on Data2, but once present its details, status and
     * dismissable are all required.
     */
    object IdVerificationRequestAdapter : b_2<CoreStateQuery.Data2.IdVerificationRequest> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.IdVerificationRequest {
            var _typename: String? = null
            var _id: String? = null
            var _status: IdVerificationStatus? = null
            var _details: CoreStateQuery.Data2.IdVerificationRequest.Details? = null
            var _dismissable: Boolean? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _id = d_2.a.a(reader, customScalarAdapters) as String // id
                    2 -> _status =
                        IdVerificationStatusAdapter.fromJson(reader, customScalarAdapters)
                    // details is cast to a non-null type, unlike the other nested objects in this
                    // file.
                    3 -> _details = f0_2(VerificationDetailsAdapter, false).a(
                        reader,
                        customScalarAdapters
                    ) as CoreStateQuery.Data2.IdVerificationRequest.Details
                    // dismissable is required. A missing value fails with NullPointerException
                    // rather than defaulting to false.
                    4 -> _dismissable = d_2.f.a(reader, customScalarAdapters) as Boolean // dismissable
                    else -> break
                }
            }

            return CoreStateQuery.Data2.IdVerificationRequest(
                typename = _typename!!,
                id = _id!!,
                status = _status!!,
                details = _details!!,
                dismissable = _dismissable!!,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.IdVerificationRequest
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("id")
            d_2.a.b(writer, customScalarAdapters, value.id)

            writer.name("status")
            IdVerificationStatusAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("details")
            f0_2(VerificationDetailsAdapter, false).b(
                writer,
                customScalarAdapters,
                value.details,
            )

            writer.name("dismissable")
            d_2.f.b(writer, customScalarAdapters, value.dismissable)

        }

        val RESPONSE_NAMES = a_2.V(arrayOf(
            "__typename",
            "id",
            "status",
            "details",
            "dismissable",
        ))

        /**
         * Builds one of two details subtypes. Each reads with its own field set, so branch numbers
         * restart at 0.
         */
        object VerificationDetailsAdapter : b_2<CoreStateQuery.Data2.IdVerificationRequest.Details> {
            override fun a(
                reader: f_2,
                customScalarAdapters: r_2
            ): CoreStateQuery.Data2.IdVerificationRequest.Details {
                // the __typename decides which details type is read
                var _typename: String = TypenameReader.readTypename(reader, "reader", customScalarAdapters, "customScalarAdapters", reader)
                // "StripeIdVerificationDetails" is the only typed branch. Any other typename
                // yields OtherDetails, which carries just the typename and no url, session id or
                // secret.
                return when (_typename) {
                    "StripeIdVerificationDetails" -> { // CoreStateQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails
                        var _url: String? = null
                        var _verificationSessionId: String? = null
                        var _ephemeralKeySecret: String? = null
                        while (true) {
                            when (reader.W0(StripeVerificationFieldSet.responseNames)) {
                                // A __typename found inside replaces the one that chose this
                                // branch, but the result is still built as
                                // StripeIdVerificationDetails.
                                0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                                1 -> _url = d_2.i.a(reader, customScalarAdapters) as String? // url
                                2 -> _verificationSessionId = d_2.a.a(reader, customScalarAdapters) as String // verificationSessionId
                                3 -> _ephemeralKeySecret = d_2.a.a(reader, customScalarAdapters) as String // ephemeralKeySecret
                                else -> break
                            }
                        }

                        // url may be null, but verificationSessionId and ephemeralKeySecret are
                        // required.
                        CoreStateQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails(
                            typename = _typename,
                            url = _url,
                            verificationSessionId = _verificationSessionId!!,
                            ephemeralKeySecret = _ephemeralKeySecret!!,
                        )
                    }
                    else -> { // CoreStateQuery.Data2.IdVerificationRequest.OtherDetails
                        while (true) {
                            when (reader.W0(VerificationTypenameFieldSet.responseNames)) {
                                0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                                else -> break
                            }
                        }

                        CoreStateQuery.Data2.IdVerificationRequest.OtherDetails(
                            typename = _typename,
                        )
                    }
                }

            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: CoreStateQuery.Data2.IdVerificationRequest.Details
            ) {
                // Each subtype writes only its own keys. OtherDetails writes just __typename.
                when (value) {
                    is CoreStateQuery.Data2.IdVerificationRequest.StripeIdVerificationDetails -> {
                        writer.name("__typename")
                        d_2.a.b(writer, customScalarAdapters, value.typename)

                        writer.name("url")
                        d_2.i.b(writer, customScalarAdapters, value.url)

                        writer.name("verificationSessionId")
                        d_2.a.b(writer, customScalarAdapters, value.verificationSessionId)

                        writer.name("ephemeralKeySecret")
                        d_2.a.b(writer, customScalarAdapters, value.ephemeralKeySecret)

                    }
                    is CoreStateQuery.Data2.IdVerificationRequest.OtherDetails -> {
                        writer.name("__typename")
                        d_2.a.b(writer, customScalarAdapters, value.typename)

                    }
                }

            }
        }

        /**
         * Single-entry field set for details of an unknown typename.
         */
        object VerificationTypenameFieldSet {
            val responseNames = a_2.U("__typename")
        }

        object StripeVerificationFieldSet {
            /**
             * The order must match branches 0 to 3 in the Stripe case of
             * VerificationDetailsAdapter.a.
             */
            val responseNames = a_2.V(arrayOf("__typename","url","verificationSessionId","ephemeralKeySecret"))

        }
    }
    /**
     * Reads the member status, which Data2 requires. state and experienceType are required, while
     * pausedUntil is not.
     */
    object MemberStatusAdapter : b_2<CoreStateQuery.Data2.MemberStatus> {
        override fun a(
            reader: f_2,
            customScalarAdapters: r_2
        ): CoreStateQuery.Data2.MemberStatus {
            var _typename: String? = null
            var _state: CustomerState? = null
            var _experienceType: ExperienceType? = null
            var _pausedUntil: ZonedDateTime? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> _typename = d_2.a.a(reader, customScalarAdapters) as String // __typename
                    1 -> _state =
                        CustomerStateAdapter.fromReader(reader, customScalarAdapters)
                    2 -> _experienceType =
                        ExperienceTypeAdapter.fromJson(reader, customScalarAdapters)
                    // pausedUntil is optional, so it uses a nullable cast, unlike the required
                    // timestamps elsewhere in this file.
                    3 -> _pausedUntil = d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).a(
                        reader,
                        customScalarAdapters
                    ) as ZonedDateTime?
                    else -> break
                }
            }

            return CoreStateQuery.Data2.MemberStatus(
                typename = _typename!!,
                state = _state!!,
                experienceType = _experienceType!!,
                pausedUntil = _pausedUntil,
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: CoreStateQuery.Data2.MemberStatus
        ) {
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)

            writer.name("state")
            CustomerStateAdapter.write(writer, customScalarAdapters, value.state)

            writer.name("experienceType")
            ExperienceTypeAdapter.toJson(writer, customScalarAdapters, value.experienceType)

            writer.name("pausedUntil")
            d_2.a(customScalarAdapters.e<ZonedDateTime>(AWSDateTimeScalar.type)).b(writer, customScalarAdapters, value.pausedUntil)

        }

        /**
         * The order must match branches 0 to 3 in a.
         */
        val RESPONSE_NAMES = a_2.V(arrayOf(
            "__typename",
            "state",
            "experienceType",
            "pausedUntil",
        ))
    }
}
