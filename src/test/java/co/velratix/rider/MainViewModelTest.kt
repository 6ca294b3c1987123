package co.velratix.rider

import app.settings.AppSettingsStore
import co.velratix.rider.auth.SignInGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start of the program: MainViewModel turns the session of the session manager into what
 * RiderApp shows. With no stored sign-in it resolves to signed out, which MainNavGraph turns into
 * the sign-in landing (AuthenticatedNavEffect).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val graph = SignInGraph()

    @After
    fun stop() = graph.server.close()

    @Test
    fun startsSignedOut() {
        val main = MainViewModel(graph.sessionManager, graph.flags, AppSettingsStore(graph.app), graph.logger)
        assertEquals(MainUiState.MainUiStateLoaded.UnauthenticatedState, graph.await { main.state.takeIf { it is MainUiState.MainUiStateLoaded } })
    }
}
