package repairconfirm

// The confirm-booking state and effect under the names the view model imports them by.
typealias ConfirmBookingSubmissionState = app.repair.confirm.ConfirmBookingSubmissionState
typealias ConfirmRepairEffect = app.repair.confirm.ConfirmBookingEffect
