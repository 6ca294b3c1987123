package time

/** Held by the hand-over view model; SubscribeStateCollector asks it which videos the rider has watched to their end. */
interface Clock {
    /** The urls of the videos watched to their end; none are recorded yet. */
    suspend fun awaitWatchedVideoUrls(): List<String> = emptyList()
}
