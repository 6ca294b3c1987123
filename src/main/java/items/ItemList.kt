package items

import co.velratix.rider.repair.request.RepairBooking
import kotlinx.collections.immutable.ImmutableCollection

/** The symptoms a repair form lists (RepairScreenContent2 hands them to navGraph). */
typealias ItemList = ImmutableCollection<RepairBooking.Symptom>
