/*
 * Models the states of a handover screen as a closed set of nested types. Empty, Initial,
 * LoadingState, Idle and Dismissed carry no data. Content is the one state that holds display
 * data. It pairs title text with exactly one Background, one MainSection and one Actions variant,
 * so each part of the screen is chosen separately. Every type here is an object or a data class,
 * so equality compares by value.
 */
package co.velratix.rider.handover.telrimex

import android.net.Uri
import app.claim.vehicle.TelriMexStep
import app.torravo.CountDown
import app.torravo.LoadingProgress
import app.domain.IconType
import app.ui.SliderState
import kotlinx.collections.immutable.ImmutableList

/**
 * Not sealed, unlike the nested MainSection, Background and Actions, so a when over
 * TelriMexState needs an else branch.
 */
interface TelriMexState {

    object Empty : TelriMexState

    object Initial : TelriMexState

    object LoadingState : TelriMexState

    /**
     * Content is the only TelriMexState that carries data. message is the only nullable field,
     * while background, mainSection and actions are always present.
     */
    data class Content(
        val title: String,
        val subtitle: String,
        val message: String?,
        val background: Background,
        val mainSection: MainSection,
        val actions: Actions
    ) : TelriMexState

    sealed interface MainSection {
        /**
         * The list's element type is nullable, so code reading items must handle null entries.
         * Checklist, Summary and Carousel follow the same rule.
         */
        data class InfoSteps(
            val items: ImmutableList<InfoSteps.Item?>
        ) : MainSection {
            data class Item(
                val iconDrawable: Int,
                val message: String
            )
        }

        /**
         * Unlike ActionProperties.confirmationDialog, uncheckedDialog is non-null, so every
         * Checklist must supply one.
         */
        data class Checklist(
            val items: ImmutableList<Checklist.Item?>,
            val isProcessing: Boolean,
            val uncheckedDialog: TelriMexStep.ConfirmationDialogData
        ) : MainSection {
            data class Item(
                val key: String,
                val icon: IconType,
                val label: String,
                val isChecked: Boolean
            )
        }

        /**
         * code holds one Char per element, so a four-character code is a list of size four.
         */
        data class Code(
            val code: ImmutableList<Char>,
            val imageUrl: String
        ) : MainSection

        data class Loading(
            val progress: LoadingProgress
        ) : MainSection

        object Blank : MainSection

        data class ScanQrCode(
            val displayLoading: Boolean,
            val displaySuccess: Boolean,
            val packageId: String
        ) : MainSection

        data object EnterQrCode : MainSection

        data class Summary(
            val items: ImmutableList<TelriMexStep.MainSection.SummaryContent.SummaryItem?>
        ) : MainSection

        /**
         * preLoadedVideoUri and lockCombination are nullable, while videoUrl and placeholderUrl
         * are always given.
         */
        data class Video(
            val videoUrl: String,
            val preLoadedVideoUri: Uri?,
            val placeholderUrl: String,
            val lockCombination: String?,
            val showPlayerControls: Boolean,
            val repeat: Boolean
        ) : MainSection

        data class Carousel(
            val imageUrls: ImmutableList<String?>
        ) : MainSection

        data class Call(
            val phoneNumber: String,
            val id: String
        ) : MainSection

        enum class ScanStatus {
            SCANNING,
            CHECK_IN_PROGRESS,
            SUCCESS
        }
    }

    sealed interface Background {

        object EmptyBackground : Background

        /**
         * Because Map is a data class, two Map values with the same coordinates and address but
         * different fineLocationPermissionIsGranted are not equal.
         */
        data class Map(
            val latitude: Double,
            val longitude: Double,
            val address: String,
            val fineLocationPermissionIsGranted: Boolean,
        ) : Background

        data class Image(
            val imageUrl: String
        ) : Background
    }

    sealed interface Actions {

        data class SingleButton(
            val actionProperties: ActionProperties
        ) : Actions

        data class TwoButtons(
            val primaryActionProperties: ActionProperties,
            val secondaryActionProperties: ActionProperties
        ) : Actions

        /**
         * ExternalUrl holds three ActionProperties and the urlOpened flag. A change to that flag
         * alone yields a new, unequal Actions value.
         */
        data class ExternalUrl(
            val openUrl: ActionProperties,
            val backToUrl: ActionProperties,
            val continueButton: ActionProperties,
            val urlOpened: Boolean
        ) : Actions

        /**
         * countDown and confirmationDialog may be null. text, state, actionType and isPrimary are
         * always set.
         */
        data class ActionProperties(
            val text: String,
            val countDown: CountDown?,
            val state: SliderState,
            val actionType: ActionType,
            val isPrimary: Boolean,
            val confirmationDialog: TelriMexStep.ConfirmationDialogData?
        ) {
            /**
             * ActionType is sealed, so a when over it can be exhaustive without an else branch.
             * OpenUrl is the only variant that carries data.
             */
            sealed interface ActionType {
                data object NextStep : ActionType

                data object ContinueFromChecklist : ActionType

                data object Bluetooth : ActionType

                data object OpenGate : ActionType

                data class OpenUrl(val url: String) : ActionType

                data object ContactUs : ActionType

                data object SubmitCode : ActionType

                data object ExitBranch : ActionType
            }
        }
    }

    /**
     * Idle and Dismissed implement TelriMexState directly, like Empty, even though they are
     * declared after the nested interfaces.
     */
    object Idle : TelriMexState

    object Dismissed : TelriMexState
}
