package co.velratix.rider.repair.request

/**
 * Stores the key as the booking's photoUrl; with no booking, state stays null.
 */
suspend fun RepairViewModel.setRepairLocationPhoto(symptomKey: String) {
    setState { it.copy(repairBooking = it.repairBooking?.copy(photoUrl = symptomKey)) }
}
