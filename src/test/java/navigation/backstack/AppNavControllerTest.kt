/*
 * Builds an AppNavController with a three-route Compose graph. It checks that a route argument
 * survives going back, and that the stack bottoms out at home.
 */
package navigation.backstack

import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navArgument
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Navigating by route with arguments, and going back through the back stack. */
@RunWith(RobolectricTestRunner::class)
class AppNavControllerTest {

    private fun controller(): AppNavController = AppNavController(ApplicationProvider.getApplicationContext()).apply {
        // The Compose navigator must be registered before the graph is built, because the
        // composable destinations are created through it.
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "home") {
            composable("home") {}
            composable("rebookDelivery/{deliveryId}", arguments = listOf(navArgument("deliveryId") { type = NavType.StringType })) {}
            composable("repair") {}
        }
    }

    @Test
    fun argumentsReachTheDestinationAndBackReturns() {
        val navController = controller()
        navController.navigate("rebookDelivery/d-42")
        navController.navigate("repair")
        // mapNotNull drops the graph's own entry, whose route is null here, leaving the three
        // pushed routes.
        assertEquals(listOf("home", "rebookDelivery/{deliveryId}", "repair"),
            navController.currentBackStack.value.mapNotNull { it.destination.route })

        navController.popBackStack()
        val entry = navController.currentBackStackEntry!!
        assertEquals("rebookDelivery/{deliveryId}", entry.destination.route)
        // The argument is parsed as a string from the matched route "rebookDelivery/d-42".
        assertEquals("d-42", entry.arguments!!.getString("deliveryId"))

        // Going up from rebookDelivery leads to the graph's start destination, home.
        navController.navigateUp()
        assertEquals("home", navController.currentDestination!!.route)
        // The start destination is the bottom of the stack.
        assertFalse(navController.popBackStack())
    }
}
