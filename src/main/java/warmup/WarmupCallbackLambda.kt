/*
 * Restartable composable body that runs DateTimeErrorMessage again with the callback and the flag
 * word it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.handover.warmup.DateTimeErrorMessage
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes DateTimeErrorMessage with its callback
class WarmupCallbackLambda(
    val txnType: Int,
    val callback: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; the captured txnType gets its lowest bit set and passes
        // through updateChangedFlags.
        DateTimeErrorMessage(callback, p1, updateChangedFlags(txnType or 1))
    }
}
