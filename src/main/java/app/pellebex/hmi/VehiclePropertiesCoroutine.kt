/*
 * Exposes readVehicleProperties as a suspending extension on HmiBleManager.
 */
package app.pellebex.hmi

suspend fun HmiBleManager.readVehicleProperties(): Unit {
    readVehicleProperties()
}
