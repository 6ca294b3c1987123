/*
 * Drives the personal-details view model against a stub member API whose member, as the test
 * expects, holds a running subscription. It checks that a deletion request yields a wrong-state
 * failure effect, that the pending action returns to none, and that the stored account gets no
 * deletion request. The state is polled by idling the main looper, where the model's work lands.
 */
package co.velratix.rider.more.personal

import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.ApolloInitializeAccountDeletionUseCase
import app.apollo.usecase.ApolloStatusUseCase
import app.screen.DeletionFailureReason
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.more.personal.DeleteAccountState.DeleteAccountAction
import co.velratix.rider.more.personal.DeleteAccountState.SuccessState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 53: the account deletion rule: only inactive members (the deletion itself: DeleteAccountFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {
    private val api = StubMemberApi()
    private val model = PersonalDetailsViewModel(
        ApolloAccountDataUseCase(api.lazyClient), ApolloStatusUseCase(api.lazyClient, api.logger),
        ApolloInitializeAccountDeletionUseCase(api.lazyClient), api.logger,
    )

    @After
    fun close() = api.server.close()

    /**
     * Polls up to 200 times, 20 ms apart, so about four seconds. It returns the last state even
     * when the condition never held, and the caller's assertion then reports the failure.
     */
    private fun awaitState(done: (DeleteAccountState) -> Boolean): DeleteAccountState {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done(model.state)) return model.state
            Thread.sleep(20)
        }
        return model.state
    }

    @Test
    fun aSubscribedMemberCannotDeleteTheAccount() {
        // Deletion is asked for only once account and status have loaded into SuccessState.
        awaitState { it is SuccessState }
        model.deleteAccount()
        val effect = runBlocking {
            withTimeout(5000) {
                var e: DeletionFailureReason? = null
                while (e == null) {
                    ShadowLooper.idleMainLooper()
                    // Each round idles the looper and waits at most 50 ms for the first effect. A
                    // null result means there is none yet, and the outer 5000 ms timeout ends the
                    // loop by throwing.
                    e = kotlinx.coroutines.withTimeoutOrNull(50) { model.effectFlow.first() }
                }
                e
            }
        }
        assertEquals(DeletionFailureReason.AccountDeletionFailedWrongState, effect)
        // The lambda casts every polled state to SuccessState, so a state of any other kind throws
        // here instead of timing out.
        assertEquals(DeleteAccountAction.NoneAction, (awaitState { (it as SuccessState).deleteAccountAction == DeleteAccountAction.NoneAction } as SuccessState).deleteAccountAction)
        assertNull(api.server.store.map("account")["deletionRequestedAt"])
    }
}
