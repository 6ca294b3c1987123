package co.velratix.rider.community

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 62, invite friends, from MainActivity: the Community tab shows the member's referrals from the member API, the
 * share button hands the invite text and link to the system's chooser, the QR button shows the invite's QR sheet, and a
 * referrals link (riderapp://referrals) brings the rider back to the screen from another tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InviteFriendsTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun riderSharesTheInviteAndShowsItsQrCode() {
        val activity = driver.startSignedIn()
        val referrals = driver.server.store.map("referralsV2")
        val action = referrals["referralAction"] as Map<*, *>
        val friend = (referrals["previousReferrals"] as List<*>).map { (it as Map<*, *>)["referralName"] as String }.single()

        driver.click(activity.getString(resources.R.string.tab_referrals_label))
        driver.awaitShown(friend)
        val shown = driver.shown()
        assertTrue("shown $shown", listOf("title", "creditEarned", "creditEarnedLabel").all { referrals[it] in shown })

        driver.click(activity.getString(resources.R.string.referral_share_via_cta))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("${action["linkPreviewText"]}\n${action["link"]}", shared.getStringExtra(Intent.EXTRA_TEXT))

        // The QR button shows an icon only: the one button without a label (it fades in after the share button).
        tapUnlabelledButton()
        driver.awaitShown(action["qrCodeMessage"] as String)
        driver.click(activity.getString(resources.R.string.general_close))

        // From another tab, a referrals link opens the screen again (tab screens stay composed: the bar shows where the
        // rider is).
        driver.click(activity.getString(resources.R.string.more_title))
        driver.awaitShown(activity.getString(resources.R.string.settings_section_personal_personal_details))
        assertTrue(activity.getString(resources.R.string.more_title) in driver.selectedTab())
        driver.open("riderapp://referrals")
        assertTrue(driver.awaitThat { activity.getString(resources.R.string.tab_referrals_label) in driver.selectedTab() })
        driver.awaitShown(friend)
    }

    private fun tapUnlabelledButton() {
        val end = System.currentTimeMillis() + RiderAppDriver.PATIENCE_MS
        fun tapped() = driver.nodes().any { node ->
            node.config.getOrNull(SemanticsProperties.Role) == Role.Button && node.children.all { it.config.getOrNull(SemanticsProperties.Text) == null } &&
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
        }
        while (!tapped()) {
            assertTrue("no unlabelled button is shown: ${driver.shown()}", System.currentTimeMillis() < end)
            driver.idle(50)
        }
        driver.idle(50)
    }
}
