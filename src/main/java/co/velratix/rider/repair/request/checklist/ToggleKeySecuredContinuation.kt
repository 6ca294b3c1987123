/*
 * Flips isKeySecured in a copy of the state, so two calls restore it.
 */
package co.velratix.rider.repair.request.checklist

internal suspend fun ZenriViaViewModel.toggleKeySecured() = setState {
    it.copy(isKeySecured = !it.isKeySecured)
}
