package co.velratix.rider.more

import android.content.Intent
import app.config.AppConfigKey
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 51: the rider opens the More tab: the settings menu with the app's version, its legal, terms and licence entries, and signs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SettingsMenuFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderOpensTheSettingsMenuItsLegalEntriesAndSignsOut() {
        val app = driver.start()
        // The installed package's version, which the menu names at its foot.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "7.3.1"
        driver.launch()
        driver.signIn()
        val activity = driver.activity
        driver.click(activity.getString(R.string.more_title))

        val shown = driver.awaitShown(activity.getString(R.string.settings_version, "7.3.1"))
        val rows = listOf(
            R.string.settings_section_personal_personal_details, R.string.settings_section_personal_subscription,
            R.string.settings_d4b_cta, R.string.settings_partnerships, R.string.more_theme, R.string.more_weather_temperature_units_title,
            R.string.settings_section_concierge_legal_and_privacy, R.string.settings_section_concierge_terms,
            R.string.settings_open_source_licenses, R.string.settings_sign_out,
        ).map { activity.getString(it) }
        assertTrue("shown $shown", shown.containsAll(rows))
        // The seed member has no internal access: no development settings.
        assertFalse(activity.getString(R.string.settings_section_development_settings) in shown)

        // Legal and terms open the addresses of the mobile configuration in the browser.
        val settings = ConfigurationStorage(app, CrashReportFiles())
        fun opened(row: Int): Intent {
            driver.click(activity.getString(row))
            driver.idle(200)
            return shadowOf(activity).nextStartedActivity
        }
        val legal = opened(R.string.settings_section_concierge_legal_and_privacy)
        assertEquals(Intent.ACTION_VIEW, legal.action)
        assertEquals(runBlocking { settings.readValue(AppConfigKey.SETTINGS_LEGAL_URL) }, legal.dataString)
        val terms = opened(R.string.settings_section_concierge_terms)
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals(runBlocking { settings.readValue(AppConfigKey.SETTINGS_TERMS_URL) }, terms.dataString)
        // The open-source licences open their own screen.
        assertEquals(OssLicensesMenuActivity::class.java.name, opened(R.string.settings_open_source_licenses).component!!.className)

        // Signing out: the sign-in landing again, and the sign-in service holds no session of the member.
        assertTrue(driver.server.signIn.accessTokens.isNotEmpty())
        driver.click(activity.getString(R.string.settings_sign_out))
        driver.awaitShown(activity.getString(R.string.auth_landing_phone_cta))
        assertTrue(driver.server.signIn.accessTokens.isEmpty())
    }
}
