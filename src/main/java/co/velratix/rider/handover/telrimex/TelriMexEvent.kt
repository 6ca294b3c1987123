package co.velratix.rider.handover.telrimex

import android.net.Uri
import app.claim.vehicle.TelriMexStep
import app.torravo.HandoverType

/**
 * Every event the claim-vehicle flow handles. Being sealed, an exhaustive when over it must cover
 * each case.
 */
sealed interface TelriMexEvent {

    data object DismissDialog : TelriMexEvent

    data object PreviousStep : TelriMexEvent

    data object NextStep : TelriMexEvent

    data object ContinueFromChecklist : TelriMexEvent

    data object OpenGate : TelriMexEvent

    data object ExitBranch : TelriMexEvent

    data object ProcessGateOpened : TelriMexEvent

    data object ProcessGateClosed : TelriMexEvent

    data object OpenedContactUs : TelriMexEvent

    data object ConnectBluetooth : TelriMexEvent

    data class Launch(val flowType: HandoverType) : TelriMexEvent

    data class ReloadFlow(val flowType: HandoverType) : TelriMexEvent

    data class ClearCache(val videoUri: Uri) : TelriMexEvent

    data class OpenedUrl(val url: String) : TelriMexEvent

    data class StartLoading(val flowType: HandoverType) : TelriMexEvent

    data class DisplayConfirmationDialog(val dialogData: TelriMexStep.ConfirmationDialogData) : TelriMexEvent

    /**
     * Carries the new checked state for the item named by itemKey, rather than asking for a flip.
     */
    data class UpdateChecklistItem(val itemKey: String, val isChecked: Boolean) : TelriMexEvent

    /**
     * A start of 5000 means a five-second countdown.
     */
    data class StartCountDown(
        val startValueInMilliseconds: Long,
        val videoUrl: String,
    ): TelriMexEvent

    data class CodeReceived(val code: String): TelriMexEvent

    /** The screen came back; the steps load again only if there are none. */
    data class Resume(val flowType: HandoverType) : TelriMexEvent

    /** The rider confirmed the vehicle shown on the current step. */
    data class ConfirmVehicle(val flowType: HandoverType) : TelriMexEvent

    /** The current step's action is done (a video watched to its end, a countdown run out). */
    data object MarkStepCompleted : TelriMexEvent

    data object StepViewed : TelriMexEvent

    data class ShowMessage(val message: String) : TelriMexEvent

    data object OpenContactUs : TelriMexEvent

    /** A photo the rider took, to upload. */
    data class SubmitItem(val item: Uri) : TelriMexEvent

    data object SkipStep : TelriMexEvent

    data object CancelBranch : TelriMexEvent
}
