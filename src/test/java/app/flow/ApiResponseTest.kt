/*
 * Checks how a member API answer, or the failure of its flow, is turned into an ApiResponse by
 * mapResponseWith and mapResponse. Each helper parses or throws inside a flow, collects it, and
 * requires exactly one emitted element. Together, the cases show how data, errors and exceptions
 * decide the ApiResponse subtype.
 */
package app.flow

import app.graphql2.RidesSummaryQuery
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a member API answer, or its failure, becomes data or one kind of error. */
@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    private val query = RidesSummaryQuery()
    /**
     * The data and errors fragments have no outer braces, so mapped can join them with a comma and
     * wrap them as one JSON object.
     */
    private val data = """"data":{"ridesSummary":{"averageSpeed":14.5,"co2":2.25,"distance":1200}}"""
    private val errors = """"errors":[{"message":"boom"}]"""

    private fun mapped(json: String) = runBlocking {
        // The lambda picks distance out of the parsed data, so a successful answer is expected to
        // map to 1200.
        flowOf(query.parseJsonResponse("{$json}")).mapResponseWith { it.ridesSummary.distance }.toList().single()
    }

    private fun failed(cause: Throwable) = runBlocking {
        // A flow that throws before emitting anything; mapResponse is expected to turn the
        // exception into exactly one error response.
        flow<com.apollographql.apollo3.api.ApolloResponse<RidesSummaryQuery.RidesSummaryData>> { throw cause }
            .mapResponse().toList().single()
    }

    @Test
    fun dataAndErrorsMapToTheirKinds() {
        assertEquals(ApiResponse.ApiResponseWithData.SuccessResponse(1200), mapped(data))
        // Data together with errors gives a PartialResponse that keeps both.
        val partial = mapped("$data,$errors") as ApiResponse.ApiResponseWithData.PartialResponse
        assertEquals(1200, partial.data)
        assertEquals("boom", partial.errors.single().message)
        // Null data with errors gives an ApplicationErrorResponse that carries the errors.
        val application = mapped(""""data":null,$errors""") as ApiResponse.ErrorResponse.ApplicationErrorResponse
        assertEquals("boom", application.errors!!.single().message)
    }

    @Test
    fun failuresBecomeOneErrorResponse() {
        assertEquals(ApiResponse.ErrorResponse.NetworkErrorResponse, failed(ApolloNetworkException("offline")))
        // HTTP 503 is expected to map to ServerErrorResponse, while 404 is expected to fall
        // through to UnknownErrorResponse.
        assertEquals(ApiResponse.ErrorResponse.ServerErrorResponse, failed(ApolloHttpException(503, emptyList(), null, "down")))
        assertEquals(ApiResponse.ErrorResponse.UnknownErrorResponse, failed(ApolloHttpException(404, emptyList(), null, "gone")))
    }

    @Test
    fun singleFlowReadsOnce() = runBlocking {
        // Only the first of three values comes through toSingleFlow.
        assertEquals(listOf(1), flowOf(1, 2, 3).toSingleFlow().toList())
    }
}
