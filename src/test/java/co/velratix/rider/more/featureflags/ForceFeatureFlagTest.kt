package co.velratix.rider.more.featureflags

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flags2.FeatureFlag
import app.nav.InternalStrings
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import co.velratix.rider.ShadowAWSMobileClient
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 63, from MainActivity: a member with internal access opens "Feature flags" from the More tab's development section,
 * forces a flag on (the row shows it, the app's internal flag store holds it) and clears it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class, shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForceFeatureFlagTest {
    private val driver = RiderAppDriver()
    private val flag = FeatureFlag.VerbosePelleBex

    @After
    fun stop() = driver.close()

    @Test
    fun internalMemberForcesAFlagOnAndClearsIt() {
        driver.server.store.map("account")["groups"] = listOf("employees")
        val activity = driver.startSignedIn()
        val on = activity.getString(InternalStrings.internal_feature_flags_value_on)
        val notSet = activity.getString(InternalStrings.internal_feature_flags_value_not_set)
        val forced = InternalFeatureFlagProvider(activity.applicationContext).isFeatureEnabled(flag)

        driver.click(activity.getString(resources.R.string.more_title))
        driver.click(activity.getString(InternalStrings.internal_feature_flags))
        driver.awaitShown(FeatureFlag.entries.first().key)
        // The rider scrolls the list to the flag's row.
        assertTrue(driver.nodes().any { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(flag.ordinal) == true })
        driver.idle(100)

        tapInFlagRow(on)
        awaitRowShows(listOf(flag.key, on))
        assertEquals(true, runBlocking { forced.first() })

        tapInFlagRow(notSet)
        // Cleared, the row shows the flag's value from its other sources: here its default.
        awaitRowShows(listOf(flag.key, activity.getString(InternalStrings.internal_feature_flags_value_off)))
        assertEquals(null, runBlocking { forced.first() })
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /** The innermost node that holds the flag's whole row (its name, value and the three buttons). */
    private fun row() = driver.nodes().first { flag.key in texts(it) && texts(it).size >= 5 }

    private fun tapInFlagRow(label: String) {
        assertTrue(descendants(row()).any { texts(it) == listOf(label) && it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true })
        driver.idle(50)
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    private fun awaitRowShows(expected: List<String>) {
        val end = System.currentTimeMillis() + RiderAppDriver.PATIENCE_MS
        while (texts(row()).take(expected.size) != expected && System.currentTimeMillis() < end) driver.idle(50)
        assertEquals(expected, texts(row()).take(expected.size))
    }
}
