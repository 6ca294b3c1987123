package co.velratix.rider.repair.request

/**
 * A null repairBooking stays null; no booking is created here.
 */
suspend fun RepairViewModel.setRepairLocationPhoto(symptomKey: String) {
    setState { copy(repairBooking = repairBooking?.copy(photoUrl = symptomKey)) }
}
