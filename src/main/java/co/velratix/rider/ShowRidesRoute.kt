package co.velratix.rider

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.ride.recap.RideSummaryScreen
import app.ui.state.StateViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience

/**
 * Content of the showRides route (Rides tab and its deep links): the rides list and totals. Its
 * feedback button opens the product feedback page, as the product feedback destination does. A
 * function giving a composable lambda: NavHost cannot call an instance of a class that implements a
 * composable function type (AbstractMethodError).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShowRidesRoute(
    content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    analytics: StateViewModel,
    context: Context,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    content(entry) {
        RideSummaryScreen(model = hiltViewModel()) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://company.example/productfeedback")))
        }
    }
}
