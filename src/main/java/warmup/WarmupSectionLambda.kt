/*
 * Restartable composable body that runs LoadingIndicator again with nothing but the flag word it
 * captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.handover.warmup.LoadingIndicator
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes LoadingIndicator
class WarmupSectionLambda(
    val txnType: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; txnType gets its lowest bit set and passes through
        // updateChangedFlags.
        LoadingIndicator(p1, updateChangedFlags(txnType or 1))
    }
}
