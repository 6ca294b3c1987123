package app.repair.confirm

/** Where the submission of a confirmed booking stands. */
enum class ConfirmBookingSubmissionState {
    Idle,
    Submitting,
    FailedNetwork,
    FailedServer,
}
