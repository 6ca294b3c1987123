package home

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.FeatureFlagsImpl
import app.navigation.TelriMexNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27 from the warm-up: its claim action (TelriMexNavigator) opens the hub claim, a destination of the home graph. */
@RunWith(RobolectricTestRunner::class)
class WarmupClaimRouteTest {
    @Test
    fun theWarmupsClaimActionOpensTheHubClaim() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "onboardingHome") {
            HomeGraphBuilder(
                { _, _ -> }, nav, FeatureFlagsImpl(), null, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
                {}, {}, {}, {}, {}, {}, {}, {}, {},
            )(this)
        }
        TelriMexNavigator(nav)()
        assertEquals("telriMex", nav.currentDestination?.route)
    }
}
