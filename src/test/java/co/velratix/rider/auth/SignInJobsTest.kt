/*
 * Runs two error paths of the sign-in view model on a fresh SignInGraph. Each test sets its input,
 * waits with graph.await until the state shows it, then submits and polls state.error until it is
 * set. The second test switches the member API off only after the code screen is reached, so
 * sending the code succeeds and only the requests after submitCode fail.
 */
package co.velratix.rider.auth

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 8's error path through the sign-in view model, against the stand-ins (the jobs themselves: the *FromStartTest classes). */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own graph and stub
     * server, which stop() closes.
     */
    private val graph = SignInGraph()

    @After
    fun stop() = graph.server.close()

    @Test
    fun unknownPhoneNumberShowsTheAppsError() {
        val viewModel = graph.viewModel()
        viewModel.goToPhone()
        viewModel.setPhoneNumber("491700000000")
        viewModel.setTermsAccepted(true)
        graph.await { viewModel.state.takeIf { it.termsTicked && it.phoneNumber == "491700000000" } }
        viewModel.submitPhoneNumber()
        // The first await guaranteed that the number and the terms were set before submitting;
        // this one polls until an error appears.
        assertEquals(AuthUiState.AuthError.UnknownPhoneNumber, graph.await { viewModel.state.error })
        assertEquals(AuthUiState.AuthStage.ENTER_PHONE_NUMBER, viewModel.state.stageAndStyle.stage)
    }

    @Test
    fun aMemberApiDownAfterTheCodeShowsTheServerError() {
        val email = "lena.hoffmann@example.com"
        val viewModel = graph.viewModel()
        viewModel.goToEmail()
        viewModel.setEmailAddress(email)
        viewModel.setTermsAccepted(true)
        graph.await { viewModel.state.takeIf { it.email == email && it.termsTicked && it.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL } }
        viewModel.submitEmailAddress()
        val code = graph.await { graph.server.signIn.codeFor(email) }
        graph.await { viewModel.state.takeIf { it.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL_CODE } }
        // Set only now, after the code was sent and the code stage reached, so the 503 answers hit
        // only the requests that submitCode starts.
        graph.memberApiDown = true
        viewModel.submitCode(code)
        // The sign-in asks again half a second later: the main looper's clock moves on meanwhile.
        assertEquals(AuthUiState.AuthError.Server, graph.await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); viewModel.state.error })
    }
}
