/*
 * Flips isLockedInPublicSpace in a copy of the state, so two calls restore it.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.toggleLockedInPublicSpace() = setState {
    it.copy(isLockedInPublicSpace = !it.isLockedInPublicSpace)
}
