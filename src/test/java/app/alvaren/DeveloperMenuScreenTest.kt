/*
 * Drives the developer menu screen on Robolectric and checks each tapped entry by its side
 * effects: logger lines, toasts, calls on a proxied companion device state, and started share
 * intents. A reflection proxy wraps the real log file writer. It records each call except
 * getLogFiles while still forwarding every call, so the test can wait for lines and later read
 * them from the log file. Taps do their work off the test thread, so awaitLog polls the shared
 * list under a lock. The entries are tapped in order, and the final check relies on lines logged
 * by earlier taps.
 */
package app.alvaren

import android.companion.CompanionDeviceManager
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import app.auth.config.TriggerDiagnosticsUseCase
import app.auth5.AuthService
import app.companion.CompanionDeviceManagerState
import app.coroutines.SuspendAction
import app.graphql2.BackupLoginStatusQuery
import app.help.RiderTheme
import app.log.Logger2
import app.pairing.ReceiverContext
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import app.permissions.VehicleLockProvider.LockStateResult
import app.rides.RideUtils
import app.ui.state.CrashReportFiles
import app.vehicle.CanDataBridge
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import co.velratix.rider.more.internal.AlvaRenViewModel
import development.ApolloDumpCacheToLogsUseCase
import dorrivik.DorriVikUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import resources.R

/** Job 65, the developer menu's other entries, tapped on the menu: the diagnostic, the companion devices, the cache dump, the CAN data, the logs. */
@RunWith(RobolectricTestRunner::class)
class DeveloperMenuScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other work. The scope is
     * cancelled after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * The logger proxy writes to this list on whichever thread logs, and awaitLog reads it, so
     * both sides lock it.
     */
    private val logged = mutableListOf<String>()
    /**
     * Holds the names of the methods called on the companion device state proxy.
     */
    private val cleared = mutableListOf<String>()

    /** The app's logger as AppComponent builds it (its lines go to the log file). */
    private val files = CrashReportFiles(api.app)

    /** The app's logger, keeping what the menu writes. */
    private val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, m, args ->
        if (m.name != "getLogFiles") synchronized(logged) { logged += m.name + ": " + args?.firstOrNull() }
        // Every call is forwarded to the real files object, getLogFiles included, so the log file
        // gets the same lines the list records. Reflection passes null args for no-argument
        // methods, hence orEmpty.
        m.invoke(files, *args.orEmpty())
    } as Logger2

    @After
    fun close() {
        scope.cancel()
        api.server.close()
    }

    /**
     * Finds the entry by its resource text and calls the node's OnClick action directly, without
     * sending a touch.
     */
    private fun tap(label: Int) = compose.onNodeWithText(api.app.getString(label)).performSemanticsAction(SemanticsActions.OnClick)

    private fun awaitLog(prefix: String): String {
        var line: String? = null
        // Polls for up to ten seconds until some recorded line contains the prefix, then returns
        // that line. waitUntil throws if no such line appears in time.
        compose.waitUntil(10_000) { line = synchronized(logged) { logged.firstOrNull { it.contains(prefix) } }; line != null }
        return line!!
    }

    @Test
    fun diagnosticCompanionDevicesCacheDumpAndCanDataEntriesDoTheirWork() {
        // The lock provider proxy answers only its two connection members and returns null for
        // everything else.
        val lock = proxy<VehicleLockProvider> {
            when (it) {
                "connectionState" -> MutableStateFlow(LockStateResult.Unavailable.NotAvailable)
                "connectionStateFlow" -> ConnectionState.NotConnected.Init
                else -> null
            }
        }
        // The view model gets real diagnostics, cache dump and CAN data use cases built over the
        // recording logger. Their output therefore reaches both the logged list and the log file.
        val model = AlvaRenViewModel(
            proxy<SuspendAction>(),
            TriggerDiagnosticsUseCase(logger, ReceiverContext(api.app), AuthService { flowOf(true) }, lock),
            ApolloDumpCacheToLogsUseCase(api.lazyClient, logger),
            DorriVikUseCase(CanDataBridge(logger), scope),
            proxy<CompanionDeviceManagerState> { synchronized(cleared) { cleared += it }; null },
            api.app,
            logger,
        )
        compose.setContent { RiderTheme { AlvaRenScreen({}, {}, {}, {}, model) {} } }

        tap(R.string.internal_non_fatal)
        // Waiting for the log line first lets the diagnostic's asynchronous work finish before the
        // latest toast is read.
        awaitLog("Diagnostics: bluetooth enabled=")
        assertEquals("Triggered diagnostics non-fatal", ShadowToast.getTextOfLatestToast())

        // One association is added to the shadowed system service, so the clear entry has exactly
        // one to report, hence "Cleared Associations: 1".
        shadowOf(api.app.getSystemService(CompanionDeviceManager::class.java)).addAssociation("00:11:22:33:44:55")
        tap(R.string.internal_clear_companion_device_associations)
        awaitLog("Cleared companion device associations : 00:11:22:33:44:55")
        // The state proxy must see clearAssociations called exactly once, and no other method.
        assertEquals(listOf("clearAssociations"), synchronized(cleared) { cleared.toList() })
        assertEquals("Cleared Associations: 1", ShadowToast.getTextOfLatestToast())

        // A query the member API answered sits in the cache the dump writes out.
        runBlocking { api.lazyClient.fetch().query(BackupLoginStatusQuery()).execute() }
        tap(R.string.internal_dump_cache_to_log)
        // The proxy records lines as the method name, a colon and the first argument. The cache
        // dump must therefore log at verbose level, with the query answered above in its output.
        assertTrue(awaitLog("backupLoginStatus").startsWith("verbose"))

        // A ride CSV file has to exist in the rides directory before the share entry is tapped.
        // The entry then sends it as one text/csv stream.
        RideUtils.getRidesDirectory(api.app).mkdirs()
        RideUtils.getRideCsvFile(1_000L, api.app).writeText("2026-12-16T08:00Z,20.0,Low,1.0,1201.0,40.0\n")
        tap(R.string.internal_share_can_data)
        // The started activity's intent wraps the actual share intent in EXTRA_INTENT, and that
        // inner intent carries the type and the streams.
        val shared = shadowOf(api.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/csv", shared.type)
        assertEquals(1, shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.size)

        // The lines logged above sit in the app's log file, which "Share logs" sends.
        tap(R.string.internal_share_logs)
        val logs = shadowOf(api.app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", logs.type)
        val uri = logs.getParcelableArrayListExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.single()
        // The shared URI's path after its files part must be the log file's path relative to
        // filesDir.
        assertEquals("logs/rider.log", uri.path!!.substringAfter("/files/"))
        // This line was logged by the companion step, so finding it shows the proxy's forwarding
        // reached the file.
        assertTrue(java.io.File(api.app.filesDir, "logs/rider.log").readText().contains("Cleared companion device associations : 00:11:22:33:44:55"))
    }
}
