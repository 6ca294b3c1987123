/*
 * Checks that the accessories page loads, in a WebView, the address taken from the mobile
 * configuration. The test points ConfigurationStorage at the StubServer's configuration file,
 * refreshes it through the real use case, and then composes AccessoriesPageContent inside a
 * one-route NavHost. A wrapper that hands over a fixed member replaces sign-in. A recursive walk
 * over the view tree collects the URL that each WebView last loaded.
 */
package concierge

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase
import app.config.MobileConfiguration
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

/** The accessories page opens for the member at the address the mobile configuration gives. */
@RunWith(RobolectricTestRunner::class)
class AccessoriesPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    /**
     * An inactive member whose id, member-1, is expected as the page's c parameter.
     */
    private val member = CustomerExperience.InactiveExperience(ExperienceType.EbikeV2, "member-1", null)
    /**
     * Replaces sign-in: it ignores the back stack entry and renders the content straight away with
     * member.
     */
    private val authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit = { _, content -> content(member) }

    /**
     * Depth-first walk: a WebView yields its last loaded URL, a ViewGroup yields its children's
     * URLs in order, and any other view yields nothing, so the last element comes from the last
     * WebView found.
     */
    private fun pages(view: View): List<String?> = (view as? WebView)?.let { listOf(shadowOf(it).lastLoadedUrl) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { pages(group.getChildAt(it)) } }.orEmpty()

    @Test
    fun accessoriesPageShowsTheConfiguredAddress() {
        val storage = ConfigurationStorage(compose.activity, CrashReportFiles())
        runBlocking {
            // The configuration URL is stored first, so the refresh below reads android-app.json
            // from the server.
            storage.updateFromApi(MobileConfiguration(mobileConfigurationUrl = server.baseUrl() + "/android-app.json"))
            OkHttpRefreshMobileConfigurationUseCase(OkHttpClient(), storage, CrashReportFiles(), Dispatchers.IO).invoke()
        }
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "accessoriesPage") {
                composable("accessoriesPage", content = AccessoriesPageContent(authenticated, nav))
            }
        }
        // Expected address: the server base, the path /accessories/en, and the member id as c.
        val page = server.baseUrl() + "/accessories/en?c=member-1"
        var shown: List<String?> = emptyList()
        // waitUntil throws after 10 seconds; runCatching swallows that, so the assertion below
        // shows the URLs actually found. Each poll walks the view tree on the idle UI thread.
        runCatching { compose.waitUntil(10_000) { shown = compose.runOnIdle { pages(compose.activity.window.decorView) }; page in shown } }
        // The last WebView's URL must be the expected address.
        assertEquals(page, shown.lastOrNull())
    }
}
