package app.ride.data

/** The dashboard names the assist and boost levels so; both are [Level]. */
typealias Level2 = Level

typealias BoostLevel2 = Level
