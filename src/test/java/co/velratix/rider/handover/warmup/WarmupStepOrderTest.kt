package co.velratix.rider.handover.warmup

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Warm-up step order: add-ons come first, then station and time slots; a reset goes back to add-ons. */
@RunWith(RobolectricTestRunner::class)
class WarmupStepOrderTest {

    @Test
    fun addOnsLeadToStationAndTimeslotsAndResetReturnsToAddOns() {
        val step = mutableStateOf<WarmupStep>(WarmupStep.AddOns.INSTANCE)
        SetStateAction(step)()
        assertSame(WarmupStep.StationAndTimeslots.INSTANCE, step.value)
        ResetStateAction(step)()
        assertSame(WarmupStep.AddOns.INSTANCE, step.value)
    }
}
