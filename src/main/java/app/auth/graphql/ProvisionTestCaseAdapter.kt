/*
 * Converts the data of the provision test case mutation between JSON and Kotlin objects, in both
 * directions. The root adapter handles the single provisionTestCase field and passes it to
 * ProvisionResultAdapter. That adapter picks one of three result shapes from __typename and
 * delegates to nested adapters for the bike, its hmi and lock, the member and each error. Every
 * reader matches fields by their position in a name list, collects them into nullable locals in
 * any order and checks them with !! once the object ends. Writers emit fields in a fixed order and
 * leave the braces to the ObjectAdapter wrapping them.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql3.AwsDateTimeType
import app.graphql3.BikeModel
import app.graphql3.BikeState
import app.graphql3.DanceArea
import app.graphql3.ErrorKind
import app.graphql3.HmiHardwareVersion
import app.graphql3.MemberState
import app.graphql3.SubscriptionType
import com.apollographql.apollo3.api.NullableAdapter
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.ErrorResponse
import app.vehicle.adapter.ApprovalAdapter
import app.vehicle.adapter.DanceAreaAdapter
import app.vehicle.adapter.ModelAdapter
import app.vehicle.adapter.ServiceTypeAdapter
import app.vehicle.adapter.StatusAdapter
import app.vehicle.adapter.SubscriptionTypeAdapter
import app.vehicle.adapter.VehicleTypeAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The class holds no state, so the single companion instance can be shared by all callers.
 */
class ProvisionTestCaseAdapter : Adapter<ProvisionTestCaseData> {
    companion object {
        /**
         * Only one top-level field is recognised. selectName returns 0 for it and -1 once no
         * further listed name remains, and -1 ends the read loop.
         */
        private val rootFieldNames = listOf("provisionTestCase")
        val instance = ProvisionTestCaseAdapter()
    }

    /**
     * Field list for the ErrorResponse branch, where index 0 is __typename and index 1 is the
     * errors array.
     */
    object ErrorFields {
        val fieldNames = listOf("__typename", "errors")

        /**
         * Reads and writes one entry of the errors array, in which both message and kind are
         * required.
         */
        object ErrorInfoAdapter : Adapter<ErrorResponse.Error> {
            // Refers to the object itself, so it can be reached the same way as the class
            // adapter's companion instance.
            val instance = ErrorInfoAdapter
            private val fieldNames = listOf("message", "kind")

            // Each field is stored by its index, so fields may arrive in either order, for example
            // kind before message. A repeated field overwrites the earlier value.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorResponse.Error {
                var message: String? = null
                var kind: ErrorKind? = null

                while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> kind = ApprovalAdapter.readApproval(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // If the object ended without message or kind, !! throws a NullPointerException
                // instead of building a partial Error.
                return ErrorResponse.Error(message = message!!, kind = kind!!)
            }

            // Writes only the two members, and the caller's ObjectAdapter supplies the enclosing
            // braces.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorResponse.Error) {
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)

                writer.name("kind")
                ApprovalAdapter.writeApproval(writer, customScalarAdapters, value.kind)
            }
        }
    }

    /**
     * Field list for the TestCase branch, where the indexes 0, 1 and 2 used in
     * ProvisionResultAdapter stand for __typename, bike and member in that order.
     */
    object TestCaseFields {
        val fieldNames = listOf("__typename", "bike", "member")

        /**
         * Reads and writes the bike of a test case and hands its optional hmi and lock sub-objects
         * to the two nested adapters below.
         */
        object BikeAdapter : Adapter<ProvisionTestCaseData.TestCase.Bike> {
            val instance = BikeAdapter
            // The positions in this list fix the meaning of the indexes 0 to 6 in fromJson, so
            // reordering the list means reordering the when branches too.
            private val fieldNames = listOf("id", "model", "serialNumber", "danceArea", "state", "hmi", "lock")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvisionTestCaseData.TestCase.Bike {
                var id: String? = null
                var model: BikeModel? = null
                var serialNumber: String? = null
                var danceArea: DanceArea? = null
                var state: BikeState? = null
                var hmi: ProvisionTestCaseData.TestCase.Bike.Hmi? = null
                var lock: ProvisionTestCaseData.TestCase.Bike.Lock? = null

                // For {"state":…,"id":…}, selectName yields 4, then 0, then -1, so state is read
                // before id and the loop stops at the end of the object.
                while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> model = ModelAdapter.readModel(reader, customScalarAdapters)
                        2 -> serialNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> danceArea = DanceAreaAdapter.readDanceArea(reader, customScalarAdapters)
                        // The value read by VehicleTypeAdapter.readVehicleType is stored as the
                        // BikeState.
                        4 -> state = VehicleTypeAdapter.readVehicleType(reader, customScalarAdapters)
                        // hmi may be JSON null, and NullableAdapter then returns null. Otherwise
                        // the ObjectAdapter opens the nested object and BikeDetailsAdapter reads
                        // its members.
                        5 -> hmi = NullableAdapter(
                            ObjectAdapter(
                                BikeDetailsAdapter.instance,
                                false
                            )
                        ).fromJson(reader, customScalarAdapters)
                        6 -> lock = NullableAdapter(
                            ObjectAdapter(
                                DeviceAdapter.instance,
                                false
                            )
                        ).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // id, model, serialNumber, danceArea and state are required, and !! throws when
                // one is absent. hmi and lock may stay null, either because the JSON held null or
                // because the field never appeared.
                return ProvisionTestCaseData.TestCase.Bike(
                    id!!,
                    model!!,
                    serialNumber!!,
                    danceArea!!,
                    state!!,
                    hmi,
                    lock
                )
            }

            // model and state are written as their rawValue strings, while danceArea goes through
            // its adapter's writer.
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvisionTestCaseData.TestCase.Bike) {
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)

                writer.name("model")
                writer.value(value.model.rawValue)

                writer.name("serialNumber")
                StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)

                writer.name("danceArea")
                DanceAreaAdapter.writeDanceArea(writer, customScalarAdapters, value.danceArea)

                writer.name("state")
                writer.value(value.state.rawValue)

                // A null hmi is written as JSON null, and any other value becomes a nested object.
                writer.name("hmi")
                NullableAdapter(
                    ObjectAdapter(
                        BikeDetailsAdapter.instance,
                        false
                    )
                ).toJson(writer, customScalarAdapters, value.hmi)

                // lock is written the same way as hmi, either as null or as a nested object
                // through DeviceAdapter.
                writer.name("lock")
                NullableAdapter(
                    ObjectAdapter(
                        DeviceAdapter.instance,
                        false
                    )
                ).toJson(writer, customScalarAdapters, value.lock)
            }

            // Reads and writes the hmi sub-object of a bike, in which all five members are
            // required.
            object BikeDetailsAdapter : Adapter<ProvisionTestCaseData.TestCase.Bike.Hmi> {
                private val fieldNames = listOf("id", "advertisingName", "hardwareVersion", "createdAt", "updatedAt")
                val instance = BikeDetailsAdapter

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): ProvisionTestCaseData.TestCase.Bike.Hmi {
                    var id: String? = null
                    var advertisingName: String? = null
                    var hardwareVersion: HmiHardwareVersion? = null
                    var createdAt: ZonedDateTime? = null
                    var updatedAt: ZonedDateTime? = null

                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> hardwareVersion = ServiceTypeAdapter.readServiceType(reader, customScalarAdapters)
                            // The timestamp is decoded by the adapter that the caller's
                            // CustomScalarAdapters holds for AwsDateTimeType, so that set must
                            // provide one producing ZonedDateTime. The lookup is repeated for each
                            // field.
                            3 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AwsDateTimeType.type).fromJson(reader, customScalarAdapters)
                            4 -> updatedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(AwsDateTimeType.type).fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // If any of the five members is missing, the matching !! throws.
                    return ProvisionTestCaseData.TestCase.Bike.Hmi(
                        id!!,
                        advertisingName!!,
                        hardwareVersion!!,
                        createdAt!!,
                        updatedAt!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ProvisionTestCaseData.TestCase.Bike.Hmi
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("advertisingName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)
                    writer.name("hardwareVersion")
                    // hardwareVersion goes out as its rawValue string, while reading it goes
                    // through ServiceTypeAdapter.readServiceType.
                    writer.value(value.hardwareVersion.rawValue)
                    writer.name("createdAt")
                    // Uses the same registered scalar adapter as fromJson, so the written text is
                    // in the form the reader decodes.
                    customScalarAdapters.responseAdapterFor<ZonedDateTime>(AwsDateTimeType.type).toJson(writer, customScalarAdapters, value.createdAt)
                    writer.name("updatedAt")
                    customScalarAdapters.responseAdapterFor<ZonedDateTime>(AwsDateTimeType.type).toJson(writer, customScalarAdapters, value.updatedAt)
                }
            }

            // Reads and writes the lock sub-object, whose four members are all required strings.
            object DeviceAdapter : Adapter<ProvisionTestCaseData.TestCase.Bike.Lock> {
                private val fieldNames = listOf("id", "advertisingName", "serialNumber", "deviceId")
                val instance = DeviceAdapter

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): ProvisionTestCaseData.TestCase.Bike.Lock {
                    var id: String? = null
                    var advertisingName: String? = null
                    var serialNumber: String? = null
                    var deviceId: String? = null

                    // This loop works like the bike reader's loop, with indexes 0 to 3 matching
                    // the positions in this adapter's field list.
                    while (true) {
                        when (reader.selectName(fieldNames)) {
                            0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> advertisingName = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> serialNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // !! throws unless all four strings were present.
                    return ProvisionTestCaseData.TestCase.Bike.Lock(
                        id!!,
                        advertisingName!!,
                        serialNumber!!,
                        deviceId!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ProvisionTestCaseData.TestCase.Bike.Lock
                ) {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("advertisingName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.advertisingName)
                    writer.name("serialNumber")
                    StringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
                    writer.name("deviceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
                }
            }
        }

        /**
         * Reads and writes the member of a test case, in which every field except subscriptionType
         * is required.
         */
        object MemberAdapter : Adapter<ProvisionTestCaseData.TestCase.Member> {
            private val fieldNames = listOf(
                "email",
                "customerId",
                "danceArea",
                "firstname",
                "lastname",
                "phone",
                "state",
                "subscriptionType"
            )
            val instance = MemberAdapter

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): ProvisionTestCaseData.TestCase.Member {
                var email: String? = null
                var customerId: String? = null
                var danceArea: DanceArea? = null
                var firstname: String? = null
                var lastname: String? = null
                var phone: String? = null
                var state: MemberState? = null
                var subscriptionType: SubscriptionType? = null

                while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> customerId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> danceArea = DanceAreaAdapter.readDanceArea(reader, customScalarAdapters)
                        3 -> firstname = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> lastname = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> phone = StringAdapter.fromJson(reader, customScalarAdapters)
                        // The value read by StatusAdapter.readStatus is stored as the MemberState.
                        6 -> state = StatusAdapter.readStatus(reader, customScalarAdapters)
                        // subscriptionType is read through NullableAdapter, so JSON null leaves it
                        // null, and so does a missing field.
                        7 -> subscriptionType = NullableAdapter(
                            SubscriptionTypeAdapter
                        ).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // The seven required fields are checked with !!, so a member that lacks, for
                // example, phone fails here.
                return ProvisionTestCaseData.TestCase.Member(
                    email!!,
                    customerId!!,
                    danceArea!!,
                    firstname!!,
                    lastname!!,
                    phone!!,
                    state!!,
                    subscriptionType
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvisionTestCaseData.TestCase.Member) {
                writer.name("email")
                StringAdapter.toJson(writer, customScalarAdapters, value.email)
                writer.name("customerId")
                StringAdapter.toJson(writer, customScalarAdapters, value.customerId)
                writer.name("danceArea")
                DanceAreaAdapter.writeDanceArea(writer, customScalarAdapters, value.danceArea)
                writer.name("firstname")
                StringAdapter.toJson(writer, customScalarAdapters, value.firstname)
                writer.name("lastname")
                StringAdapter.toJson(writer, customScalarAdapters, value.lastname)
                writer.name("phone")
                StringAdapter.toJson(writer, customScalarAdapters, value.phone)
                // state is written as its raw string. subscriptionType below is written as JSON
                // null when it is absent.
                writer.name("state")
                writer.value(value.state.rawValue)
                writer.name("subscriptionType")
                NullableAdapter(
                    SubscriptionTypeAdapter
                ).toJson(writer, customScalarAdapters, value.subscriptionType)
            }
        }
    }

    /**
     * Field list for any unrecognised result type, which carries nothing but __typename.
     */
    object TypenameFields {
        val fieldNames = listOf("__typename")
    }

    /**
     * Reads and writes the polymorphic result. When reading, the shape depends on the __typename
     * value, and when writing it depends on the Kotlin subtype.
     */
    object ProvisionResultAdapter : Adapter<ProvisionTestCaseData.ProvisionTestCaseResult> {
        val instance = ProvisionResultAdapter

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvisionTestCaseData.ProvisionTestCaseResult {
            // The concrete result type is chosen by its __typename.
            var typename: String? = reader.readTypename()

            // For example, "TestCase" reads bike and member, and "ErrorResponse" reads errors. Any
            // other name, such as "Foo", yields OtherProvisionTestCase("Foo"), which keeps only
            // __typename.
            when (typename) {
                "TestCase" -> {
                    var bike: ProvisionTestCaseData.TestCase.Bike? = null
                    var member: ProvisionTestCaseData.TestCase.Member? = null

                    while (true) {
                        when (reader.selectName(TestCaseFields.fieldNames)) {
                            // Index 0 stores __typename again if the reader presents it inside the
                            // loop, so the returned value comes from the object itself.
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // bike may be null, whereas member below is not wrapped in
                            // NullableAdapter and so must be an object.
                            1 -> bike = NullableAdapter(
                                ObjectAdapter(
                                    TestCaseFields.BikeAdapter.instance,
                                    false
                                )
                            ).fromJson(reader, customScalarAdapters)
                            2 -> member = ObjectAdapter(
                                TestCaseFields.MemberAdapter.instance,
                                false
                            ).fromJson(reader, customScalarAdapters)
                            else -> return ProvisionTestCaseData.TestCase(
                                typename!!,
                                bike,
                                member!!
                            )
                        }
                    }
                }

                "ErrorResponse" -> {
                    // Each element of the errors array is read as a nested object by
                    // ErrorInfoAdapter, and the list itself is required.
                    var errors: List<ProvisionTestCaseData.ErrorResponse.Error>? = null

                    while (true) {
                        when (reader.selectName(ErrorFields.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            // For [{"message":"m","kind":…}] this produces a list of one Error. An
                            // empty array gives an empty list, which still passes the !! check.
                            1 -> errors = ListAdapter(
                                ObjectAdapter(
                                    ErrorFields.ErrorInfoAdapter.instance,
                                    false
                                )).fromJson(
                                reader,
                                customScalarAdapters
                            )
                            else -> return ProvisionTestCaseData.ErrorResponse(
                                typename!!,
                                errors!!
                            )
                        }
                    }
                }

                else -> {
                    // Reads only __typename and returns as soon as selectName reports no further
                    // listed field.
                    while (true) {
                        when (reader.selectName(TypenameFields.fieldNames)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> return ProvisionTestCaseData.OtherProvisionTestCase(
                                typename!!
                            )
                        }
                    }
                }
            }
        }

        /**
         * The when covers the three subtypes that fromJson can build. Each branch writes
         * __typename first, so the value that fromJson branches on comes before the fields it
         * selects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvisionTestCaseData.ProvisionTestCaseResult) {
            when (value) {
                is ProvisionTestCaseData.TestCase -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    writer.name("bike")
                    NullableAdapter(
                        ObjectAdapter(
                            TestCaseFields.BikeAdapter.instance,
                            false
                        )
                    ).toJson(writer, customScalarAdapters, value.bike)

                    // member is written through ObjectAdapter without NullableAdapter, in the same
                    // way as its non-null read.
                    writer.name("member")
                    ObjectAdapter(
                        TestCaseFields.MemberAdapter.instance,
                        false
                    ).toJson(writer, customScalarAdapters, value.member)
                }

                is ProvisionTestCaseData.ErrorResponse -> {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                    // Writes the required errors list, with each element as a nested object.
                    writer.name("errors")
                    ListAdapter(
                        ObjectAdapter(
                            ErrorFields.ErrorInfoAdapter.instance,
                            false
                        )
                    ).toJson(writer, customScalarAdapters, value.errors)
                }

                is ProvisionTestCaseData.OtherProvisionTestCase -> {
                    // An unrecognised type is written back with only its __typename.
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }
    }

    /**
     * The provisionTestCase value is opened as an object by ObjectAdapter and resolved by
     * ProvisionResultAdapter. The loop returns once selectName reports no further listed field,
     * and !! throws if that field never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProvisionTestCaseData {
        var provisionTestCase: ProvisionTestCaseData.ProvisionTestCaseResult? = null

        while (true) {
            when (reader.selectName(rootFieldNames)) {
                0 -> provisionTestCase = ObjectAdapter(
                    ProvisionResultAdapter.instance,
                    false
                ).fromJson(reader, customScalarAdapters)
                else -> return ProvisionTestCaseData(
                    provisionTestCase!!
                )
            }
        }
    }

    /**
     * Writes only the field name and its nested object, and the caller opens and closes the
     * surrounding data object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProvisionTestCaseData) {
        writer.name("provisionTestCase")
        ObjectAdapter(
            ProvisionResultAdapter.instance,
            false
        ).toJson(writer, customScalarAdapters, value.provisionTestCase)
    }
}
