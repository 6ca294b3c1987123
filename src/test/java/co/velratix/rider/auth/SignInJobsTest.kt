package co.velratix.rider.auth

import androidx.lifecycle.viewModelScope
import app.auth.AuthDeeplinkParams
import app.auth5.AuthStateSource
import co.velratix.rider.AuthRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 9 to 12 through the sign-in view model and the session manager, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val graph = SignInGraph()
    private val email = "lena.hoffmann@example.com"

    @After
    fun stop() = graph.server.close()

    private fun AuthViewModel.effects() = mutableListOf<AuthEvent>().also { list ->
        viewModelScope.launch { effectFlow.collect { list += it } }
    }

    private fun List<AuthEvent>.finished() = filterIsInstance<AuthEvent.AuthFinished>().firstOrNull()?.customerStage

    private fun signInByEmail() = graph.signInByEmail(email)

    @Test
    fun emailCodeBackupLoginSignsIn() {
        val experience = signInByEmail()
        assertEquals("member-1", experience.customerId)
        assertTrue(experience is AuthRepository.CustomerSession.CustomerExperience.ActiveExperience)
    }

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

    @Test
    fun magicLinkWithUsernameAndPasswordSignsIn() {
        graph.server.signIn.passwords[email] = "secret-from-link"
        val viewModel = graph.viewModel()
        val effects = viewModel.effects()
        viewModel.submitViaDeeplink(AuthDeeplinkParams(username = email, password = "secret-from-link"))
        assertEquals("member-1", graph.await { effects.finished() }.customerId)
    }

    @Test
    fun magicLinkWithTheSmsCodeAndPhoneSignsIn() {
        // The rider asks for the code; the SMS carries it in a link, which opens the deep-link route.
        val phone = graph.viewModel()
        phone.goToPhone()
        phone.setCountry(app.auth.CountryTable.countries.first { it.code == "49" })
        phone.setPhoneNumber("015112345678")
        phone.setTermsAccepted(true)
        graph.await { phone.state.takeIf { it.termsTicked && it.phoneNumber == "015112345678" } }
        phone.submitPhoneNumber()
        val code = graph.await { graph.server.signIn.codeFor("+4915112345678") }
        val link = graph.viewModel()
        val effects = link.effects()
        link.submitViaDeeplink(AuthDeeplinkParams(phoneNumber = "4915112345678", code = code))
        assertEquals("member-1", graph.await { effects.finished() }.customerId)
    }

    @Test
    fun signOutClearsTheSessionAndReturnsToWelcome() = runBlocking<Unit> {
        signInByEmail()
        val token = graph.server.signIn.accessTokens.keys.single()
        assertEquals(AuthStateSource.AuthState.Authorized, graph.cognitoState.getState().first())
        // More's "Sign out" (MoreViewModel.signOut, SignOutCoroutine) refreshes the session through the session manager.
        // The menu's own watch of the session (its internal entries) is left out: the session combiner reports the
        // signed-in member to Crashlytics, which this graph does not register.
        val session = java.lang.reflect.Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, m, args ->
            if (m.name == "observeSession") kotlinx.coroutines.flow.emptyFlow<AuthRepository.CustomerSession>()
            else try { m.invoke(graph.sessionManager, *(args ?: emptyArray())) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
        } as AuthRepository
        val more = co.velratix.rider.more.MoreViewModel(
            session, app.auth.LogOutUseCase(graph.lazyClient, app.push.PushTokenFetcher(), graph.logger), graph.app,
            app.apollo.usecase.ApolloAccountDataUseCase(graph.lazyClient), graph.settings,
        )
        // The screen's button launches it on the main thread (rememberCoroutineScope); the awaits below run that thread.
        more.viewModelScope.launch { more.signOut() }
        graph.await { graph.server.signIn.accessTokens[token]?.let { null } ?: true }
        graph.await { runBlocking { graph.cognitoState.getState().first() }.takeIf { it == AuthStateSource.AuthState.NotAuthorized } }
        assertEquals(AuthRepository.CustomerSession.SignedOutSession,
            withTimeout(10_000) { graph.sessionManager.observeSession().first { it == AuthRepository.CustomerSession.SignedOutSession } })
        assertNull(graph.server.signIn.accessTokens[token])
        assertEquals(AuthStateSource.AuthState.NotAuthorized, graph.cognitoState.getState().first())
        more.viewModelScope.cancel()
    }

    @Test
    fun memberApiRequestsCarryTheSignedInToken() {
        signInByEmail()
        val token = graph.server.signIn.accessTokens.keys.single()
        assertTrue(graph.server.authorizations.contains(token))
    }
}
