package app.graphql2

import app.api.Icon
import app.api.Query
import app.api.VehicleOnboardingFlowContext
import app.graphql.VehicleOnboardingSelections
import app.graphql.adapter.VehicleOnboardingFlowAdapter
import co.velratix.rider.fragment.TelriMexStepFragment
import co.velratix.rider.fragment.ConfirmationDialogFragment
import co.velratix.rider.fragment.StepActionBluetoothStepActionFragment
import co.velratix.rider.fragment.StepActionContactUsStepActionFragment
import co.velratix.rider.fragment.StepActionContinueFragment
import co.velratix.rider.fragment.StepActionContinueStepActionFragment
import co.velratix.rider.fragment.StepActionFragment
import co.velratix.rider.fragment.StepActionOpenUrlStepActionFragment
import sg.f0_2
import sg.j_2
import sg.m0_2
import sg.r_2
import json.writer.g_2

/**
 * Because this is a data class with only the context property, two instances built from the same
 * context compare equal and share a hash code.
 */
data class VehicleOnboardingFlowQuery(
    val context: VehicleOnboardingFlowContext,
) : m0_2<VehicleOnboardingFlowQuery.Data> {

    /**
     * This is a fixed literal and is not computed from OPERATION_DOCUMENT at runtime, so editing
     * the document leaves this value as it is.
     */
    override fun c(): String = "eacbf863d733ef77c1dd51b26df72a8034ece070fc7469a370f802aa76e96e99"

    /**
     * This must match the operation name after "query" in OPERATION_DOCUMENT.
     */
    override fun name(): String = "VehicleOnboardingFlow"

    override fun d(): String = OPERATION_DOCUMENT

    /**
     * The key written here must match the $context variable declared in OPERATION_DOCUMENT. That
     * variable is non-null there (VehicleOnboardingFlowContext!), and the property is
     * non-nullable, so a value is always written.
     */
    override fun e(writer: g_2, customScalarAdapters: r_2) {
        writer.name("context")
        writer.value(context.rawValue)
    }

    // Root "data" field of the response together with its selections.
    override fun a(): j_2 {
        val builder = j_2.a_2("data", Query.type)
        // These selections come from VehicleOnboardingSelections and are not parsed from
        // OPERATION_DOCUMENT, so an edit to one does not reach the other.
        builder.b(VehicleOnboardingSelections.vehicleOnboardingFields)
        return builder.a()
    }

    // Unbuffered object adapter that reads the response data.
    override fun b(): f0_2<Data> = f0_2(VehicleOnboardingFlowAdapter, false)

    /**
     * vehicleOnboardingFlow is nullable because the response may carry no flow. Once a flow is
     * present, steps is a non-null list, though it can still be empty.
     */
    data class Data(
        val vehicleOnboardingFlow: VehicleOnboardingFlow?
    ) : m0_2.a_2 {
        data class VehicleOnboardingFlow(
            val steps: List<Step>
        ) {
            /**
             * Step implements TelriMexStepFragment, so code written against the fragment can
             * take it. __typename is the only field here that is not an override, because the
             * fragment itself does not select it on the step.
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
                 * There is one subtype per "... on" branch of the content selection in
                 * TelriMexStepFragment. OtherContent is the branch that carries only
                 * __typename, for a type that matches none of the listed ones. The interface is
                 * sealed, so a "when" over it must handle OtherContent too.
                 */
                sealed interface Content : TelriMexStepFragment.Content

                /**
                 * Action works the same way as Content: four concrete action types plus
                 * OtherAction, which carries only __typename.
                 */
                sealed interface Action : TelriMexStepFragment.Action

                data class TelriMexImageContent(
                    override val __typename: String,
                    override val imageUrl: String
                ) : TelriMexStepFragment.TelriMexImageContent, Content

                data class TelriMexCarouselContent(
                    override val __typename: String,
                    override val imageUrls: List<String>
                ) : TelriMexStepFragment.TelriMexCarouselContent, Content

                data class TelriMexInfoStepsContent(
                    override val __typename: String,
                    override val items: List<Item>
                ) : TelriMexStepFragment.TelriMexInfoStepsContent, Content {

                    data class Item(
                        override val icon: Icon,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexInfoStepsContent.Item

                }

                /**
                 * lockCombination is the only nullable field of the video content, and skippable
                 * is always present.
                 */
                data class TelriMexVideoContent(
                    override val __typename: String,
                    override val videoUrl: String,
                    override val placeholderUrl: String,
                    override val lockCombination: String?,
                    override val skippable: Boolean
                ) : TelriMexStepFragment.TelriMexVideoContent, Content

                /**
                 * This content, ScanQRCode and EnterQRCode select only __typename, so the concrete
                 * class alone is the whole payload.
                 */
                data class TelriMexScanBatteryQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexScanBatteryQRCodeContent, Content

                data class TelriMexScanQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexScanQRCodeContent, Content

                data class TelriMexEnterQRCodeContent(
                    override val __typename: String
                ) : TelriMexStepFragment.TelriMexEnterQRCodeContent, Content

                /**
                 * latitude and longitude are GraphQL Floats, read as Doubles. address is a
                 * separate string and is not derived from the coordinates.
                 */
                data class TelriMexMapContent(
                    override val __typename: String,
                    override val address: String,
                    override val latitude: Double,
                    override val longitude: Double
                ) : TelriMexStepFragment.TelriMexMapContent, Content

                /**
                 * startPercentage and endPercentage are plain Ints. No range or ordering between
                 * them is checked here, so they arrive exactly as sent.
                 */
                data class TelriMexLoadingContent(
                    override val __typename: String,
                    override val startPercentage: Int,
                    override val endPercentage: Int,
                    override val messages: List<String>
                ) : TelriMexStepFragment.TelriMexLoadingContent, Content

                /**
                 * This type carries two screens in one object: the info fields and the enterCode
                 * fields. Each screen has its own analytics subscreen and its own continue and
                 * contact-us actions.
                 */
                data class TelriMexIdentifyQRCodeContent(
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

                    data class InfoImage(
                        override val __typename: String,
                        override val imageUrl: String
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoImage

                    data class InfoContinue(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContinue {

                        /**
                         * Each parent keeps its own nested Confirmation type, even though the
                         * fields are identical. All of them implement ConfirmationDialogFragment,
                         * so one dialog consumer can accept any of them. The property holding it
                         * is nullable, and null means the response carried no confirmation.
                         */
                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContinue.Confirmation

                    }

                    data class InfoContactUs(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.InfoContactUs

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
                        ) : ConfirmationDialogFragment, TelriMexStepFragment.TelriMexIdentifyQRCodeContent.EnterCodeContinue.Confirmation

                    }

                    data class EnterCodeContactUs(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : TelriMexStepFragment.TelriMexIdentifyQRCodeContent.EnterCodeContactUs

                }

                /**
                 * Checklist items carry a key alongside the label. uncheckedDialog is non-null and
                 * reuses ConfirmationDialogFragment.
                 */
                data class TelriMexChecklistContent(
                    override val __typename: String,
                    override val items: List<Item>,
                    override val uncheckedDialog: UncheckedDialog
                ) : TelriMexStepFragment.TelriMexChecklistContent, Content {

                    data class Item(
                        override val key: String,
                        override val label: String,
                        override val icon: Icon
                    ) : TelriMexStepFragment.TelriMexChecklistContent.Item

                    data class UncheckedDialog(
                        override val __typename: String,
                        override val title: String,
                        override val message: List<String>,
                        override val primaryCta: String,
                        override val secondaryCta: String
                    ) : ConfirmationDialogFragment, TelriMexStepFragment.TelriMexChecklistContent.UncheckedDialog

                }

                data class TelriMexSummaryContent(
                    override val __typename: String,
                    override val items: List<SummaryItem>
                ) : TelriMexStepFragment.TelriMexSummaryContent, Content {

                    /**
                     * Summary items are a sealed union of a primary item (icon and message), a
                     * secondary item (image and message), and OtherItem for any other item type.
                     */
                    sealed interface SummaryItem : TelriMexStepFragment.TelriMexSummaryContent.Item

                    data class TelriMexSummaryPrimaryItemItem(
                        override val __typename: String,
                        override val icon: Icon,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummaryPrimaryItemItem, SummaryItem

                    data class TelriMexSummarySecondaryItemItem(
                        override val __typename: String,
                        override val imageUrl: String,
                        override val message: String
                    ) : TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummarySecondaryItemItem, SummaryItem

                    data class OtherItem(
                        override val __typename: String
                    ) : TelriMexStepFragment.TelriMexSummaryContent.Item, SummaryItem

                }

                data class TelriMexDoubleActionAction(
                    override val __typename: String,
                    override val first: DoubleActionFirst,
                    override val second: DoubleActionSecond
                ) : TelriMexStepFragment.TelriMexDoubleActionAction, Step.Action {

                    /**
                     * First and second are both selected through StepActionFragment. Each side has
                     * its own sealed interface, so a value from one side cannot be assigned to the
                     * other.
                     */
                    sealed interface DoubleActionFirst : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.First

                    sealed interface DoubleActionSecond : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.Second

                    data class StepActionContinueFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, DoubleActionFirst, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueFirst {

                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueFirst.Confirmation

                    }

                    data class StepActionBluetoothFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionBluetoothStepActionFragment, DoubleActionFirst, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionBluetoothFirst

                    data class StepActionContactUsFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, DoubleActionFirst, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContactUsFirst

                    data class StepActionOpenUrlFirst(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val url: String
                    ) : StepActionOpenUrlStepActionFragment, DoubleActionFirst, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionOpenUrlFirst

                    /**
                     * OtherFirst, like OtherSecond and OtherAction, holds only __typename. It
                     * stands for a step action whose type is none of Continue, Bluetooth,
                     * ContactUs or OpenUrl.
                     */
                    data class OtherFirst(
                        override val __typename: String
                    ) : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.First, DoubleActionFirst

                    data class StepActionContinueSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, DoubleActionSecond, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContinueSecond {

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
                    ) : StepActionBluetoothStepActionFragment, DoubleActionSecond, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionBluetoothSecond

                    data class StepActionContactUsSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, DoubleActionSecond, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionContactUsSecond

                    data class StepActionOpenUrlSecond(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val url: String
                    ) : StepActionOpenUrlStepActionFragment, DoubleActionSecond, TelriMexStepFragment.TelriMexDoubleActionAction.StepActionOpenUrlSecond

                    data class OtherSecond(
                        override val __typename: String
                    ) : StepActionFragment, TelriMexStepFragment.TelriMexDoubleActionAction.Second, DoubleActionSecond
                }

                /**
                 * openUrl, goBackToUrl and continue select no __typename in the query, so their
                 * classes have no such property. The property `continue` needs backticks because
                 * continue is a Kotlin keyword.
                 */
                data class TelriMexExternalActionAction(
                    override val __typename: String,
                    override val openUrl: OpenUrl,
                    override val goBackToUrl: GoBackToUrl,
                    override val `continue`: Continue
                ) : TelriMexStepFragment.TelriMexExternalActionAction, Step.Action {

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

                    data class Continue(
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : TelriMexStepFragment.TelriMexExternalActionAction.Continue {

                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, TelriMexStepFragment.TelriMexExternalActionAction.Continue.Confirmation

                    }

                }

                /**
                 * accessKey, confirmToContinue and onDeny are all non-null on this action. Only
                 * onDeny.codeStep may be absent.
                 */
                data class TelriMexOpenGateActionAction(
                    override val __typename: String,
                    override val label: String,
                    override val accessKey: String,
                    override val confirmToContinue: ConfirmToContinue,
                    override val onDeny: OnDeny
                ) : TelriMexStepFragment.TelriMexOpenGateActionAction, Step.Action {

                    data class ConfirmToContinue(
                        override val title: String,
                        override val primaryCta: String,
                        override val secondaryCta: String
                    ) : TelriMexStepFragment.TelriMexOpenGateActionAction.ConfirmToContinue

                    /**
                     * callStep is always present, while codeStep is nullable, so a consumer has to
                     * handle a deny path that has only a call step.
                     */
                    data class OnDeny(
                        override val callStep: CallStep,
                        override val codeStep: CodeStep?
                    ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny {

                        data class CallStep(
                            override val title: String,
                            override val subtitle: String,
                            override val analyticsSubscreen: String,
                            override val id: String,
                            override val phoneNumber: String,
                            override val action: Action
                        ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep {

                            /**
                             * This type and the code-step actions are selected through
                             * StepActionContinueFragment directly, not through StepActionFragment.
                             * For that reason they are single classes with no Other fallback.
                             */
                            data class Action(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: Confirmation?
                            ) : StepActionContinueFragment, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep.Action {

                                data class Confirmation(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CallStep.Action.Confirmation

                            }

                        }

                        data class CodeStep(
                            override val title: String,
                            override val subtitle: String,
                            override val analyticsSubscreen: String,
                            override val imageUrl: String,
                            override val code: String,
                            override val onGateDontOpen: OnGateDontOpen,
                            override val onGateOpened: OnGateOpened
                        ) : TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep {

                            data class OnGateDontOpen(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: Confirmation?
                            ) : StepActionContinueFragment, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateDontOpen {

                                data class Confirmation(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateDontOpen.Confirmation

                            }

                            data class OnGateOpened(
                                override val __typename: String,
                                override val label: String,
                                override val isPrimary: Boolean,
                                override val confirmation: Confirmation?
                            ) : StepActionContinueFragment, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateOpened {

                                data class Confirmation(
                                    override val __typename: String,
                                    override val title: String,
                                    override val message: List<String>,
                                    override val primaryCta: String,
                                    override val secondaryCta: String
                                ) : ConfirmationDialogFragment, StepActionContinueFragment.Confirmation, TelriMexStepFragment.TelriMexOpenGateActionAction.OnDeny.CodeStep.OnGateOpened.Confirmation

                            }

                        }

                    }

                }

                data class TelriMexSingleActionAction(
                    override val __typename: String,
                    override val action: Action
                ) : TelriMexStepFragment.TelriMexSingleActionAction, Step.Action {

                    /**
                     * This Action is the inner action of a single-action step. It is separate from
                     * Step.Action, which is the step's outer action union.
                     */
                    sealed interface Action : StepActionFragment, TelriMexStepFragment.TelriMexSingleActionAction.Action

                    data class StepActionContinueAction(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val confirmation: Confirmation?
                    ) : StepActionContinueStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContinueAction {

                        data class Confirmation(
                            override val __typename: String,
                            override val title: String,
                            override val message: List<String>,
                            override val primaryCta: String,
                            override val secondaryCta: String
                        ) : ConfirmationDialogFragment, StepActionContinueStepActionFragment.Confirmation, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContinueAction.Confirmation

                    }

                    data class StepActionBluetoothAction(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionBluetoothStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionBluetoothAction

                    data class StepActionContactUsAction(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean
                    ) : StepActionContactUsStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionContactUsAction

                    data class StepActionOpenUrlAction(
                        override val __typename: String,
                        override val label: String,
                        override val isPrimary: Boolean,
                        override val url: String
                    ) : StepActionOpenUrlStepActionFragment, Action, TelriMexStepFragment.TelriMexSingleActionAction.StepActionOpenUrlAction

                    data class OtherAction(
                        override val __typename: String
                    ) : StepActionFragment, TelriMexStepFragment.TelriMexSingleActionAction.Action, Action

                }

                data class OtherContent(
                    override val __typename: String
                ) : TelriMexStepFragment.Content, Content

                data class OtherAction(
                    override val __typename: String
                ) : TelriMexStepFragment.Action, Action

            }
        }
    }

    companion object {
        /**
         * Every fragment spread in this string must be defined in the same string, and every
         * defined fragment must be spread somewhere, or GraphQL validation rejects the whole
         * operation. Adding a selection here also means adding the matching property to the
         * classes under Data, whose names and nullability mirror these selections field for field.
         */
        const val OPERATION_DOCUMENT: String =
            "query VehicleOnboardingFlow(\$context: VehicleOnboardingFlowContext!) { vehicleOnboardingFlow(context: \$context) { steps { __typename ...TelriMexStepFragment } } }  fragment ConfirmationDialogFragment on ConfirmationDialog { title message primaryCta secondaryCta }  fragment StepActionContinueFragment on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } }  fragment StepActionFragment on StepAction { __typename ... on StepActionContinue { __typename ...StepActionContinueFragment } ... on StepActionContactUs { label isPrimary } ... on StepActionBluetooth { label isPrimary } ... on StepActionOpenUrl { label isPrimary url } }  fragment TelriMexStepFragment on TelriMexStep { title subtitle analyticsSubscreen message content { __typename ... on TelriMexImage { imageUrl } ... on TelriMexCarousel { imageUrls } ... on TelriMexInfoSteps { items { icon message } } ... on TelriMexVideo { videoUrl placeholderUrl lockCombination skippable } ... on TelriMexScanBatteryQRCode { __typename } ... on TelriMexScanQRCode { __typename } ... on TelriMexEnterQRCode { __typename } ... on TelriMexMap { address latitude longitude } ... on TelriMexLoading { startPercentage endPercentage messages } ... on TelriMexIdentifyQRCode { contains wrongQRCodeMessage infoTitle infoSubtitle infoImage { __typename ... on TelriMexImage { imageUrl } } infoAnalyticsSubscreen infoContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } infoContactUs { __typename ... on StepActionContactUs { label isPrimary } } enterCodeTitle enterCodeSubtitle enterCodeAnalyticsSubscreen wrongCodeMessage enterCodeContinue { __typename ... on StepActionContinue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } enterCodeContactUs { __typename ... on StepActionContactUs { label isPrimary } } } ... on TelriMexChecklist { items { key label icon } uncheckedDialog { __typename ...ConfirmationDialogFragment } } ... on TelriMexSummary { items { __typename ... on TelriMexSummaryPrimaryItem { icon message } ... on TelriMexSummarySecondaryItem { imageUrl message } } } } action { __typename ... on TelriMexDoubleAction { first { __typename ...StepActionFragment } second { __typename ...StepActionFragment } } ... on TelriMexSingleAction { action { __typename ...StepActionFragment } } ... on TelriMexExternalAction { openUrl { label isPrimary url } goBackToUrl { label isPrimary url } continue { label isPrimary confirmation { __typename ...ConfirmationDialogFragment } } } ... on TelriMexOpenGateAction { label accessKey confirmToContinue { title primaryCta secondaryCta } onDeny { callStep { title subtitle analyticsSubscreen id phoneNumber action { __typename ...StepActionContinueFragment } } codeStep { title subtitle analyticsSubscreen imageUrl code onGateDontOpen { __typename ...StepActionContinueFragment } onGateOpened { __typename ...StepActionContinueFragment } } } } } }"
    }
}
