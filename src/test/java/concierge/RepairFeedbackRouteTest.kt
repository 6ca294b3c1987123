package concierge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.apollo.usecase.CoreStateUseCase
import app.auth5.AuthStateSource
import app.companion.CompanionDeviceManagerState
import app.feedback.AppContextHolder
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.feedback.feedbackDataStore
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.rides.RideRepository
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.NavigateRepairFeedback
import co.velratix.rider.SetBooleanStateAction
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.feedback.ConciergeFeedbackViewModel
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.wakeComposeMainDispatcher
import data.DeliveryFeedbackUseCaseImpl
import data.DropOffStationFeedbackUseCaseImpl
import data.RepairFeedbackUseCaseImpl
import homecore.PendingFeedbackEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import navigation.backstack.AppNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.time.Instant
import strings.R as StringsR

/**
 * Job 49 from home: a repair the member API reports upcoming and then finished waits for a rating; the home's prompt
 * opens repairFeedback/{repairId}, a thumbs up rates the repair at the member API, and the sheet closes for good.
 */
@RunWith(RobolectricTestRunner::class)
class RepairFeedbackRouteTest {
    @get:Rule
    val compose = createComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() {
        store.clear()
        server.close()
        // The feedback tasks live in the process-wide feedback store: forget them.
        runBlocking { app.feedbackDataStore.edit { it.clear() } }
    }

    @Test
    fun aFinishedRepairPromptsARatingThatClosesTheSheet() {
        val client = memberApiClient(server)
        val repairs = RepairStatusStore(app)
        val noCompanion = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CompanionDeviceManagerState::class.java)) { _, _, _ -> null }
        val coreState = CoreStateUseCase(client, testLogger, DeliveryFeedbackMapper(app), repairs,
            AuthStateSource { flowOf(AuthStateSource.AuthState.Authorized) }, noCompanion as CompanionDeviceManagerState)
        fun homeLoadsTheCoreState() = runBlocking {
            coreState.observeVehicleState("home", FetchPolicy.NetworkOnly).first { it is ApiResponse.ApiResponseWithData }
        }
        val booking = linkedMapOf<String, Any?>("id" to "repair-7", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "start" to Instant.now().minusSeconds(7200).toString(), "end" to Instant.now().plusSeconds(3600).toString(), "status" to "UPCOMING", "failureReason" to null)
        server.store.list("repairBookings").add(booking)
        homeLoadsTheCoreState()
        booking["status"] = "FINISHED"
        homeLoadsTheCoreState()

        val feedback = ConciergeFeedbackViewModel(RepairFeedbackUseCaseImpl(client, repairs, testLogger),
            DeliveryFeedbackUseCaseImpl(client, DeliveryFeedbackMapper(app), testLogger),
            DropOffStationFeedbackUseCaseImpl(client, AppContextHolder(app), testLogger))
        store.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ConciergeFeedbackViewModel::class.java.canonicalName, feedback)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        val rider = CustomerExperience.ActiveExperience(ExperienceType.EbikeV2, "member-1", false, false, false, true)
        val waiting = RideRepository(repairs).fetch()
        lateinit var nav: AppNavController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {
                    // What the bike home does with the first repair waiting for feedback.
                    val pending by remember { waiting }.collectAsState(emptyList())
                    PendingFeedbackEffect(null, {}, pending.firstOrNull(), NavigateRepairFeedback(nav))
                    Text("home")
                }
                composable("repairFeedback/{repairId}") { entry ->
                    Column {
                        RepairFeedbackContent(nav, SetBooleanStateAction(mutableStateOf(true))) { _, content ->
                            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(rider) }
                        }(this, entry)
                    }
                }
            }
        }
        compose.waitUntil(10_000) { nav.currentBackStackEntry?.arguments?.getString("repairId") == "repair-7" }

        compose.onNodeWithContentDescription(app.getString(StringsR.string.home_feedback_good)).performClick()

        // The view model sends the rating from the main looper; once it is Done the sheet pops back to home.
        awaitMain { feedback.state == ConciergeFeedbackViewModel.FeedbackState.Done }
        compose.waitUntil(10_000) { nav.currentDestination?.route == "home" }
        compose.waitForIdle()
        assertEquals(listOf("home"), nav.currentBackStack.value.mapNotNull { it.destination.route })
        assertEquals("THUMB_UP", booking["rating"])
        assertEquals(emptyList<String>(), runBlocking { waiting.first() })
    }
}
