package app.concierge.stations

import co.velratix.rider.concierge.stations.SelectStationEffect

/** The preferred drop-off station is stored. */
object SelectionSaved : SelectStationEffect()
