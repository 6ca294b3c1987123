package app.graphql2

import co.velratix.rider.fragment.RideFragment
import java.time.ZonedDateTime

/** A ride fragment built in the app rather than read from the server (e.g. the sample row under a placeholder). */
data class RideFragmentImpl(
    override val startedAt: ZonedDateTime,
    override val endedAt: ZonedDateTime,
    override val id: String = "",
    override val distance: Int = 0,
    override val averageSpeed: Double = 0.0,
    override val co2: Double = 0.0,
) : RideFragment
