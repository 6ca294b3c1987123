/*
 * Flips isBatterySecured in a copy of the state, so two calls restore it.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.toggleBatterySecured() = setState {
    it.copy(isBatterySecured = !it.isBatterySecured)
}
