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
    val analyticsSubScreenName: String,
    val message: String?,
    val mainSection: MainSection,
    val actions: StepActions,
    val skipStepsOnSuccess: Int,
) {
    /**
     * Sealed, so an exhaustive `when` over it stops compiling when a new kind of section is added,
     * and every renderer must then handle it.
     */
    sealed interface MainSection {
        /** Carousel of images. */
        data class Carousel(val imageUrls: List<String>) : MainSection

        /**
         * Video with a placeholder image. If [mustBeWatched] is true, the video has to be watched.
         */
        data class Video(
            val videoUrl: String,
            val placeholderUrl: String,
            val lockCombination: String?,
            val mustBeWatched: Boolean,
        ) : MainSection

        /** List of steps. */
        data class InfoSteps(val items: List<Item>) : MainSection
        /**
         * Not a MainSection itself. It is the row type of InfoSteps.
         */
        data class Item(val icon: IconType, val message: String)

        /** Checklist, with a dialog for items left unchecked. */
        data class Checklist(
            val items: List<Item>,
            val uncheckedDialog: ConfirmationDialogData
        ) : MainSection {
            /**
             * Unlike MainSection.Item, each checklist item also carries a key besides its icon and
             * label.
             */
            data class Item(
                val key: String,
                val icon: IconType,
                val label: String
            )
        }

        /** Image. */
        data class Image(val imageUrl: String) : MainSection

        /** Map of a location with its address. */
        data class Map(val latitude: Double, val longitude: Double, val address: String) : MainSection

        /** QR code to scan. */
        data class IdentifyQrCode(val codeContains: String, val wrongQrCodeMessage: String) : MainSection

        /** Input of a code. */
        data class IdentifyCodeInput(val codeContains: String, val wrongCodeMessage: String) : MainSection

        /** Call to a phone number with an identifier. */
        data class Call(val phoneNumber: String, val id: String) : MainSection

        /** Code and its image. */
        data class Code(val code: List<Char>, val imageUrl: String) : MainSection

        /** Loading between two percentages, with messages. */
        data class Loading(val startPercentage: Int, val endPercentage: Int, val messages: List<String>) :
            MainSection

        /** Summary of items. */
        data class Summary(val items: List<SummaryItem>) : MainSection {
            /**
             * Primary items show an icon, secondary items show an image from a URL.
             */
            sealed interface SummaryItem {
                data class PrimaryItem(val icon: IconType, val message: String) : SummaryItem
                data class SecondaryItem(val imageUrl: String, val message: String) : SummaryItem
            }
        }

        /**
         * These four are plain objects, not data objects, so their toString is the default one,
         * unlike StepActions.Unsupported.
         */
        object NoneContent : MainSection
        object EmptyContent : MainSection
        object PendingContent : MainSection
        object DismissedContent : MainSection
    }

    /**
     * Each layout fixes which CTA types it takes: OpenGate accepts only Cta.OpenGate, and
     * ExternalUrl pins all three of its CTA types.
     */
    sealed interface StepActions {
        data object Unsupported : StepActions
        data class OpenGate(val cta: Cta.OpenGate) : StepActions
        data class SingleButton(val cta: Cta) : StepActions

        data class TwoButtons(val first: Cta, val second: Cta) : StepActions
        data class ExternalUrl(
            val openUrlCta: Cta.OpenUrl,
            val continueCta: Cta.NextStep,
            val backToUrlCta: Cta.OpenUrl
        ) : StepActions
    }

    /**
     * Every CTA exposes label and isPrimary, so SingleButton and TwoButtons can draw any subtype
     * without knowing which it is. Cta.OpenGate defaults isPrimary to true.
     */
    sealed interface Cta {
        val label: String
        val isPrimary: Boolean

        /** Next step, optionally with confirmation. */
        data class NextStep(override val label: String, override val isPrimary: Boolean, val confirmation: ConfirmationDialogData?) :
            Cta

        /** Exit branch. */
        data class ExitBranch(override val label: String, override val isPrimary: Boolean) : Cta

        data class ContactUs(override val label: String, override val isPrimary: Boolean) : Cta
        data class Bluetooth(override val label: String, override val isPrimary: Boolean) : Cta

        /** Open URL. */
        data class OpenUrl(
            override val label: String,
            override val isPrimary: Boolean,
            val url: String
        ) : Cta

        /** Open gate after confirmation. */
        data class OpenGate(
            override val label: String,
            override val isPrimary: Boolean = true,
            val confirmation: ConfirmationDialogData,
            val accessKey: String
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
