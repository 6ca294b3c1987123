/*
 * Runs real Apollo queries against a local StubServer to check how FetchStrategy and mapResponse
 * turn results into ApiResponse values. Within a test, calls share one client with an in-memory
 * normalized cache. A network answer stored by one call can therefore be read back by a later
 * CacheOnly call. Closing the server turns later calls into network errors.
 */
package apollo

import co.velratix.rider.concierge.memberApiClient
import app.apollo.rides.ApolloGetRidesSummaryUseCase
import app.flow.ApiResponse
import app.flow.FetchStrategy
import app.flow.mapResponse
import app.graphql2.ResubscribeLinkQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The fetch strategies of the app's calls, through a real ApolloClient against the stand-in member API. */
@RunWith(RobolectricTestRunner::class)
class ApolloExtensionsTest {
    private val server = StubServer(0)
    /**
     * JUnit builds a new instance for each test, so each test starts with its own client and an
     * empty cache.
     */
    private val client = ApolloClient.Builder().serverUrl(server.graphqlUrl()).normalizedCache(MemoryCacheFactory()).build()

    @After
    fun close() {
        client.close()
        server.close()
    }

    @Test
    fun cacheAndNetworkSkipsTheCacheMissThenCacheOnlyReadsTheStoredAnswer() = runBlocking {
        // With an empty cache, the first emission of CacheAndNetwork after mapResponse is the
        // network success, not a cache miss.
        val first = client.query(ResubscribeLinkQuery()).watchFlow(FetchStrategy.CacheAndNetwork).mapResponse().first()
        val link = (first as ApiResponse.ApiResponseWithData.SuccessResponse).data.resubscribeLink
        assertTrue(link!!.endsWith("/resubscribe/member-1"))
        // CacheOnly must return an equal mapped response, which holds only if the first answer was
        // written to the normalized cache.
        assertEquals(first, client.query(ResubscribeLinkQuery()).fetchFlow(FetchStrategy.CacheOnly).mapResponse().first())
    }

    @Test
    fun unreachableServerIsANetworkError() = runBlocking {
        // The server is closed before the query, so NetworkOnly reaches no server and the result
        // maps to the NetworkErrorResponse object.
        server.close()
        val response = client.query(ResubscribeLinkQuery()).fetchFlow(FetchStrategy.NetworkOnly).mapResponse().first()
        assertEquals(ApiResponse.ErrorResponse.NetworkErrorResponse, response)
    }

    @Test
    fun ridesSummaryUseCaseMapsTheSummaryThenANetworkError() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val lazyClient = memberApiClient(server)
        val useCase = ApolloGetRidesSummaryUseCase(lazyClient)

        val summary = (useCase(FetchStrategy.NetworkOnly).first() as ApiResponse.ApiResponseWithData.SuccessResponse).data!!
        // The expected totals are sums of two values from the server's data, so the summary must
        // add up every entry it receives.
        assertEquals(6200 + 9800, summary.distance)
        assertEquals(0.74 + 1.18, summary.co2, 1e-9)
        // Closing the server after the first call shows that the same use case reports a later
        // failure as NetworkErrorResponse, not as its earlier data.
        server.close()
        assertEquals(ApiResponse.ErrorResponse.NetworkErrorResponse, useCase(FetchStrategy.NetworkOnly).first())
    }
}
