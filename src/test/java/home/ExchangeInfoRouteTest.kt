package home

import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.help.LocalBackDispatcher
import app.navigation.FeatureFlagsImpl
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.R
import navigation.backstack.AppNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21, an exchanged vehicle: the ixdaNor link opens the exchange information with the sections it flags; confirm goes back. */
@RunWith(RobolectricTestRunner::class)
class ExchangeInfoRouteTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theLinkShowsTheFlaggedSectionsAndConfirmReturns() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val rider = CustomerExperience.ActiveExperience(ExperienceType.EbikeV2, "c-1", false, false, false, false)
        lateinit var nav: AppNavController
        compose.setContent {
            nav = rememberNavController()
            // MainActivity provides its back dispatcher the same way.
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher()) { NavHost(nav, startDestination = "start") {
                composable("start") { Text("start") }
                HomeGraphBuilder(
                    { _, content -> content(rider) }, nav, FeatureFlagsImpl(), null, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
                    {}, {}, {}, {}, {}, {}, {}, {}, {},
                )(this)
            } }
        }
        compose.runOnIdle {
            nav.navigate(Uri.parse("exampleapp://ixdaNor?address=Skalitzer%20Str.%2080&hasBatteryKeyAttached=true&hasConnectivityViaHMI=true"))
        }

        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_intro, "Skalitzer Str. 80")).assertExists()
        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_battery_key_attached_title)).assertExists()
        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_connectivity_hmi_title)).assertExists()
        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_frame_lock_to_ulock_title)).assertDoesNotExist()
        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_new_features_in_app_title)).assertDoesNotExist()

        compose.onNodeWithText(context.getString(R.string.repair_ready_exchange_info_confirm_cta)).performClick()
        compose.runOnIdle { assertEquals("start", nav.currentDestination?.route) }
    }
}
