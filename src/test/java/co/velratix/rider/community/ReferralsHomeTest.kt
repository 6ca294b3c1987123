package co.velratix.rider.community

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.apollo.usecase.ApolloGetReferralsV2UseCase
import app.graphql2.SegmentEventTracker
import app.notification.NotificationHelper
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider
import co.velratix.rider.more.StubMemberApi
import com.segment.analytics.Analytics
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 62, invite friends: the referrals screen shows the member's referrals from the member API stand-in shares the invite link and shows its QR code. */
@RunWith(RobolectricTestRunner::class)
class ReferralsHomeTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theReferralsAreListedAndTheInviteIsShared() {
        val app = api.app
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
        val lock = StubMemberApi.proxy<VehicleLockProvider> { if (it == "connectionStateFlow") ConnectionState.NotConnected.Init else null }
        val model = ReferralsHomeViewModel(
            api.logger, ApolloGetReferralsV2UseCase(api.lazyClient), Dispatchers.Default, ApolloGetReferralsV2UseCase(api.lazyClient),
            SegmentEventTracker(Analytics.Builder(app, "stand-in").tag(UUID.randomUUID().toString()).build(), lock, NotificationHelper(app, api.logger), app),
        )
        compose.setContent { ReferralsHome(model) }

        awaitText("Jonas")
        compose.onNodeWithText("Invite friends").assertExists()
        compose.onNodeWithText("Earned so far").assertExists()

        awaitText("Referral share via cta")
        compose.onNodeWithText("Referral share via cta").performClick()
        compose.waitForIdle()
        val chooser = shadowOf(app).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        assertEquals("Ride with me: your first month is free\n/r/LENA15", shared?.getStringExtra(Intent.EXTRA_TEXT))

        // The other button shows the invite's QR code with the server's instructions.
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[0].performClick()
        awaitText("Scan to join")
    }
}
