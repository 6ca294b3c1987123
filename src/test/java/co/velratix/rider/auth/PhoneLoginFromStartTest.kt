package co.velratix.rider.auth

import android.content.Context
import android.telephony.TelephonyManager
import app.flags2.FeatureFlag
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 8: the rider logs in with the phone number and the SMS code (country picker, terms checkbox, one wrong code). */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PhoneLoginFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderLogsInWithPhoneNumberAndSmsCode() {
        // Remote Config turns the Cognito sign-in on (the code is sent and confirmed through Cognito).
        driver.remoteFlags += FeatureFlag.CognitoAuth
        val app = driver.start()
        // A Dutch SIM: the screen preselects the Netherlands; the German member picks Germany.
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkCountryIso("nl")
        val activity = driver.launch()
        driver.click(activity.getString(R.string.auth_landing_phone_cta))
        driver.click("🇳🇱 +31")
        driver.enter(activity.getString(R.string.general_search), "Germany")
        driver.click("Germany")
        driver.awaitShown("🇩🇪 +49")
        // The number field has no label: it is the empty field.
        driver.enter("", "015112345678")
        // Without the terms ticked no code is sent.
        driver.click(activity.getString(R.string.auth_login_send_code_cta))
        driver.idle(500)
        assertNull(driver.server.signIn.codeFor("+4915112345678"))
        driver.tick(activity.getString(R.string.login_tandc_blurb_start))
        driver.click(activity.getString(R.string.auth_login_send_code_cta))

        // The code screen; the stand-in keeps the code it "sent" by SMS.
        driver.awaitShown(activity.getString(R.string.auth_code_call_me_cta))
        val code = driver.server.signIn.codeFor("+4915112345678")
        val wrong = if (code == "000000") "111111" else "000000"
        driver.enter("", wrong)
        driver.awaitShown(activity.getString(R.string.auth_code_error_wrong))
        driver.enter(wrong, code)

        // Signed in: the home with its bottom tabs; the stand-in handed the member's number a token.
        driver.awaitShown(activity.getString(R.string.more_title))
        assertEquals(listOf("+4915112345678"), driver.server.signIn.accessTokens.values.toList())
        assertNull(driver.server.signIn.codeFor("+4915112345678"))
    }
}
