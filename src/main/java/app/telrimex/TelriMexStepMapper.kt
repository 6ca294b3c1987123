/*
 * Turns the step fragments of a GraphQL onboarding flow into one TelriMexFlowData that holds a
 * flat list of TelriMexStep models. Each fragment yields its own step, and some fragments also
 * yield extra steps placed before it. The step's content and its action are mapped on their own by
 * type. Unknown kinds fall back to PendingContent or UnsupportedActions instead of failing.
 * toStepAction and toConfirmation are helpers that toSteps calls for single buttons and dialogs,
 * and output order follows input order.
 */
package app.telrimex

import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.TelriMexStep
import app.domain.toFeature
import app.graphql2.VehicleOnboardingFlowQuery
import co.velratix.rider.fragment.TelriMexStepFragment
import co.velratix.rider.fragment.ConfirmationDialogFragment
import co.velratix.rider.fragment.StepActionBluetoothStepActionFragment
import co.velratix.rider.fragment.StepActionContactUsStepActionFragment
import co.velratix.rider.fragment.StepActionContinueStepActionFragment
import co.velratix.rider.fragment.StepActionFragment
import co.velratix.rider.fragment.StepActionOpenUrlStepActionFragment
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the flow by joining, in input order, each fragment's extra steps and then its own step.
 * An empty receiver gives flow data with an empty step list. Positions are counted again for each
 * fragment, so they run 0, 1 or 2 within one group and do not number the whole flow.
 */
fun List<TelriMexStepFragment>.toSteps(): TelriMexFlowData {
    // flatMap lets one fragment expand into a group of steps. Identify-QR content gives three
    // steps. Otherwise an open-gate action gives two or three steps, and every other fragment
    // gives exactly one.
    return TelriMexFlowData(
        flatMap { step ->
            // Steps placed before the step itself; an open-gate action only adds its fallback steps
            // when the content does not already bring its own.
            val extraSteps = when (val content = step.content) {
                is TelriMexStepFragment.TelriMexIdentifyQRCodeContent -> listOf(
                    TelriMexStep(
                        title = content.imageStepTitle,
                        subtitle = content.imageStepSubtitle,
                        analyticsSubscreen = content.imageStepAnalyticsSubscreen,
                        message = null,
                        mainSection = TelriMexStep.MainSection.ImageContent(
                            content.image.url,
                        ),
                        actions = TelriMexStep.StepActions.TwoButtonsActions(
                            first = TelriMexStep.Cta.NextStepCta(
                                label = content.imageStepContinue.label,
                                isPrimary = content.imageStepContinue.isPrimary,
                                confirmation = null,
                            ),
                            second = TelriMexStep.Cta.ContactUsCta(
                                label = content.imageStepContactUs.label,
                                isPrimary = content.imageStepContactUs.isPrimary,
                            ),
                        ),
                        position = 1,
                    ),
                    TelriMexStep(
                        title = content.identifyStepTitle,
                        subtitle = content.identifyStepSubtitle,
                        analyticsSubscreen = content.identifyStepAnalyticsSubscreen,
                        message = null,
                        mainSection = TelriMexStep.MainSection.IdentifyQrCodeContent(
                            content.contains,
                            content.wrongQRCodeMessage,
                        ),
                        actions = TelriMexStep.StepActions.TwoButtonsActions(
                            first = TelriMexStep.Cta.NextStepCta(
                                label = content.identifyStepContinue.label,
                                isPrimary = content.identifyStepContinue.isPrimary,
                                confirmation = null,
                            ),
                            second = TelriMexStep.Cta.ContactUsCta(
                                label = content.identifyStepContactUs.label,
                                isPrimary = content.identifyStepContactUs.isPrimary,
                            ),
                        ),
                        position = 0,
                    ),
                )
                else -> (step.action as? TelriMexStepFragment.TelriMexOpenGateActionAction)?.let {
                    // listOfNotNull drops the code step when onDeny.codeStep is null, while the
                    // call step is always built. With a code step the group is code (position 1),
                    // call (position 0), then the main step (position 2). Without one it is call
                    // (position 0), then the main step (position 1). In the code step, the "gate
                    // opened" button exits the branch and the "gate didn't open" button moves to
                    // the next step.
                    listOfNotNull(
                        it.onDeny.codeStep?.let { codeStep ->
                            TelriMexStep(
                                title = codeStep.title,
                                subtitle = codeStep.subtitle,
                                analyticsSubscreen = codeStep.analyticsSubscreen,
                                message = null,
                                mainSection = TelriMexStep.MainSection.CodeContent(
                                    codeStep.code.toList(),
                                    codeStep.imageUrl,
                                ),
                                actions = TelriMexStep.StepActions.TwoButtonsActions(
                                    first = TelriMexStep.Cta.ExitBranchCta(
                                        label = codeStep.onGateOpened.label,
                                        isPrimary = codeStep.onGateOpened.isPrimary,
                                    ),
                                    second = TelriMexStep.Cta.NextStepCta(
                                        label = codeStep.onGateDontOpen.label,
                                        isPrimary = codeStep.onGateDontOpen.isPrimary,
                                        confirmation = null,
                                    ),
                                ),
                                position = 1,
                            )
                        },
                        it.onDeny.callStep.let { callStep ->
                            TelriMexStep(
                                title = callStep.title,
                                subtitle = callStep.subtitle,
                                analyticsSubscreen = callStep.analyticsSubscreen,
                                message = null,
                                mainSection = TelriMexStep.MainSection.CallContent(
                                    number = callStep.phoneNumber,
                                    id = callStep.id,
                                ),
                                actions = TelriMexStep.StepActions.SingleButtonActions(
                                    TelriMexStep.Cta.NextStepCta(
                                        label = callStep.action.label,
                                        isPrimary = callStep.action.isPrimary,
                                        confirmation = null,
                                    )
                                ),
                                position = 0,
                            )
                        },
                    )
                }.orEmpty()
            }
            // Worked example for identify-QR content. The image step has position 1 and the
            // identify step has position 0. This step then gets position 2 and an
            // IdentifyCodeContent section built from the same contains and wrongQRCodeMessage
            // fields as the identify step's IdentifyQrCodeContent.
            extraSteps + listOf(
                TelriMexStep(
                    title = step.title,
                    subtitle = step.subtitle,
                    analyticsSubscreen = step.analyticsSubscreen,
                    message = step.message,
                    mainSection = when (val content = step.content) {
                        is TelriMexStepFragment.TelriMexVideoContent -> TelriMexStep.MainSection.VideoContent(
                            videoUrl = content.videoUrl,
                            placeholderUrl = content.placeholderUrl,
                            lockCombination = content.lockCombination,
                            canSkip = content.skippable,
                        )
                        is TelriMexStepFragment.TelriMexImageContent -> TelriMexStep.MainSection.ImageContent(
                            imageUrl = content.imageUrl,
                        )
                        is TelriMexStepFragment.TelriMexCarouselContent -> TelriMexStep.MainSection.CarouselContent(
                            imageUrls = content.imageUrls,
                        )
                        is TelriMexStepFragment.TelriMexSummaryContent -> TelriMexStep.MainSection.SummaryContent(
                            items = content.items.mapNotNull {
                                // Only secondary and primary summary items are kept. Any other
                                // item variant maps to null and is removed by mapNotNull, so the
                                // summary can be shorter than content.items, or even empty.
                                when (it) {
                                    is TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummarySecondaryItemItem -> {
                                        // Secondary items keep an image URL. Primary items below
                                        // instead take an icon that is turned into a feature
                                        // through toFeature.
                                        TelriMexStep.MainSection.SummaryContent.SummaryItem.SecondarySummaryItem(
                                            imageUrl = it.imageUrl,
                                            message = it.message,
                                        )
                                    }
                                    is TelriMexStepFragment.TelriMexSummaryContent.TelriMexSummaryPrimaryItemItem -> {
                                        TelriMexStep.MainSection.SummaryContent.SummaryItem.PrimarySummaryItem(
                                            feature = it.icon.toFeature(),
                                            message = it.message,
                                        )
                                    }
                                    else -> null
                                }
                            }
                        )
                        is TelriMexStepFragment.TelriMexEnterQRCodeContent -> TelriMexStep.MainSection.EmptyContent
                        is TelriMexStepFragment.TelriMexScanQRCodeContent -> TelriMexStep.MainSection.DismissedContent
                        is TelriMexStepFragment.TelriMexScanBatteryQRCodeContent -> TelriMexStep.MainSection.NoneContent
                        is TelriMexStepFragment.TelriMexMapContent -> TelriMexStep.MainSection.MapContent(
                            address = content.address,
                            latitude = content.latitude,
                            longitude = content.longitude,
                        )
                        is TelriMexStepFragment.TelriMexInfoStepsContent -> TelriMexStep.MainSection.InfoStepsContent(
                            steps = content.items.map {
                                // Every info item becomes exactly one InfoStep. There is no
                                // filtering here, unlike summary items, so the count always equals
                                // content.items.
                                TelriMexStep.MainSection.InfoStep(
                                    feature = it.icon.toFeature(),
                                    message = it.message,
                                )
                            }
                        )
                        is TelriMexStepFragment.TelriMexChecklistContent -> TelriMexStep.MainSection.ChecklistContent(
                            items = content.items.map {
                                // Checklist items keep their key along with the converted icon and
                                // the label. The unchecked dialog is passed to the non-null
                                // toConfirmation receiver without a safe call, so this field is
                                // always present and always becomes confirmationToUncheck.
                                TelriMexStep.MainSection.ChecklistContent.ChecklistItem(
                                    key = it.key,
                                    feature = it.icon.toFeature(),
                                    label = it.label,
                                )
                            },
                            confirmationToUncheck = content.uncheckedDialog.toConfirmation(),
                        )
                        is TelriMexStepFragment.TelriMexIdentifyQRCodeContent -> TelriMexStep.MainSection.IdentifyCodeContent(
                            message = content.contains,
                            unrecognizedQrCodeMessage = content.wrongQRCodeMessage,
                        )
                        is TelriMexStepFragment.TelriMexLoadingContent -> {
                            // Start percentage, end percentage and messages are passed through
                            // unchanged. Nothing here checks their range or their order.
                            TelriMexStep.MainSection.LoadingContent(
                                startPercentage = content.startPercentage,
                                endPercentage = content.endPercentage,
                                messages = content.messages,
                            )
                        }
                        else -> TelriMexStep.MainSection.PendingContent
                    },
                    actions = when (val action = step.action) {
                        is TelriMexStepFragment.TelriMexSingleActionAction -> {
                            // A null or unrecognised action fragment makes toStepAction return
                            // null. The elvis then turns the whole action area into
                            // UnsupportedActions instead of leaving an empty single button.
                            action.action.toStepAction()?.let {
                                TelriMexStep.StepActions.SingleButtonActions(
                                    action = it,
                                )
                            } ?: TelriMexStep.StepActions.UnsupportedActions
                        }
                        is TelriMexStepFragment.TelriMexDoubleActionAction -> {
                            // Both sides are converted first so that a single check below can
                            // decide whether the pair is usable.
                            val primary = action.first.toStepAction()
                            val secondary = action.second.toStepAction()
                            // A pair is never reduced to one button. For example, continue plus
                            // contact-us gives two buttons, but continue plus an unrecognised
                            // fragment gives UnsupportedActions.
                            if (primary != null && secondary != null) {
                                TelriMexStep.StepActions.TwoButtonsActions(
                                    first = primary,
                                    second = secondary,
                                )
                            } else {
                                TelriMexStep.StepActions.UnsupportedActions
                            }
                        }
                        is TelriMexStepFragment.TelriMexExternalActionAction -> {
                            // An external action always gives three buttons. The openUrl and
                            // goBackToUrl fields both become OpenUrlCta, and continue becomes a
                            // NextStepCta. That NextStepCta's confirmation is converted only when
                            // the fragment has one, and stays null otherwise.
                            TelriMexStep.StepActions.ExternalUrlActions(
                                openUrl = TelriMexStep.Cta.OpenUrlCta(
                                    label = action.openUrl.label,
                                    url = action.openUrl.url,
                                    isPrimary = action.openUrl.isPrimary,
                                ),
                                primary = TelriMexStep.Cta.NextStepCta(
                                    label = action.`continue`.label,
                                    isPrimary = action.`continue`.isPrimary,
                                    confirmation = action.`continue`.confirmation?.toConfirmation(),
                                ),
                                secondary = TelriMexStep.Cta.OpenUrlCta(
                                    label = action.goBackToUrl.label,
                                    url = action.goBackToUrl.url,
                                    isPrimary = action.goBackToUrl.isPrimary,
                                ),
                            )
                        }
                        is TelriMexStepFragment.TelriMexOpenGateActionAction -> {
                            // The gate button's dialog takes its title and both CTAs from
                            // confirmToContinue, while its message list is always set to an empty
                            // persistent list. The access key is passed through unchanged. The
                            // same action also adds the onDeny fallback steps above, unless the
                            // content is identify-QR.
                            TelriMexStep.StepActions.OpenGateActions(
                                TelriMexStep.Cta.OpenGateCta(
                                    label = action.label,
                                    confirmToOpen = TelriMexStep.ConfirmationDialogData(
                                        title = action.confirmToContinue.title,
                                        message = persistentListOf(),
                                        primaryCta = action.confirmToContinue.primaryCta,
                                        secondaryCta = action.confirmToContinue.secondaryCta,
                                    ),
                                    gateAccessKey = action.accessKey,
                                )
                            )
                        }
                        else -> TelriMexStep.StepActions.UnsupportedActions
                    },
                    // The step itself comes after its extra steps.
                    position = extraSteps.size,
                )
            )
        }
    )
}

/**
 * Maps one action fragment to a button for single and double actions. The receiver is nullable,
 * and null falls into the else branch. Only bluetooth, continue, contact-us and open-URL fragments
 * give a CTA. Everything else returns null, which callers turn into UnsupportedActions.
 */
fun StepActionFragment?.toStepAction(): TelriMexStep.Cta? {
    return when (this) {
        is StepActionBluetoothStepActionFragment -> TelriMexStep.Cta.BluetoothCta(
            label = label,
            isPrimary = isPrimary
        )
        is StepActionContinueStepActionFragment -> TelriMexStep.Cta.NextStepCta(
            label = label,
            isPrimary = isPrimary,
            confirmation = confirmation?.toConfirmation(),
        )
        is StepActionContactUsStepActionFragment -> TelriMexStep.Cta.ContactUsCta(
            label = label,
            isPrimary = isPrimary,
        )
        is StepActionOpenUrlStepActionFragment -> TelriMexStep.Cta.OpenUrlCta(
            label = label,
            isPrimary = isPrimary,
            url = url,
        )
        else -> null
    }
}

/**
 * Turns a dialog fragment into ConfirmationDialogData. It is used for checklist uncheck dialogs
 * and for confirmations on continue buttons. The message is made immutable through
 * toImmutableList, while the title and both CTAs are passed as they are.
 */
fun ConfirmationDialogFragment.toConfirmation(): TelriMexStep.ConfirmationDialogData {
    return TelriMexStep.ConfirmationDialogData(
        title = title,
        message = message.toImmutableList(),
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
    )
}
