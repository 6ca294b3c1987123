@file:JvmName("BikeChecks")

package app.domain

import app.graphql2.VehicleQuery

/**
 * The Kotlin form of BikeChecks.java, callable as an extension. A null or non-bike vehicle throws
 * IllegalStateException, and the message includes the actual value.
 */
fun VehicleQuery.Data2.Vehicle?.requireBike(): VehicleQuery.Data2.BikeVehicle =
    this as? VehicleQuery.Data2.BikeVehicle ?: throw IllegalStateException("Expected a Bike. Actual $this")
