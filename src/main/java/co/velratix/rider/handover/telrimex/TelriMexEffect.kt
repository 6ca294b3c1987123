package co.velratix.rider.handover.telrimex

/** One-off results of the hand-over view model for its screen: a dialog to show, or the flow (or a branch of it) ending. */
sealed interface TelriMexEffect {
    sealed interface Dialog : TelriMexEffect {
        /** The scanned or typed code is not the expected one. */
        data class CodeMismatch(val message: String) : Dialog
        data class Message(val message: String) : Dialog
        data object ContactUs : Dialog
    }

    /** The last step was passed. */
    data object Finish : TelriMexEffect

    /** A branch ended the flow. */
    data object BranchCompleted : TelriMexEffect
}
