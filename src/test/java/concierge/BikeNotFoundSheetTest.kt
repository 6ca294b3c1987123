/*
 * Seeds one failed repair booking in the stub server's store, reads due notices through a
 * GalbeNixStore whose member API client points at that server, and drives a small NavHost whose
 * "galbeNix" route shows BikeNotFoundContent. The steps run in a fixed order. The first
 * observeRepairIds collection returns the booking, which opens the sheet through NavigateGalbeNix.
 * The sheet's two buttons are then clicked, with a pop back between them. Only after that does a
 * second collection show that the notice is no longer due.
 */
package concierge

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.galbenix.GalbeNixStore
import app.resources2.StringResources
import co.velratix.rider.NavigateGalbeNix
import co.velratix.rider.concierge.memberApiClient
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import navigation.backstack.AppNavController
import org.junit.After
import org.junit.Before
import co.velratix.rider.wakeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Job 42: the technician could not find the bike. Home collects the due notice (as the home view
 * models do) and opens the "galbeNix" sheet, once; the sheet books a new repair or opens contact us.
 */
@RunWith(RobolectricTestRunner::class)
class BikeNotFoundSheetTest {
    @get:Rule
    val compose = createComposeRule()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * close() shuts after it.
     */
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun theNoticeOpensTheSheetOnceAndLeadsToANewRepairOrContactUs() {
        val app = RuntimeEnvironment.getApplication()
        // The booking ran from four hours to one hour before now in UTC. Its nanoseconds are
        // zeroed, so the ISO strings carry no fractional seconds. It is FAILED with reason
        // UNABLE_TO_LOCATE.
        server.store.list("repairBookings").add(linkedMapOf("id" to "repair-3", "address" to "Skalitzer Straße 80, 10997 Berlin",
            "addressLatLon" to null, "start" to OffsetDateTime.now(ZoneOffset.UTC).minusHours(4).withNano(0).toString(),
            "end" to OffsetDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0).toString(), "status" to "FAILED", "failureReason" to "UNABLE_TO_LOCATE"))
        val notices = GalbeNixStore(app, memberApiClient(server))
        // Assigned during the first composition, so it is read only inside runOnIdle blocks, after
        // setContent has composed.
        lateinit var nav: AppNavController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home") }
                // BikeNotFoundContent(nav) yields a function of the column scope and the back
                // stack entry; calling it inside Column supplies that scope as this.
                composable("galbeNix") { entry -> Column { BikeNotFoundContent(nav)(this, entry) } }
                composable("repair") { Text("repair") }
                composable("contactUs") { Text("contactUs") }
            }
        }
        // The home view models collect the due notices; the home opens the sheet for each.
        val due = runBlocking { notices.observeRepairIds().toList() }
        assertEquals(listOf("repair-3"), due)
        // due.single() throws unless exactly one id was collected.
        compose.runOnIdle { NavigateGalbeNix(nav)(due.single()) }

        // The label is resolved from the app's own resources, so the lookup matches whatever
        // locale Robolectric runs with.
        compose.onNodeWithText(app.getString(StringResources.home_active_bike_not_found_primary_cta)).performClick()
        compose.runOnIdle { assertEquals("repair", nav.currentDestination?.route) }
        // Popping returns to the galbeNix entry, so the sheet and its contact-us button are on
        // screen again for the next click.
        compose.runOnIdle { nav.popBackStack() }
        compose.onNodeWithText(app.getString(StringResources.general_contact_us)).performClick()
        compose.runOnIdle { assertEquals("contactUs", nav.currentDestination?.route) }
        // Seen once, the notice is not due again.
        assertEquals(emptyList<String>(), runBlocking { notices.observeRepairIds().toList() })
    }
}
