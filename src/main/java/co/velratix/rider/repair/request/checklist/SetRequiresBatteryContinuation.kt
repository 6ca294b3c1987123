/*
 * Sets requiresBattery in a copy of the current state through setState.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.setRequiresBattery(requiresBattery: Boolean) = setState {
    it.copy(requiresBattery = requiresBattery)
}
