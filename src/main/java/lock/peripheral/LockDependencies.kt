package lock.peripheral

import app.analytics3.ErrorListener
import app.graphql2.SegmentEventTracker
import kotlinx.coroutines.CoroutineScope

class LockDependencies(
    val externalScope: CoroutineScope,
    val vehicleHolder: PelleBexHolder,
    store: SegmentEventTracker,
) {
    /**
     * The tracker passed in is exposed here only through its ErrorListener type.
     */
    val store: ErrorListener = store
}
