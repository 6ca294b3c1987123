package co.velratix.rider.more.lock

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.apollo.usecase.GetCombinationLockCodeUseCase
import app.apollo.usecase.VehicleUseCase
import app.dratetor.DrateTorScreen
import co.velratix.rider.more.StubMemberApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 59 and 60 on their screens: the combination lock code and the lock details page, from the member API. */
@RunWith(RobolectricTestRunner::class)
class LockDetailsTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theCombinationLockCodeIsShown() {
        val model = CombinationLockViewModel(GetCombinationLockCodeUseCase(api.lazyClient, api.logger), api.logger)
        compose.setContent { CombinationLockScreen(model) {} }
        awaitText("4711")
        assertEquals("4711", (model.state as CombinationLockState.Success).combinationLockCode)
    }

    @Test
    fun aMemberWithoutCombinationLockSeesTheNoLockMessage() {
        api.server.store.data.remove("combinationLock")
        val model = CombinationLockViewModel(GetCombinationLockCodeUseCase(api.lazyClient, api.logger), api.logger)
        compose.setContent { CombinationLockScreen(model) {} }
        awaitText("Settings section personal drate Tor combination Lock no Lock title")
        assertEquals(CombinationLockState.Empty, model.state)
    }

    @Test
    fun theLockDetailsOfABikeWithILockItLeadToTheFrameRingLock() {
        val model = DrateTorViewModel(VehicleUseCase(api.lazyClient), api.logger)
        var opened = ""
        compose.setContent { DrateTorScreen({}, { opened = "frameRingLock" }, model) { opened = "combinationLock" } }
        awaitText("Settings section personal drate Tor frame Ring Lock")
        compose.onNodeWithText("Settings section personal drate Tor frame Ring Lock").performClick()
        assertEquals("frameRingLock", opened)
    }
}
