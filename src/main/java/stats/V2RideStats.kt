package stats

/** The totals of the rides summary, in the order the summary query returns them. */
class V2RideStats {
    sealed interface V2RideStatsState {
        data class Stats(val speed: Double, val co2: Double, val distance: Int) : V2RideStatsState
    }
}
