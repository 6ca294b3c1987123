/*
 * Restartable composable body that runs StepBody again with the twelve values and two flag words
 * it captured.
 */
package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import com.google.firebase.perf.util.l_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class that re-invokes StepBody
class WarmupPagerLambda(
    val scope: AuthRepository.CustomerSession.VehicleType,
    val states: WarmupState,
    val step: OnboardingStep,
    val backAction: Function0<Unit>,
    val imageAction: Function1<String?, Unit>,
    val stepDataAction: Function1<String?, Unit>,
    val finishAction: Function0<Unit>,
    val skipAction: Function0<Unit>,
    val completeAction: Function0<Unit>,
    val retryAction: Function0<Unit>,
    val closeAction: Function0<Unit>,
    val docAction: Function1<String?, Unit>,
    val txnType: Int,
    val text: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // txnType gets its lowest bit set before l_2.e0, while text passes through l_2.e0
        // unchanged, and p2 is ignored. The argument order must match StepBody's parameters,
        // because several callbacks share a type and a swap would still compile.
        StepBody(scope, states, step, backAction, imageAction, stepDataAction, finishAction, skipAction, completeAction, retryAction, closeAction, docAction, p1, l_2.e0(txnType or 1), l_2.e0(text))
    }
}
