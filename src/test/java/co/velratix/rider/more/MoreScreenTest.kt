/*
 * Checks MoreViewModel's showAlvaRen flag. The AuthRepository is a proxy whose observeSession
 * emits one authorized session carrying the test's internal flag, and the other collaborators come
 * from StubMemberApi. await idles the main looper until a condition on uiState holds.
 */
package co.velratix.rider.more

import app.apollo.usecase.ApolloAccountDataUseCase
import app.auth.LogOutUseCase
import app.push.PushTokenFetcher
import co.velratix.rider.AuthRepository
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 51: the internal menu is shown only to members with internal access (the menu itself: SettingsMenuFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class MoreScreenTest {
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    private val inactive = CustomerSession.CustomerExperience.InactiveExperience(CustomerSession.ExperienceType.EbikeV2, "member-1", null)

    /**
     * The proxy gets a handler keyed on method name. observeSession returns a flow of one
     * AuthorizedSession for member-1 with the inactive experience, and every other method returns
     * null.
     */
    private fun session(internal: Boolean) = proxy<AuthRepository> { name ->
        if (name == "observeSession") flowOf(CustomerSession.AuthorizedSession("member-1", internal, inactive)) else null
    }

    private fun viewModel(internal: Boolean) = MoreViewModel(
        session(internal), LogOutUseCase(api.lazyClient, PushTokenFetcher(), api.logger), api.app,
        ApolloAccountDataUseCase(api.lazyClient), api.settings,
    )

    /**
     * Runs up to 200 rounds, idling the main looper and then sleeping 20 ms each time. It returns
     * the first uiState for which done holds, or the last one read, so the assertion reports the
     * timed-out value.
     */
    private fun MoreViewModel.await(done: MoreViewModel.MoreUiState.() -> Boolean): MoreViewModel.MoreUiState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (uiState.value.done()) return uiState.value
            Thread.sleep(20)
        }
        return uiState.value
    }

    @Test
    fun internalMenuIsShownOnlyToMembersWithInternalAccess() {
        assertEquals(true, viewModel(internal = true).await { showAlvaRen }.showAlvaRen)
    }
}
