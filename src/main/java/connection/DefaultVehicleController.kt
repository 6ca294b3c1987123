package connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rides.VehicleController

/** Runs [refresh] (a new read of the lock's state) [scheduleRefresh]'s delay later, in [scope]. */
class DefaultVehicleController(
    private val scope: CoroutineScope,
    private val refresh: () -> Unit,
) : VehicleController {
    override fun scheduleRefresh(delayMillis: Long) {
        scope.launch {
            delay(delayMillis)
            refresh()
        }
    }
}
