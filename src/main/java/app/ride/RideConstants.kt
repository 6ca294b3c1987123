package app.ride

import java.util.concurrent.TimeUnit

/** Times that the ride detection waits for. */
object RideConstants {
    /** A stored ride whose log file has not changed for this long is ended and uploaded at start. */
    val staleRideMillis = TimeUnit.MINUTES.toMillis(30)

    /** A slow or standing bike counts as parked after this long. */
    val parkedLockedDelay = TimeUnit.MINUTES.toMillis(5)

    /** A bike that sends no CAN data counts as turned off after this long. */
    val turnedOffDelay = TimeUnit.MINUTES.toMillis(2)
}
