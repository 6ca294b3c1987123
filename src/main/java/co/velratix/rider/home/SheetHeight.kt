package co.velratix.rider.home

import app.map.BikeMapController

/** The bottom sheet's height in px, which the map controller keeps as [BikeMapController.taskbarHeight]. */
internal var BikeMapController.sheetHeight: Float
    get() = taskbarHeight
    set(value) { taskbarHeight = value }
