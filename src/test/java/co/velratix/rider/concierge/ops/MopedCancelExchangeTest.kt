/*
 * Builds HomeActiveViewModel by hand, with member API use cases over a StubServer and a moped lock
 * provider whose flows never change. Collaborators that the cancel path does not call are objects
 * built without running a constructor. The model is put in a ViewModelStore, so close() clears it
 * before the server shuts. The test calls cancelExchange and then reads effects, skipping any
 * other effect, until the exchange outcome arrives. It checks that the outcome is Success and that
 * the stored exchange is CANCELED.
 */
package co.velratix.rider.concierge.ops

import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloHomeWidgetUseCase
import app.apollo.usecase.DeliveryDetailsUseCase
import app.apollo.usecase.VehicleUseCase
import androidx.lifecycle.ViewModelStore
import app.analytics3.SuspendingBooleanSource
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.galbenix.DanceGalbeNixRepairBookingUseCase
import app.home.FeedbackEffect
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCurrentVehicleExchangeUseCase
import app.repair.ApolloRepairStatusUseCase
import app.rides.RideRepository
import app.session.AuthProviderResolver
import app.session.CommonStartEmailVerificationUseCase
import co.velratix.rider.concierge.awaitEffect
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.segmentTracker
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.home.HomeActiveViewModel
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 37, the moped: cancelling the upcoming exchange from the moped home cancels it at the member API and tells the home it worked. */
@RunWith(RobolectricTestRunner::class)
class MopedCancelExchangeTest {
    private val server = StubServer(0)
    /**
     * ViewModelStore.clear() calls each stored model's onCleared, which cancels its
     * viewModelScope. close() does this before closing the server, so no request from the model is
     * left in flight.
     */
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    /** An instance of a class this job never calls (made without running its constructor). */
    private inline fun <reified T> unused(): T {
        // Reflection reads the JVM's single Unsafe instance; allocateInstance then makes a T whose
        // fields hold their defaults (null, zero, false), since no constructor or initializer
        // runs.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }

    @Test
    fun cancellingTheExchangeFromTheMopedHomeCancelsIt() {
        val app = RuntimeEnvironment.getApplication()
        // initializeApp for the default app throws if that app already exists, so it is called
        // only when the process has none yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Copies the default delivery and changes only id, reason, status and comment; the server
        // writes the new status into this same map.
        val exchange = LinkedHashMap(server.store.delivery()).apply {
            put("id", "delivery-2"); put("reason", "EXCHANGE_REQUIRED"); put("status", "UPCOMING"); put("comment", "")
        }
        server.store.list("deliveries").add(exchange)
        val client = memberApiClient(server)
        // The moped is not connected and reports no lock state.
        val moped = object : VehicleLockProvider {
            // Each flow is a MutableStateFlow with a fixed value, so the home sees a moped that is
            // not connected and has no lock state, and the value never changes.
            override fun connectionState() = MutableStateFlow<LockStateResult<co.velratix.rider.usecase.lock.ReportedLockState>>(LockStateResult.Unavailable.NotAvailable)
            override fun vehicleState() = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected.MissingVehicleConnectionData)
            override fun lockCommandResult() = MutableStateFlow<LockStateResult<app.lock2.LockControls?>>(LockStateResult.Unavailable.NotAvailable)
            override fun reportedLockState() = LockStateResult.Unavailable.NotAvailable
            override fun lockErrors() = MutableStateFlow<Any>(Unit)
            // Returns the current value of a new vehicleState() flow, which is always
            // MissingVehicleConnectionData.
            override fun connectionStateFlow() = vehicleState().value
        }
        // The third source always answers false.
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        val home = HomeActiveViewModel(
            app, moped, ApolloAccountDataUseCase(client), ApolloCurrentVehicleExchangeUseCase(DeliveryDetailsUseCase(client)),
            ApolloActiveRepairUseCase(client), RideRepository(RepairStatusStore(app)), RideRepository(DeliveryFeedbackMapper(app)),
            unused<CommonStartEmailVerificationUseCase>(), VehicleUseCase(client), flags, ApolloRepairStatusUseCase(client, testLogger),
            object : DanceGalbeNixRepairBookingUseCase {
                // emptyFlow emits no repair ids and completes at once.
                override fun observeRepairIds() = emptyFlow<String>()
            },
            RideRepository(RepairStatusStore(app)), unused<AuthProviderResolver>(), segmentTracker(), ApolloHomeWidgetUseCase(client),
        )

        // The store holds the model only so that close() can clear it.
        store.put("home", home)
        home.cancelExchange()

        var effect: FeedbackEffect
        // effectFlow can carry other FeedbackEffects before the exchange outcome. Each pass takes
        // the next effect, and the loop ends only on an ExchangeOutcome.
        do effect = awaitEffect(home.effectFlow) while (effect !is FeedbackEffect.ExchangeOutcome)
        assertEquals(FeedbackEffect.ExchangeOutcome.Success, effect)
        assertEquals("CANCELED", exchange["status"])
    }
}
