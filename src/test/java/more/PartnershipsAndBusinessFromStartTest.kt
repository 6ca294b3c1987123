package more

import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.apollo.usecase.OkHttpRefreshMobileConfigurationUseCase
import app.config.MobileConfiguration
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 57: the rider opens the partnership page from the More tab, then the business page from its link; each shows the
 * member's page that the stand-in serves at the address of the mobile configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PartnershipsAndBusinessFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    /** The page a WebView on screen loaded, once [expected] is loaded (at most 30 seconds); its text as served. */
    private fun shownPage(expected: String): String {
        fun pages(view: View): List<String?> = (view as? WebView)?.let { listOf(shadowOf(it).lastLoadedUrl) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { pages(group.getChildAt(it)) } }.orEmpty()
        val end = System.currentTimeMillis() + 30_000
        while (expected !in pages(driver.activity.window.decorView) && System.currentTimeMillis() < end) {
            // Reading the window lays it out: the page's view is attached then.
            driver.idle(50)
            driver.shown()
        }
        val loaded = pages(driver.activity.window.decorView)
        assertTrue("loaded $loaded", expected in loaded)
        return OkHttpClient().newCall(Request.Builder().url(expected).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun riderOpensThePartnershipAndBusinessPages() {
        val app = driver.start()
        // The mobile configuration that the app's periodic work fetches: the stand-in's, with its page addresses.
        runBlocking {
            val storage = ConfigurationStorage(app, CrashReportFiles())
            storage.updateFromApi(MobileConfiguration(memberApiUrl = driver.server.graphqlUrl(), mobileConfigurationUrl = driver.server.baseUrl() + "/android-app.json"))
            OkHttpRefreshMobileConfigurationUseCase(OkHttpClient(), storage, CrashReportFiles(), Dispatchers.IO).invoke()
        }
        driver.launch()
        driver.signIn()
        val activity = driver.activity
        driver.click(activity.getString(R.string.more_title))

        driver.click(activity.getString(R.string.settings_partnerships))
        val partnerships = shownPage(driver.server.baseUrl() + "/partnerships/en?c=member-1")
        assertTrue(partnerships, "Partner offers" in partnerships && "Lena" in partnerships && "https://rider.example/business" in partnerships)

        // The page's business link is an app link: it opens the business page in the app.
        driver.open("https://rider.example/business")
        val business = shownPage(driver.server.baseUrl() + "/business/en?c=member-1")
        assertTrue(business, "Bikes for your team" in business && "Lena" in business)

        // A link of the page that opens a new window, to an address that no app on the device opens: the page stays.
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        val page = webView(driver.activity.window.decorView)!!
        shadowOf(app).checkActivities(true)
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "unknown-scheme:offer"))
        shadowOf(page).webChromeClient.onCreateWindow(page, false, true, Message())
        assertTrue("Bikes for your team" in shownPage(driver.server.baseUrl() + "/business/en?c=member-1"))
    }
}
