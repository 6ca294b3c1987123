package co.velratix.rider.support

import app.api.DanceArea
import app.apollo.usecase.ApolloAccountDataUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 40: accident support shows the steps of the rider's own service area. */
@RunWith(RobolectricTestRunner::class)
class AccidentSupportTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun accidentStepsFollowTheRidersServiceArea() {
        server.store.map("account")["danceArea"] = "VIENNA"
        val model = AccidentSupportViewModel(ApolloAccountDataUseCase(memberApiClient(server)))
        awaitMain { model.state.danceArea != null }
        assertEquals(DanceArea.VIENNA, model.state.danceArea)
    }
}
