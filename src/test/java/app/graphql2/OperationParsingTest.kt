/*
 * Parses member API responses through each generated operation's own adapters and checks the
 * request body that each operation composes. requestOf writes an operation's request JSON into an
 * okio Buffer, and the tests look for operation names and exact variable objects as substrings.
 * Three tests build the same custom scalar adapter for AWSDateTimeScalar so that date-time fields
 * can be read. Union and interface fields are checked by casting to the class that the __typename
 * selects.
 */
package app.graphql2

import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Responses as the member API sends them, read through the operations' own adapters. */
@RunWith(RobolectricTestRunner::class)
class OperationParsingTest {

    /**
     * Turns the operation into its request body text: composeJsonRequest writes the JSON, and the
     * writer is closed by use before the buffer is read.
     */
    private fun requestOf(operation: com.apollographql.apollo3.api.Operation<*>): String {
        val buffer = Buffer()
        // Closing the writer flushes it, so readUtf8 sees the whole body.
        BufferedSinkJsonWriter(buffer).use { operation.composeJsonRequest(it) }
        return buffer.readUtf8()
    }

    @Test
    fun queryReadsDataAndSendsItsDocument() {
        val query = RidesSummaryQuery()
        val response = query.parseJsonResponse(
            """{"data":{"ridesSummary":{"averageSpeed":14.5,"co2":2.25,"distance":1200}}}""",
        )
        // RidesSummary compares by value, so all three fields must parse exactly.
        assertEquals(RidesSummaryQuery.RidesSummaryData.RidesSummary(14.5, 2.25, 1200), response.data!!.ridesSummary)
        val request = requestOf(query)
        // The tests only look for substrings, so the field order elsewhere in the body does not
        // matter.
        assertEquals(true, request.contains("\"operationName\":\"RidesSummary\""))
        assertEquals(true, request.contains("\"variables\":{}"))
    }

    @Test
    fun mutationReadsNullableObjectAndErrors() {
        val mutation = AddBatteryToTheftReportMutation()
        val ok = mutation.parseJsonResponse(
            """{"data":{"addBatteryToVehicleTheft":{"success":true,"theftReport":{"theftFormUrl":"https://x/form"},"errorMessage":null}}}""",
        ).data!!.addBatteryToVehicleTheft
        // theftReport is nullable and is present here, while errorMessage arrives as JSON null.
        assertEquals("https://x/form", ok.theftReport!!.theftFormUrl)
        assertNull(ok.errorMessage)

        val failed = mutation.parseJsonResponse(
            """{"data":null,"errors":[{"message":"Not authorized"}]}""",
        )
        // An errors-only answer parses with null data and keeps the server message.
        assertNull(failed.data)
        assertEquals("Not authorized", failed.errors!!.single().message)
    }

    @Test
    fun mutationSendsItsVariables() {
        val request = requestOf(ChangeLockColorCodeMutation("1234"))
        // The constructor argument is sent as the variable code.
        assertEquals(true, request.contains("\"variables\":{\"code\":\"1234\"}"))
        val data = ChangeLockColorCodeMutation("1234").parseJsonResponse(
            """{"data":{"lockUnlockCodeChanged":{"errorMessage":null,"success":true}}}""",
        ).data!!
        assertEquals(true, data.lockUnlockCodeChanged.success)
    }
    @Test
    fun ridesFamilyReadsFragmentFieldsAndSendsVariables() {
        val ride = """{"__typename":"Ride","id":"r1","startedAt":"2024-05-01T10:00:00Z","endedAt":"2024-05-01T10:30:00Z","distance":4200,"averageSpeed":16.5,"co2":0.4}"""
        // startedAt and endedAt use the AWSDateTimeScalar type; this adapter reads them as
        // ISO-8601 text into ZonedDateTime and writes them back with toString.
        val adapters = com.apollographql.apollo3.api.CustomScalarAdapters.Builder()
            .add(app.api.AWSDateTimeScalar.type, object : com.apollographql.apollo3.api.Adapter<java.time.ZonedDateTime> {
                override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) =
                    java.time.ZonedDateTime.parse(reader.nextString()!!)
                override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: java.time.ZonedDateTime) {
                    writer.value(value.toString())
                }
            }).build()
        val byUpload = RideByUploadIdQuery("u-9")
        // Both !! assert that the parse produced data and a non-null rideByUploadId.
        val one = byUpload.parseJsonResponse("""{"data":{"rideByUploadId":$ride}}""", adapters).data!!.rideByUploadId!!
        assertEquals("r1", one.id)
        assertEquals(4200, one.distance)
        assertEquals(true, requestOf(byUpload).contains("\"variables\":{\"uploadId\":\"u-9\"}"))

        // A Present optional is written into the variables, as the check on t2 below expects.
        val rides = RidesQuery(nextToken = com.apollographql.apollo3.api.Optional.Present("t2"))
        // One ride object is used both as the single result above and as the only item on this
        // page.
        val page = rides.parseJsonResponse("""{"data":{"rides":{"items":[$ride],"nextToken":null}}}""", adapters).data!!.rides
        assertEquals(listOf("r1"), page.items.map { it.id })
        // A null nextToken in the answer parses as null.
        assertNull(page.nextToken)
        assertEquals(true, requestOf(rides).contains("\"nextToken\":\"t2\""))
    }

    @Test
    fun unionResultPicksItsTypeByTypename() {
        // With Absent, the optional argument is left out of the variables, so the check at the end
        // of the test expects scannedCode alone.
        val mutation = TelriMexMutation("https://q/DB-10042", com.apollographql.apollo3.api.Optional.Absent)
        val failed = mutation.parseJsonResponse(
            """{"data":{"telriMex":{"__typename":"TelriMexErrorResponse","error":"INVALID_VEHICLE","targetVehicleCharacteristics":["EBIKE"]}}}""",
        ).data!!.telriMex as TelriMexMutation.TelriMexData.TelriMexErrorResponse
        assertEquals(app.api.TelriMexError.INVALID_VEHICLE, failed.error)
        assertEquals(listOf("EBIKE"), failed.targetVehicleCharacteristics)
        val ok = mutation.parseJsonResponse("""{"data":{"telriMex":{"__typename":"TelriMexSuccessResponse"}}}""").data!!.telriMex
        // A success member with only its __typename still parses into its own class.
        assertEquals(true, ok is TelriMexMutation.TelriMexData.TelriMexSuccessResponse)
        assertEquals(true, requestOf(mutation).contains("\"variables\":{\"scannedCode\":\"https://q/DB-10042\"}"))
    }

    @Test
    fun fragmentFieldsReadEnumsAndNullableScalar() {
        val adapters = com.apollographql.apollo3.api.CustomScalarAdapters.Builder()
            .add(app.api.AWSDateTimeScalar.type, object : com.apollographql.apollo3.api.Adapter<java.time.ZonedDateTime> {
                override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) =
                    java.time.ZonedDateTime.parse(reader.nextString()!!)
                override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: java.time.ZonedDateTime) {
                    writer.value(value.toString())
                }
            }).build()
        // memberStatus is assigned to the fragment type CoreMemberStatusFields, so its fields are
        // read through that fragment.
        val status: co.velratix.rider.fragment.CoreMemberStatusFields = StatusQuery().parseJsonResponse(
            """{"data":{"memberStatus":{"__typename":"MemberStatus","state":"SUBSCRIPTION","experienceType":"EMOPED","pausedUntil":null}}}""", adapters,
        ).data!!.memberStatus
        assertEquals(app.api.CustomerState.SUBSCRIPTION, status.state)
        assertEquals(app.api.ExperienceType.EMOPED, status.experienceType)
        // A null pausedUntil stays null and never reaches the date-time adapter.
        assertNull(status.pausedUntil)
    }

    @Test
    fun accountQueryReadsCoreAccountFields() {
        val account = AccountQuery().parseJsonResponse(
            """{"data":{"account":{"__typename":"Account","address":"Main St 1","email":"a@b.c","firstname":"Ada","id":"c1","lastname":"L","phone":"+49","danceArea":"BERLIN","termsURL":"https://x/terms"}}}""",
        ).data!!.account
        assertEquals("a@b.c", account.email)
        // danceArea text is parsed into the DanceArea enum.
        assertEquals(app.api.DanceArea.BERLIN, account.danceArea)
        assertEquals(true, requestOf(AccountQuery()).contains("\"operationName\":\"Account\""))
    }

    @Test
    fun stationsQuerySendsActionAndReadsLocationKinds() {
        val query = StationsQuery(app.api.StationAction.DROPOFF)
        // The enum variable is sent as its name, DROPOFF.
        assertEquals(true, requestOf(query).contains("\"variables\":{\"stationAction\":\"DROPOFF\"}"))
        val stations = query.parseJsonResponse(
            """{"data":{"stations":[{"__typename":"Station","id":"s1","photosUrl":[],"location":{"__typename":"ApproximateStationLocation","name":"Mitte","latitude":52.5,"longitude":13.4}},""" +
                """{"__typename":"Station","id":"s2","photosUrl":["https://x/p.jpg"],"location":{"__typename":"PreciseStationLocation","addressLine1":"Main St 1","addressLine2":"Berlin","latitude":52.4,"longitude":13.3}}]}}""",
        ).data!!.stations
        // The location class is chosen by __typename: ApproximateStationLocation gives
        // ApproximateLocation, with a name.
        assertEquals("Mitte", (stations[0].location as StationsQuery.Data.Station.ApproximateLocation).name)
        // PreciseStationLocation gives PreciseLocation, with address lines instead of a name.
        assertEquals("Main St 1", (stations[1].location as StationsQuery.Data.Station.PreciseLocation).addressLine1)
    }

    @Test
    fun rescheduleDeliverySendsItsVariablesAndReadsRefusal() {
        val mutation = RescheduleDeliveryMutation("b1", "slot9", "Main St 1", "ring twice")
        // The expected substring fixes the order in which the four variables are written as well
        // as their values.
        assertEquals(true, requestOf(mutation).contains(
            "\"variables\":{\"deliveryBookingId\":\"b1\",\"deliverySlotId\":\"slot9\",\"address\":\"Main St 1\",\"comment\":\"ring twice\"}"))
        val result = mutation.parseJsonResponse(
            """{"data":{"rescheduleVehicleDelivery":{"success":false,"error":"DELIVERY_SLOT_UNAVAILABLE","vehicleDelivery":null}}}""",
        ).data!!.rescheduleVehicleDelivery!!
        // With success false, the refusal reason arrives as an enum and vehicleDelivery as null.
        assertEquals(app.api.RescheduleDeliveryError.DELIVERY_SLOT_UNAVAILABLE, result.error)
        assertNull(result.vehicleDelivery)
    }

    @Test
    fun coreStateQueryReadsEveryRootAndPicksVehicleByTypename() {
        val adapters = com.apollographql.apollo3.api.CustomScalarAdapters.Builder()
            .add(app.api.AWSDateTimeScalar.type, object : com.apollographql.apollo3.api.Adapter<java.time.ZonedDateTime> {
                override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) =
                    java.time.ZonedDateTime.parse(reader.nextString()!!)
                override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: java.time.ZonedDateTime) {
                    writer.value(value.toString())
                }
            }).build()
        // One answer fills every root field of the query, with nulls for combinationLock,
        // currentRepairBooking and the nullable delivery fields.
        val data = CoreStateQuery().parseJsonResponse(
            """{"data":{"account":{"__typename":"Account","address":"Main St 1","email":"a@b.c","firstname":"Ada","id":"c1","lastname":"L","phone":"+49","danceArea":"BERLIN","termsURL":"https://x/terms"},""" +
                """"vehicleDelivery":{"__typename":"VehicleDelivery","id":"d1","status":"UPCOMING","address":"Main St 1","addressLatLon":null,"start":"2024-05-01T10:00:00Z","end":"2024-05-01T12:00:00Z","reason":"NEW_SUBSCRIPTION","onfleet_trackingurl":null,"model":"AMXCLASSIC","modelName":"Classic","comment":"","pickupWindow":null,"station":null,"onboardingVideo":null,"customerHasBattery":false},""" +
                """"vehicle":{"__typename":"Emoped","keeper":"K","modelName":"E1","vin":"V1","license":null},"combinationLock":null,"currentRepairBooking":null,""" +
                """"memberStatus":{"__typename":"MemberStatus","state":"SUBSCRIPTION","experienceType":"EMOPED","pausedUntil":null},""" +
                """"idVerificationRequest":{"__typename":"IdVerificationRequest","id":"i1","status":"REQUESTED","details":{"__typename":"StripeIdVerificationDetails","url":null,"verificationSessionId":"vs1","ephemeralKeySecret":"ek"},"dismissable":true}}}""",
            adapters,
        ).data!!
        assertEquals("a@b.c", data.account.email)
        assertEquals(app.api.DeliveryStatus.UPCOMING, data.vehicleDelivery.status)
        // The vehicle __typename Emoped selects EmopedVehicle.
        assertEquals("V1", (data.vehicle as CoreStateQuery.Data.EmopedVehicle).vin)
        // details is read as StripeIdVerificationDetails from its __typename; its nullable url is
        // null here.
        assertNull((data.idVerificationRequest!!.details as CoreStateQuery.Data.IdVerificationRequest.StripeIdVerificationDetails).url)
        assertEquals(true, requestOf(CoreStateQuery()).contains("\"operationName\":\"CoreState\""))
    }
}
