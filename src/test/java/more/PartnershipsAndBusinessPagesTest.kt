package more

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase
import app.config.MobileConfiguration
import app.nav.BusinessWebLink
import app.nav.PartnershipsAppDeepLink
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Job 57: the partnership and business pages open for the member at the addresses the mobile configuration gives. */
@RunWith(RobolectricTestRunner::class)
class PartnershipsAndBusinessPagesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private val member = CustomerExperience.InactiveExperience(ExperienceType.EbikeV2, "member-1", null)
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit = { _, content -> content(member) }

    /** The page that a WebView on screen loaded, waiting for [expected] to show. */
    private fun shownPage(expected: String): String? {
        fun pages(view: View): List<String?> = (view as? WebView)?.let { listOf(shadowOf(it).lastLoadedUrl) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { pages(group.getChildAt(it)) } }.orEmpty()
        var shown: List<String?> = emptyList()
        runCatching { compose.waitUntil(10_000) { shown = compose.runOnIdle { pages(compose.activity.window.decorView) }; expected in shown } }
        return shown.firstOrNull { it == expected } ?: shown.lastOrNull()
    }

    @Test
    fun partnershipsPageThenBusinessPageFromItsLink() {
        val storage = ConfigurationStorage(compose.activity, CrashReportFiles())
        runBlocking {
            storage.updateFromApi(MobileConfiguration(mobileConfigurationUrl = server.baseUrl() + "/android-app.json"))
            OkHttpRefreshMobileConfigurationUseCase(OkHttpClient(), storage, CrashReportFiles(), Dispatchers.IO).invoke()
        }
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "MorePartnerships") {
                composable("MorePartnerships", deepLinks = listOf(navDeepLink(PartnershipsAppDeepLink)), content = PartnershipsContent(authenticated, nav))
                composable("MoreDanceForBusiness", deepLinks = listOf(navDeepLink(BusinessWebLink)), content = BusinessContent(authenticated, nav))
            }
        }
        val partnerships = server.baseUrl() + "/partnerships/en?c=member-1"
        assertEquals(partnerships, shownPage(partnerships))

        compose.runOnIdle { nav.handleDeepLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://rider.example/business"))) }
        compose.waitUntil(10_000) { compose.runOnIdle { nav.currentDestination?.route } == "MoreDanceForBusiness" }
        val business = server.baseUrl() + "/business/en?c=member-1"
        assertEquals(business, shownPage(business))
    }
}
