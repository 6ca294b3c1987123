/*
 * Drives CombinationLockCodeScreen with a saved code of 1234. Entering a different code is not
 * saved on the first confirm, only after the rider confirms it on the mismatch sheet. Analytics
 * events tracked through LocalRideStore are collected by name, so their order can be checked
 * alongside the saved codes.
 */
package app.zenrivia

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.analytics3.LocalRideStore
import app.resources2.StringResources
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 33, the repair checklist's lock code: a code other than the one saved before is kept only
 * after the rider confirms it on the mismatch sheet; the events say so.
 */
@RunWith(RobolectricTestRunner::class)
class CombinationLockCodeEntryTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aDifferentCodeIsKeptOnlyAfterTheMismatchIsConfirmed() {
        val app = RuntimeEnvironment.getApplication()
        val saved = mutableListOf<String>()
        val events = mutableListOf<String>()
        compose.setContent {
            // This listener records each tracked event's name, which lets the test assert exactly
            // which events fire and in what order.
            CompositionLocalProvider(LocalRideStore provides object : ErrorListener {
                override fun track(event: AnalyticsEvent) {
                    events += event.name
                }
            }) {
                // Every code the screen hands to onSave is appended to saved.
                CombinationLockCodeScreen(savedCode = "1234", onBack = {}, onSave = { saved += it }, onShown = {})
            }
        }

        // The only editable field gets 5678, which differs from the saved 1234.
        compose.onNode(hasSetTextAction()).performTextInput("5678")
        compose.onNodeWithText(app.getString(StringResources.repair_checklist_confirm_cta)).performClick()
        compose.waitForIdle()
        // With a differing code, the first confirm opens the mismatch sheet and calls onSave zero
        // times.
        assertEquals(emptyList<String>(), saved)

        compose.onNodeWithText(app.getString(StringResources.repair_combinationLockPrompt_confirmation_cta)).performClick()
        compose.waitForIdle()
        // Confirming on the sheet saves 5678 exactly once.
        assertEquals(listOf("5678"), saved)
        // Exactly these two events are tracked: the sheet view comes before the entered code.
        assertEquals(listOf("Combination Lock Code Mismatch Screen Viewed", "Combination Lock Code Entered"), events)
    }
}
