package app.claim.vehicle

import kotlinx.collections.immutable.ImmutableList
import app.domain.IconType

/**
 * A single step of the claim vehicle flow.
 *
 * It's built with composition of:
 *  * an optional [message]
 *  * a [mainSection]
 *  * the [actions] offered to the user
 */
data class TelriMexStep(
    val title: String,
    val subtitle: String,
    val analyticsSubscreen: String,
    val message: String?,
    val mainSection: MainSection,
    val actions: StepActions,
    val position: Int,
) {
    /**
     * Sealed, so an exhaustive `when` over it stops compiling when a new kind of section is added,
     * and every renderer must then handle it.
     */
    sealed interface MainSection {
        /** Carousel of images. */
        data class CarouselContent(val imageUrls: List<String>) : MainSection

        /**
         * Video with a placeholder image. If [mustBeWatched] is true, the video has to be watched.
         */
        data class VideoContent(
            val videoUrl: String,
            val placeholderUrl: String,
            val lockCombination: String?,
            val canSkip: Boolean,
        ) : MainSection

        /** List of steps. */
        data class InfoStepsContent(val steps: List<InfoStep>) : MainSection
        /**
         * Not a MainSection itself. It is the row type of InfoSteps.
         */
        data class InfoStep(val feature: IconType, val message: String)

        /** Checklist, with a dialog for items left unchecked. */
        data class ChecklistContent(
            val items: List<ChecklistItem>,
            val confirmationToUncheck: ConfirmationDialogData
        ) : MainSection {
            /**
             * Unlike MainSection.Item, each checklist item also carries a key besides its icon and
             * label.
             */
            data class ChecklistItem(
                val key: String,
                val feature: IconType,
                val label: String
            )
        }

        /** Image. */
        data class ImageContent(val imageUrl: String) : MainSection

        /** Map of a location with its address. */
        data class MapContent(val latitude: Double, val longitude: Double, val address: String) : MainSection

        /** QR code to scan. */
        data class IdentifyQrCodeContent(val codeContains: String, val wrongQrCodeMessage: String) : MainSection

        /** Input of a code. */
        data class IdentifyCodeContent(val message: String, val unrecognizedQrCodeMessage: String) : MainSection

        /** Call to a phone number with an identifier. */
        data class CallContent(val number: String, val id: String) : MainSection

        /** Code and its image. */
        data class CodeContent(val code: List<Char>, val imageUrl: String) : MainSection

        /** Loading between two percentages, with messages. */
        data class LoadingContent(val startPercentage: Int, val endPercentage: Int, val messages: List<String>) :
            MainSection

        /** Summary of items. */
        data class SummaryContent(val items: List<SummaryItem>) : MainSection {
            /**
             * Primary items show an icon, secondary items show an image from a URL.
             */
            sealed interface SummaryItem {
                data class PrimarySummaryItem(val feature: IconType, val message: String) : SummaryItem
                data class SecondarySummaryItem(val imageUrl: String?, val message: String?) : SummaryItem
            }
        }

        /**
         * These four are plain objects, not data objects, so their toString is the default one,
         * unlike StepActions.Unsupported.
         */
        object NoneContent : MainSection
        /** Stands in for the steps until they are loaded (its step has a blank title). */
        data object Empty : MainSection
        /** The vehicle the rider confirms, to claim or onboard. */
        data object Confirmation : MainSection
        object EmptyContent : MainSection
        object PendingContent : MainSection
        object DismissedContent : MainSection
    }

    /**
     * Each layout fixes which CTA types it takes: OpenGate accepts only Cta.OpenGate, and
     * ExternalUrl pins all three of its CTA types.
     */
    sealed interface StepActions {
        data object UnsupportedActions : StepActions
        data class OpenGateActions(val cta: Cta.OpenGateCta) : StepActions
        data class SingleButtonActions(val action: Cta) : StepActions

        data class TwoButtonsActions(val first: Cta, val second: Cta) : StepActions
        data class ExternalUrlActions(
            val openUrl: Cta.OpenUrlCta,
            val primary: Cta.NextStepCta,
            val secondary: Cta.OpenUrlCta
        ) : StepActions
    }

    /** The actions of a step, as the hand-over view model names them: None offers none. */
    object Footer {
        val None: StepActions = StepActions.UnsupportedActions
    }

    /**
     * Every CTA exposes label and isPrimary, so SingleButton and TwoButtons can draw any subtype
     * without knowing which it is. Cta.OpenGate defaults isPrimary to true.
     */
    sealed interface Cta {
        val label: String
        val isPrimary: Boolean

        /** Next step, optionally with confirmation. */
        data class NextStepCta(override val label: String, override val isPrimary: Boolean, val confirmation: ConfirmationDialogData?) :
            Cta

        /** Exit branch. */
        data class ExitBranchCta(override val label: String, override val isPrimary: Boolean) : Cta

        data class ContactUsCta(override val label: String, override val isPrimary: Boolean) : Cta
        data class BluetoothCta(override val label: String, override val isPrimary: Boolean) : Cta

        /** Open URL. */
        data class OpenUrlCta(
            override val label: String,
            override val isPrimary: Boolean,
            val url: String
        ) : Cta

        /** Open gate after confirmation. */
        data class OpenGateCta(
            override val label: String,
            override val isPrimary: Boolean = true,
            val confirmToOpen: ConfirmationDialogData,
            val gateAccessKey: String
        ) : Cta
    }

    /**
     * Shared by Checklist.uncheckedDialog, Cta.NextStep and Cta.OpenGate. The primary and
     * secondary CTAs here are plain label strings, not Cta values.
     */
    data class ConfirmationDialogData(
        val title: String,
        val message: ImmutableList<String>,
        val primaryCta: String,
        val secondaryCta: String,
    )
}
