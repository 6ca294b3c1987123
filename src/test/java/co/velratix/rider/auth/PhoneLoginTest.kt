package co.velratix.rider.auth

import app.auth.CountryTable
import co.velratix.rider.AuthRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 8: log in with the phone number and the SMS code, through the sign-in screen's view model. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    private val graph = SignInGraph()

    @After
    fun stop() = graph.server.close()

    private fun <T> await(block: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    @Test
    fun phoneNumberAndSmsCodeSignInAfterOneWrongCode() = runBlocking<Unit> {
        val viewModel = graph.viewModel()
        val effects = mutableListOf<AuthEvent>()
        viewModel.viewModelScope.launch { viewModel.effectFlow.collect { effects += it } }
        viewModel.goToPhone()
        viewModel.setCountry(CountryTable.countries.first { it.code == "49" })
        viewModel.setPhoneNumber("015112345678")
        await { viewModel.state.takeIf { it.phoneNumber == "015112345678" } }
        // Without the terms ticked the code is not requested.
        viewModel.submitPhoneNumber()
        ShadowLooper.idleMainLooper()
        assertEquals(null, graph.server.signIn.codeFor("+4915112345678"))
        viewModel.setTermsAccepted(true)
        await { viewModel.state.takeIf { it.termsTicked } }
        viewModel.submitPhoneNumber()
        val code = await { graph.server.signIn.codeFor("+4915112345678") }
        await { viewModel.state.takeIf { it.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_PHONE_CODE } }

        val wrong = if (code == "000000") "111111" else "000000"
        viewModel.submitCode(wrong)
        assertEquals(AuthUiState.AuthError.WrongCode, await { viewModel.state.error })

        viewModel.submitCode(code)
        val finished = await { effects.filterIsInstance<AuthEvent.AuthFinished>().firstOrNull() }
        assertTrue(finished.customerStage is AuthRepository.CustomerSession.CustomerExperience.ActiveExperience)
        assertEquals("member-1", finished.customerStage.customerId)
        assertNotNull(graph.server.signIn.accessTokens.keys.singleOrNull())
    }
}
