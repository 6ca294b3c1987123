/*
 * Calls the developer menu's fake ride and clear-cache tasks on a view model built over a stub
 * member API. It checks their effects: CAN data published by the bridge, the view model's loading
 * flag, and a counted restart action.
 */
package app.alvaren

import app.auth.config.TriggerDiagnosticsUseCase
import app.companion.CompanionDeviceManagerState
import app.coroutines.SuspendAction
import app.pairing.ReceiverContext
import app.ride.data.CanData
import app.vehicle.CanDataBridge
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import co.velratix.rider.more.internal.AlvaRenViewModel
import development.ApolloDumpCacheToLogsUseCase
import dorrivik.DorriVikUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 65: the developer menu's fake ride and clear-cache entries, through the menu's own tasks. */
@RunWith(RobolectricTestRunner::class)
class DeveloperMenuTest {
    private val api = StubMemberApi()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val canData = CanDataBridge(api.logger)
    /**
     * Counts calls on the restart action handed to the view model; the clear-cache task must call
     * it once.
     */
    private var restarts = 0
    private val model = AlvaRenViewModel(
        object : SuspendAction {
            override suspend fun invoke() {
                restarts++
            }
        },
        TriggerDiagnosticsUseCase(api.logger, ReceiverContext(api.app), proxy(), proxy()),
        ApolloDumpCacheToLogsUseCase(api.lazyClient, api.logger),
        DorriVikUseCase(canData, scope),
        proxy<CompanionDeviceManagerState>(),
        api.app,
        api.logger,
    )

    @After
    fun close() {
        scope.cancel()
        api.server.close()
    }

    @Test
    fun shortFakeRideSendsCanDataAndMarksTheMenuBusy() = runBlocking {
        val received = kotlinx.coroutines.CompletableDeferred<CanData>()
        // The collector starts before the task, so the first event it takes is one sent by the
        // fake ride.
        val collector = scope.launch { received.complete(canData.events().first()) }
        // Idling the main looper and then sleeping give the collector time to subscribe before
        // anything is sent.
        ShadowLooper.idleMainLooper()
        Thread.sleep(100)

        StartShortDorriVikTask(model).invoke()
        val data = withTimeout(5000) { received.await() }
        // The event the fake ride sent must carry a positive speed.
        assertTrue(data.speedInKmPerHour > 0)
        // Idles the main looper up to 100 times, sleeping 20 ms whenever isLoading is still false.
        // This lets the busy flag be set on the main thread before it is checked.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (model.isLoading.value) return@repeat
            Thread.sleep(20)
        }
        assertEquals(true, model.isLoading.value)
        // Cancelling the collector ends its subscription before the next task runs.
        collector.cancel()

        ClearCacheAndRestartTask(model).invoke()
        // The count is read right after invoke returns, so the restart must have run by then.
        assertEquals(1, restarts)
    }
}
