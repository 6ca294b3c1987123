package co.velratix.rider.more

import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R

/** Job 11: the signed-in rider signs out from More; the session ends at the sign-in service and the welcome screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSignsOutFromMore() {
        val activity = driver.startSignedIn()
        assertEquals(listOf("lena.hoffmann@example.com"), driver.server.signIn.accessTokens.values.toList())

        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_sign_out))

        // The welcome screen, without the bottom tabs; the sign-in service no longer holds the member's token.
        val welcome = driver.awaitShown(activity.getString(R.string.auth_landing_phone_cta))
        assertFalse("shown $welcome", activity.getString(R.string.more_title) in welcome)
        assertEquals(emptyMap<String, String>(), driver.server.signIn.accessTokens)
    }
}
