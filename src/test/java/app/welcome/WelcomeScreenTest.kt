package app.welcome

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.resources2.StringResources
import co.velratix.rider.auth.AuthScreenWrapper
import co.velratix.rider.auth.AuthUiState
import co.velratix.rider.auth.SignInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 7: the welcome screen as the sign-in wrapper shows it, with the sign-in view model. */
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
        compose.setContent { AuthScreenWrapper({ subscribeCalls++ }, viewModel)() }

        compose.onNodeWithText(compose.activity.getString(StringResources.welcome_subscribe)).performClick()
        assertEquals(1, subscribeCalls)

        compose.onNodeWithText(compose.activity.getString(StringResources.welcome_login)).performClick()
        compose.waitForIdle()
        assertEquals(AuthUiState.AuthStage.ENTER_PHONE_NUMBER, viewModel.stateSourceFlow.value.stageAndStyle.stage)
    }
}
