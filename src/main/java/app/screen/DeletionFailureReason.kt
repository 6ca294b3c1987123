package app.screen

/** Why starting the account deletion failed; the personal details screen shows one message each. */
enum class DeletionFailureReason {
    AccountDeletionFailedUnknown,
    AccountDeletionFailedNetwork,
    AccountDeletionFailedWrongState,
}
