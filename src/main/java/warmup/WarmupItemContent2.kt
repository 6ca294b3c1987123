package warmup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import co.velratix.rider.handover.warmup.NoSlotsMessage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Lazy list item content that shows NoSlotsMessage
class WarmupItemContent2(
    val txnType: Int,
    val retryCallback: Function0<Unit>,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Moves txnType bits 10–12 down to bits 1–3, so 3072 becomes 6.
            NoSlotsMessage(retryCallback, p2, txnType shr 9 and 14)
        }
    }
}
