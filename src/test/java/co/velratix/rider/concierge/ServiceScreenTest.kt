/*
 * A Robolectric Compose test of ServiceScreen while repairs are unavailable. It seeds the server's
 * serviceAvailability with repair off and a message carrying a dismiss action, and signs in
 * through an AuthRepository proxy. It then builds ServiceViewModel on memberApiClient, renders the
 * screen, waits for the message, checks the repair button is absent, taps the action and checks
 * the message is gone.
 */
package co.velratix.rider.concierge

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.FetchServiceAvailabilityUseCase
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.support.screens.OpenFaqUseCase
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience.ActiveExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.ServiceScreen
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Job 32: while repairs are paused the landing shows why instead of the repair button, until dismissed. */
@RunWith(RobolectricTestRunner::class)
class ServiceScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun repairUnavailableShowsTheNoticeUntilDismissed() {
        // __typename tells Apollo which implementation of the message's action to parse, here the
        // dismiss action with its "Got it" label; drop-off stays available with no message.
        server.store.data["serviceAvailability"] = mutableMapOf<String, Any?>(
            "repair" to mutableMapOf("available" to false, "message" to mutableMapOf("message" to "Repairs are paused today.",
                "action" to mutableMapOf("__typename" to "ServiceAvailabilityDismissAction", "cta" to "Got it"))),
            "dropOff" to mutableMapOf("available" to true, "message" to null),
        )
        // Only observeSession is answered, with one authorised EbikeV2 session; every other method
        // returns null.
        val signedIn = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "observeSession") flowOf(CustomerSession.AuthorizedSession("member-1", false,
                ActiveExperience(ExperienceType.EbikeV2, "member-1", false, false, false, true))) else null
        } as AuthRepository
        val client = memberApiClient(server)
        // Both repair use cases and the availability use case share one client on the seeded
        // server.
        val model = ServiceViewModel(testLogger, ApolloActiveRepairUseCase(client), ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)),
            FetchServiceAvailabilityUseCase(client), signedIn, object : OpenFaqUseCase {
                override suspend fun open(context: Context) {}
            })
        // The nine empty lambdas are the screen's callbacks, none of which this test follows.
        compose.setContent { ServiceScreen(Modifier, {}, {}, {}, {}, {}, {}, {}, {}, model) }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Repairs are paused today.")).fetchSemanticsNodes().isNotEmpty() }
        // Counted after the message shows, so the availability response has reached the screen.
        assertEquals(0, compose.onAllNodes(hasText("Book a repair")).fetchSemanticsNodes().size)

        compose.onNodeWithText("Got it").performClick()
        // Lets the recomposition after the tap finish before the count.
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodes(hasText("Repairs are paused today.")).fetchSemanticsNodes().size)
    }
}
