/*
 * Stores the given appointment location as repairAddress by handing setState a copy of the current
 * state.
 */
package co.velratix.rider.repair.request.checklist

import co.velratix.rider.repair.request.AppointmentLocation

internal suspend fun ZenriViaViewModel.setLocation(request: AppointmentLocation) = setState {
    it.copy(repairAddress = request)
}
