package co.velratix.rider.concierge.stations

/** What the station choice reports back to its screen. */
abstract class SelectStationEffect
