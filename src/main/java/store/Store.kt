package store

import app.rides.RideRepository

/** The tasks of one feedback storage that wait for the rider, as the moped home reads and clears them. */
typealias Store = RideRepository

/** Ids of the tasks waiting for feedback. */
fun Store.observe() = fetch()

/** The task of [id] is taken care of: no feedback is asked for it again. */
suspend fun Store.save(id: String) = clearLastDeliveredBike(id)
