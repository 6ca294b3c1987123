/*
 * Flips isFreeOfAccessories in a copy of the state, so two calls restore it.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.toggleAccessoriesRemoved() = setState {
    it.copy(isFreeOfAccessories = !it.isFreeOfAccessories)
}
