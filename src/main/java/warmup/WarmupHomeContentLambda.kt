/*
 * Restartable composable body that runs DeliveryAddressCard again for the captured
 * StolenAccessory.
 */
package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.handover.warmup.DeliveryAddressCard
import com.google.firebase.perf.util.l_2
import app.graphql2.TheftReportQuery
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes DeliveryAddressCard with the given composer
class WarmupHomeContentLambda(
    val txnId: TheftReportQuery.TheftReportData.TheftReport.StolenAccessory,
    val txnType: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is not used; the flags are the captured txnType with its lowest bit set,
        // passed through l_2.e0.
        DeliveryAddressCard(txnId, p1, l_2.e0(txnType or 1))
    }
}
