/*
 * Restartable composable body that runs StepContent again with the captured vehicle type and step.
 */
package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import com.google.firebase.perf.util.l_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes StepContent
class WarmupItemLambda(
    val scope: AuthRepository.CustomerSession.VehicleType,
    val step: OnboardingStep,
    val txnType: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // This ignores p2 and passes txnType, with bit 0 set, through l_2.e0.
        StepContent(scope, step, p1, l_2.e0(txnType or 1))
    }
}
