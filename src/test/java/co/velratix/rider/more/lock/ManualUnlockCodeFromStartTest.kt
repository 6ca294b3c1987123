package co.velratix.rider.more.lock

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import co.velratix.lock.ui.connectSmartLock
import co.velratix.lock.ui.seedMemberLock
import co.velratix.lock.ui.startWithSmartLock
import co.velratix.rider.MainActivity
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import resources.R

/**
 * Job 58 from the start: with the bike's smart lock connected, the rider opens More, the lock details and the frame
 * ring lock, edits the colour code (the first colour turns from red to green) and confirms: the new code is written to
 * the lock and saved on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ManualUnlockCodeFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Suppress("UNCHECKED_CAST")
    private fun serverCode() = ((driver.server.store.data["vehicle"] as Map<String, Any?>)["iLockIt"] as MutableMap<String, Any?>)["unlockCode"]

    @Test
    fun riderChangesTheColourCodeOnTheLockAndTheServer() {
        // The seed member's lock (its seed, key and code as stubs/seed.json holds them): its code is red, green, blue, red,
        // green, blue, and the server holds the same.
        val lock = seedMemberLock()
        val activity = driver.startWithSmartLock(lock)
        driver.connectSmartLock(lock)
        // The phone is online: a new code is only written when it can also be saved on the server.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        driver.click(activity.getString(R.string.more_title))
        driver.click(activity.getString(R.string.settings_section_personal_drateTor))
        driver.click(activity.getString(R.string.settings_section_personal_drateTor_frameRingLock))
        driver.click(activity.getString(R.string.manual_unlock_edit_code))
        driver.awaitShown(activity.getString(R.string.manual_unlock_confirm_code))
        tapFirstColour(activity)
        driver.click(activity.getString(R.string.manual_unlock_confirm_code))

        driver.awaitShown(activity.getString(R.string.manual_unlock_edit_code))
        val end = System.currentTimeMillis() + 10_000
        while (serverCode() != "g,g,b,r,g,b" && System.currentTimeMillis() < end) driver.idle(50)
        assertEquals("g,g,b,r,g,b", serverCode())
        assertArrayEquals(ByteArray(10) + byteArrayOf(1, 1, 2, 3, 1, 2), lock.colorCode)
    }

    /** Taps the first colour circle of the code: a clickable node that shows no text. */
    private fun tapFirstColour(activity: MainActivity) {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val circle = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.first {
            SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config && it.children.isEmpty()
        }
        circle.config[SemanticsActions.OnClick].action!!.invoke()
        driver.idle(200)
    }
}
