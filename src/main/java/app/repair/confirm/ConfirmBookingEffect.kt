package app.repair.confirm

/** What the confirm-booking view model tells its screen once: the booking went through. */
enum class ConfirmBookingEffect {
    Success,
}
