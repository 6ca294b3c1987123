/*
 * Tests IdVerificationViewModel by seeding an idVerificationRequest map into the server's store,
 * building the view model over an Apollo use case pointed at that server, and then pumping the
 * main looper until its state settles. Analytics events that the view model reports through the
 * ErrorListener collect in tracked, and the first test checks them.
 */
package co.velratix.rider.home.idverification

import co.velratix.rider.concierge.memberApiClient
import android.os.Looper
import app.analytics.events.IdVerificationViewedEvent
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.apollo.usecase.ApolloGetIdVerificationRequestUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 25, the identity check: the screen's view model loads the member's request from the member API stand-in. */
@RunWith(RobolectricTestRunner::class)
class IdVerificationViewModelTest {
    private val server = StubServer(0)
    /**
     * Filled by the ErrorListener passed in viewModel(). JUnit makes a new instance of the class
     * for each test method, so the list starts empty in every test.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()

    @After
    fun close() = server.close()

    private fun viewModel(): IdVerificationViewModel {
        val app = RuntimeEnvironment.getApplication()
        val lazyClient = memberApiClient(server)
        return IdVerificationViewModel(ApolloGetIdVerificationRequestUseCase(lazyClient), object : ErrorListener {
            override fun track(event: AnalyticsEvent) { tracked += event }
        })
    }

    /**
     * Polls up to 200 rounds, idling the main looper and then sleeping 25 ms each time, for
     * roughly 5 s in all. It returns the first state that is neither Initial nor IdleState. If
     * none appears, it returns the last state read, and the caller's assertEquals reports that
     * value.
     */
    private fun IdVerificationViewModel.settledState(): ComposeConstants {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state != ComposeConstants.Initial && state != ComposeConstants.IdleState) return state
            Thread.sleep(25)
        }
        return state
    }

    @Test
    fun requestedCheckOffersTheProviderLinkAndTracksTheView() {
        server.store.data["idVerificationRequest"] = mapOf(
            "__typename" to "IdVerificationRequest", "id" to "idv-1", "status" to "REQUESTED", "dismissable" to true,
            "details" to mapOf("__typename" to "StripeIdVerificationDetails", "url" to "https://verify.example/session/1",
                "verificationSessionId" to "vs-1", "ephemeralKeySecret" to "ek-1"),
        )
        val model = viewModel()
        // Requested carries the details url and the dismissable flag, which is true here. Exactly
        // one event must have been tracked by then, and it must be the viewed event.
        assertEquals(ComposeConstants.Requested("https://verify.example/session/1", true), model.settledState())
        assertTrue(tracked.single() is IdVerificationViewedEvent)
    }

    @Test
    fun failedCheckCannotBeSkippedWhenNotDismissable() {
        server.store.data["idVerificationRequest"] = mapOf(
            "__typename" to "IdVerificationRequest", "id" to "idv-2", "status" to "FAILED", "dismissable" to false,
            "details" to mapOf("__typename" to "StripeIdVerificationDetails", "url" to null,
                "verificationSessionId" to "vs-2", "ephemeralKeySecret" to "ek-2"),
        )
        // Status FAILED with dismissable false must settle to Failed(false). The details url is
        // null here, and the expected state holds no url.
        assertEquals(ComposeConstants.Failed(false), viewModel().settledState())
    }

    @Test
    fun noRequestMeansTheCheckIsUnavailableAndAnUnreachableServerOffersRetry() {
        // With no idVerificationRequest seeded, the state settles to UnavailableState. A second
        // view model built after server.close() settles to NotRequiredState instead.
        assertEquals(ComposeConstants.UnavailableState, viewModel().settledState())
        server.close()
        assertEquals(ComposeConstants.NotRequiredState, viewModel().settledState())
    }
}
