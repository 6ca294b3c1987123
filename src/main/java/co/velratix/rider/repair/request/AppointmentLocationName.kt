package co.velratix.rider.repair.request

/** The booking's appointment location under the name the checklist's location update imports. */
typealias AppointmentLocation = RepairBooking.AppointmentLocation
