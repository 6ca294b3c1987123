package co.velratix.rider.repair.request

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.CompositionLocalProvider
import app.help.LocalBackDispatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.concierge.repairViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** Job 33, request a repair: the template comes from the member API, the rider picks a symptom and its detail. */
@RunWith(RobolectricTestRunner::class)
class RepairScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @After
    fun close() {
        store.clear()
        server.close()
    }

    @Test
    fun symptomAndDetailLeadToHowInFieldRepairsWork() {
        val app = RuntimeEnvironment.getApplication()
        val model = repairViewModel(server)
        store.put("repair", model)
        compose.setContent {
            // MainActivity provides the back dispatcher the screen's BackHandler registers with.
            CompositionLocalProvider(LocalBackDispatcher provides OnBackPressedDispatcher()) {
                repairScreen(ExperienceType.EbikeV2, {}, {}, {}, viewModel = model, onExitAndContactUs = {})
            }
        }

        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Brakes")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Brakes").performClick()
        compose.onNodeWithText(app.getString(StringResources.general_next)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Brakes feel weak")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Brakes feel weak").performClick()
        compose.waitUntil(10_000) { model.state.repairBooking?.symptoms?.first()?.subSymptoms?.first()?.selected == true }
        compose.onAllNodes(hasText(app.getString(StringResources.general_next)))[0].performClick()

        compose.waitUntil(10_000) { model.state.repairViewStage == RepairViewState.RepairViewStage.HowInFieldRepairsWork }
        val brakes = model.state.repairBooking!!.symptoms.single { it.selected }
        assertEquals("brakes-weak", brakes.subSymptoms.single { it.selected }.key)
    }
}
