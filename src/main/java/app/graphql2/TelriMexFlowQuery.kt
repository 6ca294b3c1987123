/*
 * Defines the argument-free query that fetches a multi-step flow, in which each step pairs a
 * content block with an action block. The document builds each step from four fragments, and the
 * nested Data classes mirror it: every polymorphic field is a sealed interface, with one class per
 * inline fragment plus an Other class that holds just __typename. Each class also implements the
 * matching fragment interface, so code written against TelriMexStepFragment or StepActionFragment
 * accepts these objects. TelriMexFlowAdapter, wrapped by obj(), reads the reply into Data.
 */
package app.graphql2

import app.api.Icon
import app.api.QueryType
import app.graphql.TelriMexFlowSelections
import app.graphql.adapter.TelriMexFlowAdapter
import co.velratix.rider.fragment.ConfirmationDialogFragment
import co.velratix.rider.fragment.StepActionBluetoothStepActionFragment
import co.velratix.rider.fragment.StepActionContactUsStepActionFragment
import co.velratix.rider.fragment.StepActionContinueStepActionFragment
import co.velratix.rider.fragment.StepActionFragment
import co.velratix.rider.fragment.StepActionOpenUrlStepActionFragment
import co.velratix.rider.fragment.TelriMexStepFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TelriMexFlowQuery : Query<TelriMexFlowQuery.Data> {
    /**
     * rootSelections should describe the same fields as document(), so adding a field to one means
     * adding it to the other.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = QueryType.type
        )
            .selections(TelriMexFlowSelections.rootSelections)
            .build()

    /**
     * obj() wraps the adapter so it reads and writes the JSON object braces around Data's fields.
     */
    override fun adapter(): Adapter<Data> = TelriMexFlowAdapter.obj()

    /**
     * Apollo uses this as the operation id, for example with persisted queries, so it belongs with
     * the exact text in document().
     */
    override fun id(): String = "123664816c95dc33ccb70f610bb82b9e8b9d7cda20b09572146022a39fe8da18"

    /**
     * The text nests StepActionContinueFragment inside StepActionFragment and reuses
     * ConfirmationDialogFragment in several places, which is why many nested classes below share
     * the title, message, primaryCta and secondaryCta shape.
     */
    override fun document(): String =
        "query TelriMexFlow { telriMexFlow { steps { __typename ...TelriMexStepFragment } } }  fragment ConfirmationDialogFragment on ConfirmationDialog { title message primaryCta secondaryCta }  fragment StepActionContinueFragment on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } }  fragment StepActionFragment on StepAction { __typename ... on StepActionContinue { __typename ...StepActionContinueFragment } ... on StepActionContactUs { label isPrimary } ... on StepActionBluetooth { label isPrimary } ... on StepActionOpenUrl { label isPrimary url } }  fragment TelriMexStepFragment on TelriMexStep { title subtitle analyticsSubscreen message content { __typename ... on TelriMexImage { imageUrl } ... on TelriMexCarousel { imageUrls } ... on TelriMexInfoSteps { items { icon message } } ... on TelriMexVideo { videoUrl placeholderUrl lockCombination skippable } ... on TelriMexScanBatteryQRCode { __typename } ... on TelriMexScanQRCode { __typename } ... on TelriMexEnterQRCode { __typename } ... on TelriMexMap { address latitude longitude } ... on TelriMexLoading { startPercentage endPercentage messages } ... on TelriMexIdentifyQRCode { contains wrongQRCodeMessage infoTitle infoSubtitle infoImage { __typename ... on TelriMexImage { imageUrl } } infoAnalyticsSubscreen infoContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } infoContactUs { __typename ... on StepActionContactUs { label isPrimary } } enterCodeTitle enterCodeSubtitle enterCodeAnalyticsSubscreen wrongCodeMessage enterCodeContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } enterCodeContactUs { __typename ... on StepActionContactUs { label isPrimary } } } ... on TelriMexChecklist { items { key label icon } uncheckedDialog { __typename ...ConfirmationDialogFragment } } ... on TelriMexSummary { items { __typename ... on TelriMexSummaryPrimaryItem { icon message } ... on TelriMexSummarySecondaryItem { imageUrl message } } } } action { __typename ... on TelriMexDoubleAction { first { __typename ...StepActionFragment } second { __typename ...StepActionFragment } } ... on TelriMexSingleAction { action { __typename ...StepActionFragment } } ... on TelriMexExternalAction { openUrl { label isPrimary url } goBackToUrl { label isPrimary url } continue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } ... on TelriMexOpenGateAction { label accessKey confirmToContinue { title primaryCta secondaryCta } onDeny { callStep { title subtitle analyticsSubscreen id phoneNumber action { __typename ...StepActionContinueFragment } } codeStep { title subtitle analyticsSubscreen imageUrl code onGateDontOpen { __typename ...StepActionContinueFragment } onGateOpened { __typename ...StepActionContinueFragment } } } } } }"

    /**
     * Left empty because the query text takes no $ arguments, so there are no variable names to
     * write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun name(): String = "TelriMexFlow"

    /**
     * The class is final and stateless, so this is-check makes every instance equal, which agrees
     * with the class-based hashCode below.
     */
    override fun equals(other: Any?): Boolean = other is TelriMexFlowQuery

    override fun hashCode(): Int = TelriMexFlowQuery::class.hashCode()

    /**
     * telriMexFlow is nullable, so callers must handle Data that has no flow. When a flow is
     * present, steps is a non-null list, though it may still be empty.
     */
    data class Data(
        val telriMexFlow: Flow?
    ) : Query.Data {
        // steps keeps the order of the JSON array in the reply.
        data class Flow(
            val steps: List<Step>
        ) {
            /**
             * message is the only nullable scalar on a step. content and action are non-null, and
             * each resolves to exactly one of its sealed cases.
             */
            data class Step(
                val __typename: String,
                override val title: String,
                override val subtitle: String,
                override val analyticsSubscreen: String,
                override val message: String?,
                override val content: Content,
                override val action: Action
            ) : TelriMexStepFragment {
                /**
                 * Sealed, so a when over content is exhaustive across the thirteen cases declared
                 * below, from ImageContent to OtherContent.
                 */
                sealed interface Content : TelriMexStepFragment.Content

                /**
                 * Sealed over DoubleActionAction, ExternalActionAction, SingleActionAction,
                 * OpenGateActionAction and OtherStepAction, so a when over action needs no else
                 * branch.
                 */
                sealed interface Action : TelriMexStepFragment.Action

                data class ImageContent(
                    override val __typename: String,
                    override val imageUrl: String
                ) : TelriMexStepFragment.TelriMexImageContent, Content

                data class CarouselContent(
                    override val __typename: String,
                    override val imageUrls: List<String>
                ) : TelriMexStepFragment.TelriMexCarouselContent, Content

                /**
                 * Items carry no __typename because the document selects only icon and message for
                 * them.
                 */
                data class InfoStepsContent(
                    override val __typename: String,
                    override val items: List<Item>
                ) : TelriMexStepFragment.TelriMexInfoStepsContent, Content {
                    data class Item(
                        override val icon: Icon,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexInfoStepsContent.Item
                }

                /**
                 * lockCombination is nullable, while skippable is a required flag that comes with
                 * every video.
                 */
                data class VideoContent(
                    override val __typename: String,
                    override val videoUrl: String,
                    override val placeholderUrl: String,
                    override val lockCombination: String?,
                    override val skippable: Boolean
                ) : TelriMexStepFragment.TelriMexVideoContent, Content

                /**
                 * This and the next two QR cases carry only __typename, because the document
                 * selects nothing else for them. The class itself carries the meaning, and it
                 * differs from OtherContent by the fragment interface it implements.
                 */
                data class ScanBatteryQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexScanBatteryQRCodeContent, Content

                data class ScanQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexScanQRCodeContent, Content

                /**
                 * EnterQRCodeContent likewise holds no data beyond its type.
                 */
                data class EnterQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexEnterQRCodeContent, Content

                data class MapContent(
                    override val __typename: String,
                    override val address: String,
                    override val latitude: Double,
                    override val longitude: Double
                ) : TelriMexStepFragment.TelriMexMapContent, Content

                /**
                 * startPercentage and endPercentage are taken as sent, with no range applied in
                 * this class; messages is a non-null list.
                 */
                data class LoadingContent(
                    override val __typename: String,
                    override val startPercentage: Int,
                    override val endPercentage: Int,
                    override val messages: List<String>
                ) : TelriMexStepFragment.TelriMexLoadingContent, Content

                /**
                 * Fields fall into an info group and an enterCode group, and each group has a
                 * title, subtitle, analytics subscreen, continue action and contact-us action.
                 * contains, wrongQRCodeMessage and wrongCodeMessage stand outside both groups.
                 */
                data class IdentifyQRCodeContent(
                    override val __typename: String,
                    override val contains: String,
                    override val wrongQRCodeMessage: String,
                    override val infoTitle: String,
                    override val infoSubtitle: String,
                    override val infoImage: InfoImage,
                    override val infoAnalyticsSubscreen: String,
                    override val infoContinue: InfoContinue,
                    override val infoContactUs: InfoContactUs,
                    override val enterCodeTitle: String,
                    override val enterCodeSubtitle: String,
                    override val enterCodeAnalyticsSubscreen: String,
                    override val wrongCodeMessage: String,
                    override val enterCodeContinue: EnterCodeContinue,
                    override val enterCodeContactUs: EnterCodeContactUs
                ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent, Content {
                    /**
                     * The document selects infoImage with __typename and an inline fragment on
                     * TelriMexImage. This class has no Other variant, so it models only the image
                     * shape, with a non-null imageUrl.
                     */
                    data class InfoImage(
                        override val __typename: String,
                        override val imageUrl: String
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoImage

                    /**
                     * Shaped by the inline StepActionContinue fragment in the document.
                     * confirmation is nullable, so the continue action may come with or without a
                     * dialog.
                     */
                    data class InfoContinue(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContinue {
                        /**
                         * Follows ConfirmationDialogFragment, where message is a list of strings
                         * rather than a single string.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContinue.Confirmation
                    }

                    /**
                     * Holds only label and isPrimary, from the inline StepActionContactUs
                     * fragment.
                     */
                    data class InfoContactUs(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContactUs

                    /**
                     * Same shape as InfoContinue but a distinct type, because each one implements
                     * its own nested fragment interface.
                     */
                    data class EnterCodeContinue(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.EnterCodeContinue {
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.EnterCodeContinue.Confirmation
                    }

                    /**
                     * Mirrors InfoContactUs for the enterCode group.
                     */
                    data class EnterCodeContactUs(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.EnterCodeContactUs
                }

                /**
                 * Checklist items are selected as key, label and icon without __typename, and
                 * uncheckedDialog is a required dialog.
                 */
                data class ChecklistContent(
                    override val __typename: String,
                    override val items: List<ChecklistItem>,
                    override val uncheckedDialog: UncheckedDialog
                ) : TelriMexStepFragment.TelriMexChecklistContent, Content {
                    data class ChecklistItem(
                        override val key: String,
                        override val label: String,
                        override val icon: Icon
                    ) : TelriMexStepFragment.TelriMexChecklistContent.Item

                    /**
                     * Has the ConfirmationDialogFragment shape, with message as a list of strings,
                     * but it implements only the checklist's own dialog interface.
                     */
                    data class UncheckedDialog(
                        override val __typename: String,
                        override val title: String,
                        override val message: List<String>,
                        override val primaryCta: String,
                        override val secondaryCta: String
                    ) : TelriMexStepFragment.TelriMexChecklistContent.UncheckedDialog
                }

                /**
                 * items is a list of the sealed Item type below, with one case per inline fragment
                 * in the document plus SummaryOtherItem.
                 */
                data class SummaryContent(
                    override val __typename: String,
                    override val items: List<Item>
                ) : TelriMexStepFragment.TelriMexSummaryContent, Content {
                    sealed interface Item : TelriMexStepFragment.TelriMexSummaryContent.Item

                    /**
                     * The constructor lists icon before __typename, unlike the other classes here,
                     * so positional calls must follow this order.
                     */
                    data class SummaryPrimaryItem(
                        override val icon: Icon,
                        override val __typename: String,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummaryPrimaryItemItem, Item

                    /**
                     * A secondary item carries an imageUrl where a primary item has an icon, and
                     * both carry a message.
                     */
                    data class SummarySecondaryItem(
                        override val __typename: String,
                        override val imageUrl: String,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummarySecondaryItemItem, Item

                    /**
                     * Holds only __typename, for item types that neither inline fragment matches.
                     */
                    data class SummaryOtherItem(
                        override val __typename: String
                    ) : Item
                }

                /**
                 * Holds only __typename, for content types that none of the document's inline
                 * fragments cover, and implements no fragment content interface.
                 */
                data class OtherContent(
                    override val __typename: String
                ) : Content

                /**
                 * first and second are separate sealed types with parallel cases, so code for one
                 * cannot take the other without branching. Both still implement
                 * StepActionFragment, which allows shared handling.
                 */
                data class DoubleActionAction(
                    override val __typename: String,
                    override val first: First,
                    override val second: Second
                ) : TelriMexStepFragment.TelriMexDoubleActionAction, Action {
                    /**
                     * Every First case is a StepActionFragment through this interface. The four
                     * named cases add a specific StepAction*StepActionFragment subtype, while
                     * OtherFirst adds none.
                     */
                    sealed interface First : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.First

                    sealed interface Second : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.Second

                    /**
                     * confirmation is nullable. When present, it satisfies
                     * ConfirmationDialogFragment and the continue fragment's Confirmation view at
                     * the same time.
                     */
                    data class StepActionContinueFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, First, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueFirst {
                        /**
                         * Implements ConfirmationDialogFragment directly, along with the continue
                         * fragment's and the double action's Confirmation views, so it can be
                         * passed to code written for any of the three.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueFirst.Confirmation
                    }

                    /**
                     * Bluetooth and contact-us actions carry only label and isPrimary, which is
                     * all the document selects for them.
                     */
                    data class StepActionBluetoothFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionBluetoothStepActionFragment, First, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionBluetoothFirst

                    data class StepActionContactUsFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, First, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContactUsFirst

                    /**
                     * The constructor takes url before isPrimary, the reverse of the document's
                     * order of label, isPrimary, url, so positional calls must follow the class.
                     */
                    data class StepActionOpenUrlFirst(
                        override val __typename: String,
                        override val label: String,
                        override val url: String,
                        override val isPrimary: Boolean
                    ) : StepActionOpenUrlStepActionFragment, First, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionOpenUrlFirst

                    /**
                     * Holds only __typename, for step action types outside the four inline cases
                     * of StepActionFragment.
                     */
                    data class OtherFirst(
                        override val __typename: String
                    ) : First

                    /**
                     * Mirrors StepActionContinueFirst field for field, under the Second interface.
                     */
                    data class StepActionContinueSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, Second, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueSecond {
                        /**
                         * Implements the same three interfaces as the First confirmation, under
                         * the Second branch.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueSecond.Confirmation
                    }

                    data class StepActionBluetoothSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionBluetoothStepActionFragment, Second, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionBluetoothSecond

                    data class StepActionContactUsSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, Second, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContactUsSecond

                    /**
                     * Uses the same url-before-isPrimary order as StepActionOpenUrlFirst.
                     */
                    data class StepActionOpenUrlSecond(
                        override val __typename: String,
                        override val label: String,
                        override val url: String,
                        override val isPrimary: Boolean
                    ) : StepActionOpenUrlStepActionFragment, Second, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionOpenUrlSecond

                    /**
                     * The Second-side fallback, carrying just __typename.
                     */
                    data class OtherSecond(
                        override val __typename: String
                    ) : Second
                }

                /**
                 * continue is a Kotlin keyword, so the value is stored as continueAction and
                 * exposed to the fragment interface through the escaped getter below. copy() and
                 * equality use continueAction.
                 */
                data class ExternalActionAction(
                    override val __typename: String,
                    override val openUrl: OpenUrl,
                    override val goBackToUrl: GoBackToUrl,
                    val continueAction: ContinueAction
                ) : TelriMexStepFragment.TelriMexExternalActionAction, Action {
                    /**
                     * Returns the stored continueAction unchanged, which satisfies the fragment's
                     * continue property without a second field.
                     */
                    override val `continue`: ContinueAction get() = continueAction

                    /**
                     * OpenUrl, GoBackToUrl and ContinueAction carry no __typename, because the
                     * document selects them without it.
                     */
                    data class OpenUrl(
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val url: String
                    ) : TelriMexStepFragment.TelriMexExternalActionAction.OpenUrl

                    data class GoBackToUrl(
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val url: String
                    ) : TelriMexStepFragment.TelriMexExternalActionAction.GoBackToUrl

                    /**
                     * Unlike the other continue actions, this one has no __typename, yet it keeps
                     * the optional confirmation.
                     */
                    data class ContinueAction(
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : TelriMexStepFragment.TelriMexExternalActionAction.Continue {
                        /**
                         * Has __typename because the document reaches it through
                         * ConfirmationDialogFragment, which the confirmation selects together with
                         * __typename.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : TelriMexStepFragment.TelriMexExternalActionAction.Continue.Confirmation
                    }
                }

                /**
                 * The supertype is written as Step.Action because the nested Action declared
                 * inside this class hides the step-level name, and the action property has that
                 * nested type.
                 */
                data class SingleActionAction(
                    override val __typename: String,
                    override val action: Action
                ) : TelriMexStepFragment.TelriMexSingleActionAction, Step.Action {
                    /**
                     * Sealed over StepActionContinue, StepActionBluetooth, StepActionContactUs,
                     * StepActionOpenUrl and Other, which matches StepActionFragment's inline cases
                     * plus a fallback.
                     */
                    sealed interface Action : StepActionFragment, TelriMexStepFragment.TelriMexSingleActionAction.Action

                    data class StepActionContinue(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContinueAction {
                        /**
                         * Takes message last, after primaryCta and secondaryCta, unlike the other
                         * Confirmation classes, so named arguments avoid mixing them up.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val primaryCta: String,
                            override val secondaryCta: String,
                            override val message: List<String>
                        ) : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContinueAction.Confirmation
                    }

                    /**
                     * The Bluetooth, contact-us and open-url cases mirror the double action's
                     * First and Second cases, but implement the single action's fragment subtypes.
                     */
                    data class StepActionBluetooth(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionBluetoothStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionBluetoothAction

                    data class StepActionContactUs(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContactUsAction

                    /**
                     * url comes before isPrimary in the constructor, as in the other open-url
                     * cases.
                     */
                    data class StepActionOpenUrl(
                        override val __typename: String,
                        override val label: String,
                        override val url: String,
                        override val isPrimary: Boolean
                    ) : StepActionOpenUrlStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionOpenUrlAction

                    /**
                     * Fallback for step action types outside StepActionFragment's four inline
                     * cases; it is still a StepActionFragment through Action.
                     */
                    data class Other(
                        override val __typename: String
                    ) : Action
                }

                /**
                 * label, accessKey and the confirmToContinue dialog are all required, and onDeny
                 * is non-null.
                 */
                data class OpenGateActionAction(
                    override val __typename: String,
                    override val label: String,
                    override val accessKey: String,
                    override val confirmToContinue: PromptDialog,
                    override val onDeny: ActionSteps
                ) : TelriMexStepFragment.TelriMexOpenGateActionAction, Action {
                    /**
                     * A dialog without a message, because the document selects only title,
                     * primaryCta and secondaryCta for confirmToContinue.
                     */
                    data class PromptDialog(
                        override val title: String,
                        override val primaryCta: String,
                        override val secondaryCta: String
                    ) : TelriMexStepFragment.TelriMexOpenGateActionAction.ConfirmToContinue

                    /**
                     * Only codeStep may be null, so a parsed onDeny always has a callStep.
                     */
                    data class ActionSteps(
                        override val callStep: CallStep,
                        override val codeStep: CodeStep?
                    ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny {
                        /**
                         * action comes from StepActionContinueFragment, so it is a continue action
                         * with an optional confirmation dialog.
                         */
                        data class CallStep(
                            override val title: String,
                            override val subtitle: String,
                            override val analyticsSubscreen: String,
                            override val id: String,
                            override val phoneNumber: String,
                            override val action: CallAction
                        ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep {
                            /**
                             * Has __typename because the document selects it through
                             * StepActionContinueFragment.
                             */
                            data class CallAction(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: ConfirmationContent?
                            ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep.Action {
                                /**
                                 * Follows ConfirmationDialogFragment, with a title, a message
                                 * list, primaryCta and secondaryCta.
                                 */
                                data class ConfirmationContent(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep.Action.Confirmation
                            }
                        }

                        /**
                         * onGateDontOpen and onGateOpened are both required continue actions, and
                         * each has its own optional confirmation.
                         */
                        data class CodeStep(
                            override val title: String,
                            override val subtitle: String,
                            override val analyticsSubscreen: String,
                            override val imageUrl: String,
                            override val code: String,
                            override val onGateDontOpen: GateDontOpen,
                            override val onGateOpened: GateOpened
                        ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep {
                            /**
                             * GateDontOpen and GateOpened share the continue shape but are
                             * separate types, each implementing its own nested fragment interface.
                             */
                            data class GateDontOpen(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: GateDontOpenConfirmation?
                            ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateDontOpen {
                                /**
                                 * Has the same dialog shape as the other Confirmation classes,
                                 * typed for the onGateDontOpen branch.
                                 */
                                data class GateDontOpenConfirmation(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateDontOpen.Confirmation
                            }

                            data class GateOpened(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: GateOpenedConfirmation?
                            ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateOpened {
                                data class GateOpenedConfirmation(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateOpened.Confirmation
                            }
                        }
                    }
                }

                /**
                 * Holds only __typename, for step action types other than the four handled above.
                 */
                data class OtherStepAction(
                    override val __typename: String
                ) : Action
            }
        }
    }
}
