/*
 * Restartable composable body that runs OnboardingPager again with the captured session, step
 * list, WarmupState, PagerState, container and eight callbacks. It holds no back action, unlike
 * the per-page lambdas.
 */
package warmup

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import com.google.accompanist.pager.PagerState
import com.google.firebase.perf.util.l_2
import common.BackfillRetryScheduler
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Composable Lambda class invoking OnboardingPager
class WarmupScreenLambda(
    val customerSession: AuthRepository.CustomerSession.VehicleType,
    val steps: List<OnboardingStep>,
    val warmupState: WarmupState,
    val pagerState: PagerState,
    val container: BackfillRetryScheduler,
    val imageAction: Function1<String?, Unit>,
    val stepDataAction: Function1<String?, Unit>,
    val finishAction: Function0<Unit>,
    val skipAction: Function0<Unit>,
    val completeAction: Function0<Unit>,
    val retryAction: Function0<Unit>,
    val closeAction: Function0<Unit>,
    val docAction: Function1<String?, Unit>,
    val text: Int,
    val pagerState2: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Of the two flag words, only text gets its lowest bit set. pagerState2 is an Int and goes
        // through l_2.e0 unchanged. The incoming p2 is ignored, and the callbacks must stay in
        // OnboardingPager's parameter order.
        OnboardingPager(customerSession, steps, warmupState, pagerState, container, imageAction, stepDataAction, finishAction, skipAction, completeAction, retryAction, closeAction, docAction, p1, l_2.e0(text or 1), l_2.e0(pagerState2))
    }
}
