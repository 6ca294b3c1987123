package co.velratix.rider.auth

import android.content.Intent
import app.config.MobileConfiguration
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import resources.R

/** Job 7: the signed-out rider sees the welcome screen (its intro video playing) and chooses to become a member (the web page) or to log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WelcomeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderChoosesBecomeAMemberOrLogIn() {
        val app = driver.start()
        // The mobile configuration the device keeps names the membership page.
        val join = driver.server.baseUrl() + "/join"
        runBlocking { ConfigurationStorage(app, CrashReportFiles()).updateFromApi(MobileConfiguration(memberApiUrl = driver.server.graphqlUrl(), becomeAMemberUrl = join)) }
        val activity = driver.launch()

        val welcome = driver.awaitShown(activity.getString(R.string.auth_landing_phone_cta))
        assertTrue("shown $welcome", activity.getString(R.string.auth_landing_email_cta) in welcome)
        // Behind the choices the intro video plays (LoginVideoBackground through AuthBackground).
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImpl").any { it.msg.startsWith("Init") })

        // "Become a member" opens the membership page in the browser.
        driver.click(activity.getString(R.string.auth_login_subscribe_cta))
        driver.idle(200)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals(join, web.dataString)

        // "Log in with phone number" leads on to the number entry (the country chip, the terms, "Send code").
        driver.click(activity.getString(R.string.auth_landing_phone_cta))
        driver.awaitShown(activity.getString(R.string.auth_login_send_code_cta))
        driver.awaitShown("${AuthViewModel.defaultCountry.flag} +${AuthViewModel.defaultCountry.code}")
    }
}
