/*
 * Removes the "combinationLock" entry from the server store, builds CombinationLockViewModel on
 * GetCombinationLockCodeUseCase over StubMemberApi's client and logger, renders
 * CombinationLockScreen, waits for the no-lock title and checks that the model's state is Empty.
 */
package co.velratix.rider.more.lock

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import app.apollo.usecase.GetCombinationLockCodeUseCase
import co.velratix.rider.more.StubMemberApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 59's rule on its screen: a member without a combination lock sees the no-lock message (the code itself: CombinationLockFromStartTest). */
@RunWith(RobolectricTestRunner::class)
class LockDetailsTest {
    @get:Rule
    val compose = createComposeRule()
    /**
     * A new StubMemberApi with its own server for each test instance; the server is closed after
     * each test.
     */
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    /**
     * Waits up to 10 s for any node with this text; waitUntil throws if it never appears.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aMemberWithoutCombinationLockSeesTheNoLockMessage() {
        // Removed before the model is built, so the first query already finds no combination lock.
        api.server.store.data.remove("combinationLock")
        val model = CombinationLockViewModel(GetCombinationLockCodeUseCase(api.lazyClient, api.logger), api.logger)
        compose.setContent { CombinationLockScreen(model) {} }
        awaitText("Settings section personal drate Tor combination Lock no Lock title")
        assertEquals(CombinationLockState.Empty, model.state)
    }
}
