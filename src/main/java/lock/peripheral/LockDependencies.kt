package lock.peripheral

import app.analytics3.ErrorListener
import app.analytics3.ErrorListener as SegmentEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class LockDependencies(
    val externalScope: CoroutineScope,
    val vehicleHolder: PelleBexHolder,
    store: SegmentEventTracker,
) {
    /**
     * The tracker passed in is exposed here only through its ErrorListener type.
     */
    @JvmField val store: ErrorListener = store

    /** The scope the application runs the lock analytics in. */
    val scope: CoroutineScope get() = externalScope

    /** Tracks each lock opening, closing and lock error for as long as the scope lives. */
    suspend fun collect() = coroutineScope { LockAnalyticsCollectorContinuation(this@LockDependencies)(this) }
}
