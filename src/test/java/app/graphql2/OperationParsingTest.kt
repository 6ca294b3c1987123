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

    private fun requestOf(operation: com.apollographql.apollo3.api.Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use { operation.composeJsonRequest(it) }
        return buffer.readUtf8()
    }

    @Test
    fun queryReadsDataAndSendsItsDocument() {
        val query = RidesSummaryQuery()
        val response = query.parseJsonResponse(
            """{"data":{"ridesSummary":{"averageSpeed":14.5,"co2":2.25,"distance":1200}}}""",
        )
        assertEquals(RidesSummaryQuery.RidesSummaryData.RidesSummary(14.5, 2.25, 1200), response.data!!.ridesSummary)
        val request = requestOf(query)
        assertEquals(true, request.contains("\"operationName\":\"RidesSummary\""))
        assertEquals(true, request.contains("\"variables\":{}"))
    }

    @Test
    fun mutationReadsNullableObjectAndErrors() {
        val mutation = AddBatteryToTheftReportMutation()
        val ok = mutation.parseJsonResponse(
            """{"data":{"addBatteryToVehicleTheft":{"success":true,"theftReport":{"theftFormUrl":"https://x/form"},"errorMessage":null}}}""",
        ).data!!.addBatteryToVehicleTheft
        assertEquals("https://x/form", ok.theftReport!!.theftFormUrl)
        assertNull(ok.errorMessage)

        val failed = mutation.parseJsonResponse(
            """{"data":null,"errors":[{"message":"Not authorized"}]}""",
        )
        assertNull(failed.data)
        assertEquals("Not authorized", failed.errors!!.single().message)
    }

    @Test
    fun mutationSendsItsVariables() {
        val request = requestOf(ChangeLockColorCodeMutation("1234"))
        assertEquals(true, request.contains("\"variables\":{\"code\":\"1234\"}"))
        val data = ChangeLockColorCodeMutation("1234").parseJsonResponse(
            """{"data":{"lockUnlockCodeChanged":{"errorMessage":null,"success":true}}}""",
        ).data!!
        assertEquals(true, data.lockUnlockCodeChanged.success)
    }
}
