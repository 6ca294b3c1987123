package app.ride.recap

import co.velratix.rider.home.rides.RidesSummaryViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The block the rides view model launches on creation: loads the rides summary into the view model. */
class RidesSummaryLoader(
    private val vm: RidesSummaryViewModel,
    @Suppress("unused") private val completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { loadRidesSummary(vm) }.startCoroutineUninterceptedOrReturn(continuation)
}
