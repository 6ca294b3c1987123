package time

/**
 * Held by the hand-over view model as its record of the videos the rider has watched to their end
 * (app.zalmedor.ZalmeDorStorage keeps them on the device): SubscribeStateCollector asks it which, and
 * a video step's finished countdown saves its url (as ClaimCountDownTimer does).
 */
interface Clock {
    /** The urls of the videos watched to their end. */
    suspend fun awaitWatchedVideoUrls(): List<String>

    suspend fun saveZalmeDor(url: String)
}
