package co.velratix.rider.auth

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8's error path through the sign-in view model, against the stand-ins (the jobs themselves: the *FromStartTest classes). */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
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
        assertEquals(AuthUiState.AuthError.UnknownPhoneNumber, graph.await { viewModel.state.error })
        assertEquals(AuthUiState.AuthStage.ENTER_PHONE_NUMBER, viewModel.state.stageAndStyle.stage)
    }
}
