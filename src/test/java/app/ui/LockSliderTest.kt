package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import co.velratix.rider.wakeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import widgets.DefaultLockColors
import widgets.LockSlider

/** Job 14, the slider itself: the locked slider asks to swipe, springs back from a short drag and unlocks when dragged to its end. */
@RunWith(RobolectricTestRunner::class)
class LockSliderTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aShortDragSettlesBackAndADragToTheEndUnlocks() {
        wakeComposeMainDispatcher()
        val c = Color.Gray
        val colors = DefaultLockColors(c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c, c)
        var unlocks = 0
        compose.setContent {
            // In a Box, as on the lock panel: the slider's drag range runs from the parent's minimum width (0) to its maximum.
            Box { LockSlider(LockState.Locked, {}, { unlocks++ }, {}, {}, {}, colors) }
        }
        val label = compose.onNodeWithText("Swipe to unlock", useUnmergedTree = true)
        val restingLeft = label.getUnclippedBoundsInRoot().left

        // Held half way, the label follows the thumb; let go, the thumb settles back and nothing is asked.
        compose.onRoot().performTouchInput { down(centerLeft + Offset(20f, 0f)); moveBy(Offset(width / 4f, 0f)); moveBy(Offset(width / 4f, 0f)) }
        compose.waitForIdle()
        assertTrue(label.getUnclippedBoundsInRoot().left > restingLeft)
        compose.onRoot().performTouchInput { up() }
        compose.waitForIdle()
        assertEquals(restingLeft, label.getUnclippedBoundsInRoot().left)
        assertEquals(0, unlocks)

        compose.onRoot().performTouchInput { swipeRight(left + 20f, right + 100f, 200L) }
        compose.waitForIdle()
        assertEquals(1, unlocks)
    }
}
