package co.velratix.rider.auth

import app.flags2.FeatureFlag
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/**
 * Job 10: the rider asks for a code by phone number and opens the link of the SMS, which carries the code and the
 * number (https://app.example/l?code=...&phone_number=...): the app signs in without the code being typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MagicLinkFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderLogsInFromTheLinkInTheSms() {
        // Remote Config turns the Cognito sign-in on (the code is sent and confirmed through Cognito).
        driver.remoteFlags += FeatureFlag.CognitoAuth
        driver.start()
        val activity = driver.launch()
        driver.click(activity.getString(R.string.auth_landing_phone_cta))
        driver.enter("", "015112345678")
        driver.tick(activity.getString(R.string.login_tandc_blurb_start))
        driver.click(activity.getString(R.string.auth_login_send_code_cta))
        driver.awaitShown(activity.getString(R.string.auth_code_call_me_cta))

        val code = driver.server.signIn.codeFor("+4915112345678")
        driver.open("https://app.example/l?code=$code&phone_number=4915112345678")
        driver.awaitShown(activity.getString(R.string.more_title))
        assertEquals(listOf("+4915112345678"), driver.server.signIn.accessTokens.values.toList())
    }
}
