package app.welcome

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth.AuthDeeplinkParams
import app.help.LocalBackDispatcher
import co.velratix.rider.auth.AuthFlow
import co.velratix.rider.auth.AuthUiState
import co.velratix.rider.auth.SignInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import resources.R

/** Job 7: the auth route's LANDING stage, with the sign-in view model: log in, or subscribe. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val graph = SignInGraph()

    @After
    fun stop() = graph.server.close()

    @Test
    fun logInGoesToPhoneEntryAndSubscribeCallsTheMembershipAction() {
        val viewModel = graph.viewModel()
        var subscribeCalls = 0
        // MainActivity provides the back dispatcher around its content; the phone stage reads it.
        compose.setContent {
            CompositionLocalProvider(LocalBackDispatcher provides compose.activity.onBackPressedDispatcher) {
                AuthFlow(AuthDeeplinkParams(null, null, null, null), { subscribeCalls++ }, viewModel) {}
            }
        }

        // The landing's background starts the intro video (LoginVideoBackground through AuthBackground).
        compose.waitForIdle()
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImpl").any { it.msg.startsWith("Init") })

        compose.onNodeWithText(compose.activity.getString(R.string.auth_login_subscribe_cta)).performClick()
        assertEquals(1, subscribeCalls)

        compose.onNodeWithText(compose.activity.getString(R.string.auth_landing_phone_cta)).performClick()
        compose.waitForIdle()
        assertEquals(AuthUiState.AuthStage.ENTER_PHONE_NUMBER, viewModel.stateSourceFlow.value.stageAndStyle.stage)
    }
}
