package co.velratix.rider.handover.warmup

import android.Manifest
import app.apollo.usecase.ApolloGetTheftStatusUseCase
import app.apollo.usecase.ApolloScheduleStationDeliveryAfterTheftUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.apollo.usecase.PickupTypeUseCase
import app.analytics3.SuspendingBooleanSource
import app.auth5.AuthService
import app.graphql2.SegmentEventTracker
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.settings.AppSettingsStore
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.help.LocalBackDispatcher
import co.velratix.rider.R
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy
import java.util.UUID

/** Job 29, a replacement after a theft: the first after-theft station and its first free slot are offered, and booking them delivers there. */
@RunWith(RobolectricTestRunner::class)
class BookDeliveryAfterTheftTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    private fun model(): BookDeliveryAfterTheftViewModel {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val client = memberApiClient(server)
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val bike = proxy(VehicleLockProvider::class.java) { if (it == "connectionStateFlow") ConnectionState.NotConnected.Init else null }
        val tracker = SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), bike,
            NotificationHelper(app, testLogger), app)
        return BookDeliveryAfterTheftViewModel(
            DeliveryDetailsUseCase(client), PickupTypeUseCase(client), ApolloGetTheftStatusUseCase(client),
            ApolloScheduleStationDeliveryAfterTheftUseCase(client), DropoffSelectionUseCase(client, testLogger, flags, AppSettingsStore(app)),
            tracker, object : AuthService {
                override fun login(permissionKey: String) = MutableStateFlow(false)
            }, testLogger,
        )
    }

    @Test
    fun theStationAndSlotAreOfferedAndBooked() {
        server.store.map("theftReport").putAll(mapOf("theftFormUrl" to "https://form.example/theft/1",
            "stolenAccessories" to listOf(mapOf("key" to "lock", "label" to "Frame lock", "icon" to "LOCK"))))
        val model = model()
        var closed = false
        compose.setContent {
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher()) {
                BookDeliveryAfterTheftScreen(model) { closed = true }
            }
        }
        // The first after-theft station of the stand-in, with its first free in-person slot chosen.
        awaitMain { model.state.timeslotId == "slot-station-1" }
        compose.onNodeWithText("Skalitzer Straße 100 10997 Berlin").assertExists()
        val loaded = model.state.deliverySlotState as BookDeliveryAfterTheftViewModel.DeliverySlotState.Loaded
        assertEquals(listOf("slot-station-1", "slot-station-2"), loaded.deliverySlots.values.flatten().map { it.id })

        val context = RuntimeEnvironment.getApplication()
        compose.onNodeWithText(context.getString(R.string.general_continue)).performClick()
        // The review lists what was reported stolen with the vehicle.
        compose.onNodeWithText("Frame lock").assertExists()
        compose.onNodeWithText(context.getString(R.string.book_new_delivery_confirm)).performClick()
        // Booked: the screen closes.
        awaitMain { closed }
        assertTrue(closed)
        val booked = server.store.list("deliveries").last()
        assertEquals(listOf("BIKE_STOLEN", "slot-station-1"), listOf(booked["reason"], booked["slotId"]))
        assertEquals("station-kreuzberg", (booked["station"] as Map<*, *>)["id"])
        assertEquals(BookDeliveryAfterTheftViewModel.SubmissionState.Idle, model.state.submissionState)
        // The theft report stays watched while the view model lives: end it as leaving the screen would.
        model.viewModelScope.cancel()
    }
}
