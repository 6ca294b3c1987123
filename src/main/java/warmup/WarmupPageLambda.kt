/*
 * Restartable composable body that runs NoSlotsMessage again with the back callback and the flag
 * word it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.handover.warmup.NoSlotsMessage
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes NoSlotsMessage with its callback
class WarmupPageLambda(
    val txnType: Int,
    val backCallback: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; the captured txnType gets its lowest bit set and passes
        // through updateChangedFlags.
        NoSlotsMessage(backCallback, p1, updateChangedFlags(txnType or 1))
    }
}
