package co.velratix.rider.auth

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.flags2.FeatureFlag
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import settings.getLocalSettings

/**
 * Job 9: the rider logs in with a code sent to the email address, then confirms that address as the backup login from
 * the home's banner, in its bottom sheet (verifyBackupLogin/{email}).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class EmailLoginFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderLogsInWithAnEmailCodeAndVerifiesTheBackupLogin() {
        val email = "lena.hoffmann@example.com"
        // Remote Config turns the Cognito sign-in on; the member's backup email is not verified yet.
        driver.remoteFlags += FeatureFlag.CognitoAuth
        driver.server.store.map("backupLoginStatus")["emailVerified"] = false
        val app = driver.start()
        // The home showed the hand-over banner of this delivery on an earlier day, so the next banner is the email's.
        runBlocking { getLocalSettings(app).edit { it[stringSetPreferencesKey("bannerAfterWalkthroughDisplayedByDeliveryId")] = setOf("delivery-1") } }
        val activity = driver.launch()

        driver.click(activity.getString(R.string.auth_landing_email_cta))
        // The address field has no label: it is the empty field.
        driver.enter("", email)
        driver.tick(activity.getString(R.string.login_tandc_blurb_start))
        driver.click(activity.getString(R.string.auth_login_send_code_cta))
        driver.awaitShown(activity.getString(R.string.auth_code_call_me_cta))
        // The code screen names the address, and a new code asked for there goes to it.
        driver.awaitShown(email)
        val firstCode = driver.server.signIn.codeFor(email)
        driver.click(activity.getString(R.string.auth_login_send_code_cta))
        assertTrue(driver.awaitThat { driver.server.signIn.codeFor(email) != firstCode })
        driver.awaitShown(activity.getString(R.string.auth_code_call_me_cta))
        driver.enter("", driver.server.signIn.codeFor(email))
        driver.awaitShown(activity.getString(R.string.more_title))
        assertEquals(listOf(email), driver.server.signIn.accessTokens.values.toList())

        // The home's banner asks to verify the email; the sheet takes the code the member API sent there.
        driver.click(activity.getString(R.string.banner_verifyEmail_cta).uppercase())
        driver.awaitShown(activity.getString(R.string.login_code_sent_message, email))
        driver.enter("", driver.server.store.data["backupLoginCode"] as String)
        driver.click(activity.getString(R.string.general_submit))
        driver.awaitShown(activity.getString(R.string.banner_emailVerified))
        assertEquals(true, driver.server.store.map("backupLoginStatus")["emailVerified"])
    }
}
