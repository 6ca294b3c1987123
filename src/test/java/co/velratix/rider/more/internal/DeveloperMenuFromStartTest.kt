package co.velratix.rider.more.internal

import android.companion.CompanionDeviceManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.nav.InternalStrings
import co.velratix.rider.MainActivity
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.ShadowAWSMobileClient
import java.io.File
import java.security.Permission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * Job 65, the developer menu, from MainActivity: a member with internal access finds it at the bottom of the More tab and
 * shares the app's logs, triggers the diagnostic, clears the companion devices, dumps the cache to the log, starts a
 * fake ride and clears the cache, which restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeveloperMenuFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() {
        System.setSecurityManager(null)
        driver.close()
    }

    @Test
    fun internalMemberUsesTheDeveloperMenu() {
        driver.server.store.map("account")["groups"] = listOf("employees")
        val activity = driver.startSignedIn()
        fun label(id: Int) = activity.getString(id)
        val log = File(activity.filesDir, "logs/rider.log")
        driver.click(label(resources.R.string.more_title))

        driver.click(label(InternalStrings.internal_share_logs))
        val logs = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, logs.action)
        assertEquals("logs/rider.log", logs.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single().path!!.substringAfter("/files/"))

        driver.click(label(InternalStrings.internal_non_fatal))
        assertEquals("Triggered diagnostics non-fatal", ShadowToast.getTextOfLatestToast())

        val companions = activity.getSystemService(CompanionDeviceManager::class.java)!!
        shadowOf(companions).addAssociation("00:11:22:33:44:55")
        driver.click(label(InternalStrings.internal_clear_companion_device_associations))
        assertEquals("Cleared Associations: 1", ShadowToast.getTextOfLatestToast())
        await("the association is cleared") { companions.associations.isEmpty() }

        // The member API's answers sit in the normalized cache, whose records the dump writes to the log file.
        driver.click(label(InternalStrings.internal_dump_cache_to_log))
        await("the cache is in the log") { log.readText().contains("\"QUERY_ROOT\" : {") }

        // While the fake ride runs, the menu's ride entries are disabled.
        val fakeRide = label(InternalStrings.internal_rides_start_short_fake_ride)
        assertTrue(tappable(fakeRide))
        driver.click(fakeRide)
        await("the fake ride runs") { !tappable(fakeRide) }

        // Clearing the cache relaunches MainActivity on a new task and ends the process.
        val exits = mutableListOf<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) = Unit
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("the process ends")
            }
        })
        driver.click(label(InternalStrings.internal_clear_cache))
        await("the app restarts") { exits.isNotEmpty() }
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /** Whether an entry showing [text] takes a tap (a disabled entry has no click action). */
    private fun tappable(text: String) = driver.nodes().any { texts(it) == listOf(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + RiderAppDriver.PATIENCE_MS
        while (!done()) {
            assertTrue("$what: not in time", System.currentTimeMillis() < end)
            try {
                driver.idle(50)
            } catch (e: SecurityException) {
                // The process would end here.
            }
        }
    }
}
