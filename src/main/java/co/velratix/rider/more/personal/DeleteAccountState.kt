package co.velratix.rider.more.personal

import app.nav.ErrorKind
import java.time.ZonedDateTime

// State of the personal details screen, including the account deletion action
sealed class DeleteAccountState {

    object InitialState: DeleteAccountState()

    data class FailedState (val reason: ErrorKind) : DeleteAccountState() {
        /**
         * Labels the output "Failed" rather than using the class name; the generated data-class
         * toString would print "FailedState".
         */
        override fun toString(): String {
            return "Failed(reason=$reason)"
        }
    }

    data class SuccessState (
        val firstName: String,
        val lastName: String,
        val email: String,
        val mobilePhone: String,
        val address: String,
        val deleteAccountAction: DeleteAccountAction

    ): DeleteAccountState () {
        /**
         * Prints "Success" with every field in declaration order, matching the generated format
         * except for the shortened name.
         */
        override fun toString(): String {
            return "Success(firstName=$firstName, lastName=$lastName, email=$email, mobilePhone=$mobilePhone, address=$address, deleteAccountAction=$deleteAccountAction)"
        }
    }

    // Action that indicates what actions need to be taken or are in progress
    sealed class DeleteAccountAction {

        // No Action in progress
        object NoneAction: DeleteAccountAction()

        // Set while account deletion is being initiated
        object ResetAction: DeleteAccountAction()

        // Account deletion is underway
        data class AccountDeletionUnderway(val deletedAt: ZonedDateTime):
            DeleteAccountAction()

    }

}
