/*
 * Flips isBatteryRemoved in a copy of the state, so two calls restore it.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.toggleBatteryRemoved() = setState {
    it.copy(isBatteryRemoved = !it.isBatteryRemoved)
}
