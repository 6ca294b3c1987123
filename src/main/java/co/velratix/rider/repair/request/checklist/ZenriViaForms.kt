package co.velratix.rider.repair.request.checklist

import app.repair.location.ResolvedLocation
import co.velratix.rider.repair.request.AppointmentLocation

// The checklist view model's updates under the names the checklist route calls them by.

/** Whether the repair is an exchange (the key item and the exchange texts show then). */
internal suspend fun ZenriViaViewModel.updateExchange(isExchange: Boolean) = setState { it.copy(isExchange = isExchange) }

/** Whether the battery must be secured (otherwise removed). */
internal suspend fun ZenriViaViewModel.updateRequiresBattery(requiresBattery: Boolean) = setRequiresBattery(requiresBattery)

/** The uploaded photo of where the vehicle stands. */
internal suspend fun ZenriViaViewModel.savePhoto(photoUrl: String) = setLocationPhoto(photoUrl)

/** The place of an appointment location. */
internal val AppointmentLocation.location: ResolvedLocation get() = resolvedLocation
