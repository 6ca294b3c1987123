/*
 * Turns the view model's step data and live UI values into one TelriMexState.Content, which it
 * stores in the view model's statusFlow. run combines ten flows, and each new value rebuilds the
 * whole content from the current step. The step's main section decides both the on-screen section
 * and the background, and its action kind decides the buttons. Loading, countdown, scan status,
 * permission and selection values are mixed in along the way. Nothing is written until the first
 * step has a non-blank title, so the state is replaced whole on each pass rather than patched
 * field by field.
 */
package co.velratix.rider.handover.telrimex

import android.net.Uri
import claims.UnsupportedFieldException
import co.velratix.rider.handover.telrimex.TelriMexState.Actions.ActionProperties.ActionType
import app.claim.vehicle.TelriMexStep
import app.claim.vehicle.TelriMexSteps
import ctas.map
import app.help.toIconRes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import app.ui.SliderState
import app.torravo.LoadingProgress
import urls.urlFileName

/**
 * Combines the ViewModel's flows and, once the steps are loaded, updates its state flow
 * with the [TelriMexState.Content] built from the current step.
 *
 * @param viewModel The TelriMexViewModel from which to collect state and events.
 */
internal class SubscribeStateCollector(private val viewModel: TelriMexViewModel) {
    /**
     * Returns only when the combined flow completes or the calling coroutine is cancelled. It is
     * meant to run inside a coroutine whose lifetime bounds the collection.
     */
    suspend fun run() {
        // combine emits nothing until each of the ten flows has produced a value. After that, a
        // new value from any of them re-runs the block. The block gets the latest values as an
        // array in argument order, so the index casts below depend on this exact order, and
        // inserting or reordering a flow shifts every index.
        combine(
            viewModel.stepsState,
            viewModel.checkedItems,
            viewModel.isLoading,
            viewModel.permissionsState.observePermission(android.Manifest.permission.ACCESS_FINE_LOCATION),
            viewModel.loadingProgress,
            viewModel.selectedItems,
            viewModel.pendingItems,
            viewModel.countdownSeconds,
            viewModel.scanStatus,
            viewModel.scrollRequests
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            val steps = values[0] as TelriMexSteps
            // Holds indexes of steps whose action was completed. It is matched against
            // currentStepIndex to set urlOpened for external URL actions.
            @Suppress("UNCHECKED_CAST")
            val checkedItems = values[1] as List<Int>
            @Suppress("UNCHECKED_CAST")
            val loading = values[2] as Boolean
            // Holds the observed fine location permission result, which only the Map background
            // reads.
            @Suppress("UNCHECKED_CAST")
            val isLocationGranted = values[3] as Boolean
            @Suppress("UNCHECKED_CAST")
            val loadingProgress = values[4] as LoadingProgress
            // Holds keys of checked checklist items, compared with each checklist item's key
            // below.
            @Suppress("UNCHECKED_CAST")
            val selectedItems = values[5] as List<String>
            // Holds local video URIs that are already available. A video section uses the one
            // whose last path segment equals its URL's file name.
            @Suppress("UNCHECKED_CAST")
            val pendingItems = values[6] as List<Uri>
            // Holds the countdown value. It hides video controls while above zero and is passed
            // into most CTA mappings.
            @Suppress("UNCHECKED_CAST")
            val countdown = values[7] as Int
            // Drives the loading and success flags of every ScanQrCode section built below.
            @Suppress("UNCHECKED_CAST")
            val scanStatus = values[8] as TelriMexState.MainSection.ScanStatus

            // A blank title on the first step is treated as not loaded yet, so the state flow is
            // left untouched until real steps arrive. first() needs a non-empty stepsList and
            // throws NoSuchElementException on an empty one.
            if (steps.stepsList.first().title.isNotBlank()) {
                // update retries its block whenever another writer changes the value between read
                // and write. Everything inside, including the logger calls and
                // awaitWatchedVideoUrls, can therefore run more than once per emission. The
                // previous value is ignored, and the block returns a complete new Content.
                viewModel.statusFlow.update {
                    val currentStep = steps.currentStep
                    val currentStepIndex = steps.currentStepIndex
                    // With five steps lastIndex is 4, so only index 4 counts as last. This flag
                    // picks the fallback button's text and action type.
                    val isLastStep = currentStepIndex == steps.stepsList.lastIndex
                    // For checkedItems [0, 2] and currentStepIndex 2 this is true. For index 1 it
                    // is false.
                    val isActionEnabledState = checkedItems.contains(currentStepIndex)
                    val packageId = "co.velratix.rider"
                    val logger = viewModel.logger
                    // Read once per build and shared by every CTA mapping in the actions branch.
                    val watchedVideosUrl = viewModel.clock.awaitWatchedVideoUrls()

                    // Three separate when expressions choose the main section, background and
                    // actions from the same step. Because each when is used as a value, adding a
                    // new section or action kind needs a branch in each matching when.
                    TelriMexState.Content(
                        title = currentStep.title,
                        subtitle = currentStep.subtitle,
                        message = currentStep.message,
                        mainSection = when (val mainSection = currentStep.mainSection) {
                            is TelriMexStep.MainSection.ImageContent,
                            is TelriMexStep.MainSection.MapContent -> {
                                // State section is handled by the background
                                TelriMexState.MainSection.Blank
                            }

                            is TelriMexStep.MainSection.CarouselContent -> {
                                TelriMexState.MainSection.Carousel(
                                    imageUrls = mainSection.imageUrls.toImmutableList()
                                )
                            }

                            is TelriMexStep.MainSection.VideoContent -> {
                                // Picks the first pending URI whose last path segment equals the
                                // file name taken from videoUrl. With no match this is null, and
                                // only the remote URL is available to the player.
                                val uri = pendingItems.firstOrNull {
                                    it.lastPathSegment == mainSection.videoUrl.let(String::urlFileName)
                                }
                                // Controls show only when countdown is zero or below: 3 hides
                                // them, 0 shows them. mustBeWatched decides whether the video
                                // repeats.
                                TelriMexState.MainSection.Video(
                                    videoUrl = mainSection.videoUrl,
                                    preLoadedVideoUri = uri,
                                    placeholderUrl = mainSection.placeholderUrl,
                                    lockCombination = mainSection.lockCombination,
                                    showPlayerControls = countdown <= 0,
                                    repeat = mainSection.mustBeWatched
                                )
                            }

                            is TelriMexStep.MainSection.InfoStepsContent -> {
                                // Keeps item order and converts each item's icon to a drawable
                                // resource with toIconRes.
                                TelriMexState.MainSection.InfoSteps(
                                    items = mainSection.items.map { item ->
                                        TelriMexState.MainSection.InfoSteps.Item(
                                            iconDrawable = item.icon.toIconRes(),
                                            message = item.message,
                                        )
                                    }.toImmutableList()
                                )
                            }

                            is TelriMexStep.MainSection.CallContent -> {
                                TelriMexState.MainSection.Call(
                                    phoneNumber = mainSection.phoneNumber,
                                    id = mainSection.callId,
                                )
                            }

                            is TelriMexStep.MainSection.CodeContent -> {
                                // Copies the code into an immutable list alongside the image URL.
                                TelriMexState.MainSection.Code(
                                    imageUrl = mainSection.imageUrl,
                                    code = mainSection.code.toImmutableList(),
                                )
                            }

                            // These two kinds share the ScanQrCode layout with
                            // IdentifyQrCodeContent below. Since scanStatus holds one value,
                            // displayLoading and displaySuccess are never both true, and both are
                            // false for any other status.
                            TelriMexStep.MainSection.DismissedContent,
                            TelriMexStep.MainSection.NoneContent -> {
                                TelriMexState.MainSection.ScanQrCode(
                                    displayLoading = scanStatus == TelriMexState.MainSection.ScanStatus.CHECK_IN_PROGRESS,
                                    displaySuccess = scanStatus == TelriMexState.MainSection.ScanStatus.SUCCESS,
                                    packageId = packageId
                                )
                            }

                            // Both this kind and IdentifyCodeContent lead to the same manual code
                            // entry section.
                            TelriMexStep.MainSection.EmptyContent -> {
                                TelriMexState.MainSection.EnterQrCode
                            }

                            is TelriMexStep.MainSection.IdentifyCodeContent -> {
                                TelriMexState.MainSection.EnterQrCode
                            }

                            is TelriMexStep.MainSection.IdentifyQrCodeContent -> {
                                TelriMexState.MainSection.ScanQrCode(
                                    displayLoading = scanStatus == TelriMexState.MainSection.ScanStatus.CHECK_IN_PROGRESS,
                                    displaySuccess = scanStatus == TelriMexState.MainSection.ScanStatus.SUCCESS,
                                    packageId = packageId
                                )
                            }

                            is TelriMexStep.MainSection.ChecklistContent -> {
                                // An item is checked when its key is in selectedItems, so keys
                                // missing from the step are ignored. isProcessing follows the
                                // shared loading flag, not a checklist-specific one.
                                TelriMexState.MainSection.Checklist(
                                    items = mainSection
                                        .items.map { item ->
                                            TelriMexState.MainSection.Checklist.Item(
                                                key = item.key,
                                                icon = item.icon,
                                                label = item.label,
                                                isChecked = selectedItems.contains(item.key)
                                            )
                                        }
                                        .toImmutableList(),
                                    isProcessing = loading,
                                    uncheckedDialog = mainSection.uncheckedDialog
                                )
                            }

                            is TelriMexStep.MainSection.LoadingContent -> {
                                // Passes the combined loadingProgress through unchanged.
                                TelriMexState.MainSection.Loading(
                                    progress = loadingProgress
                                )
                            }

                            is TelriMexStep.MainSection.SummaryContent -> {
                                TelriMexState.MainSection.Summary(
                                    items = mainSection.items.toImmutableList()
                                )
                            }
                            // These kinds show no section here and get no background below.
                            TelriMexStep.MainSection.Empty, TelriMexStep.MainSection.Confirmation -> TelriMexState.MainSection.Blank
                            // PendingContent has no screen form, so the error is logged and a
                            // blank section is shown. The background when logs it again, so each
                            // build of such a step produces two log entries.
                            TelriMexStep.MainSection.PendingContent -> {
                                logger.error(
                                    UnsupportedFieldException(
                                        "Unsupported main section $mainSection"
                                    )
                                )
                                TelriMexState.MainSection.Blank
                            }
                        },
                        background = when (val mainSection = currentStep.mainSection) {
                            is TelriMexStep.MainSection.ImageContent -> {
                                // Only image and map sections produce a background. Every other
                                // kind gets EmptyBackground, which is why the main section leaves
                                // these two blank.
                                TelriMexState.Background.Image(
                                    imageUrl = mainSection.imageUrl
                                )
                            }

                            is TelriMexStep.MainSection.MapContent -> {
                                // The map background is the only consumer of the combined location
                                // permission value, so a permission change rebuilds it.
                                TelriMexState.Background.Map(
                                    latitude = mainSection.latitude,
                                    longitude = mainSection.longitude,
                                    address = mainSection.address,
                                    fineLocationPermissionIsGranted = isLocationGranted
                                )
                            }

                            is TelriMexStep.MainSection.CarouselContent,
                            is TelriMexStep.MainSection.ChecklistContent,
                            is TelriMexStep.MainSection.CallContent,
                            is TelriMexStep.MainSection.InfoStepsContent,
                            is TelriMexStep.MainSection.VideoContent,
                            TelriMexStep.MainSection.EmptyContent,
                            is TelriMexStep.MainSection.IdentifyQrCodeContent,
                            is TelriMexStep.MainSection.IdentifyCodeContent,
                            is TelriMexStep.MainSection.SummaryContent,
                            is TelriMexStep.MainSection.CodeContent,
                            TelriMexStep.MainSection.DismissedContent,
                            TelriMexStep.MainSection.NoneContent,
                            TelriMexStep.MainSection.Empty,
                            TelriMexStep.MainSection.Confirmation,
                            is TelriMexStep.MainSection.LoadingContent -> {
                                // Covers every kind except image, map and PendingContent.
                                TelriMexState.Background.EmptyBackground
                            }

                            // Logged separately from the main section's PendingContent error, with
                            // a message naming the background.
                            TelriMexStep.MainSection.PendingContent -> {
                                logger.error(
                                    UnsupportedFieldException(
                                        "Unsupported background $mainSection"
                                    )
                                )
                                TelriMexState.Background.EmptyBackground
                            }
                        },
                        actions = when (val actions = currentStep.actions) {
                            is TelriMexStep.StepActions.ExternalUrlActions -> {
                                // All three CTAs use the same mapping with the same loading,
                                // countdown, section and watched URLs. urlOpened is true when the
                                // current step index is in checkedItems.
                                TelriMexState.Actions.ExternalUrl(
                                    openUrl = actions.openUrlCta.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    ),
                                    backToUrl = actions.backToUrlCta.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    ),
                                    continueButton = actions.continueCta.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    ),
                                    urlOpened = isActionEnabledState
                                )
                            }

                            is TelriMexStep.StepActions.OpenGateActions -> {
                                // OpenGateActions and SingleButtonActions are rendered the same
                                // way, as one button built from their cta.
                                TelriMexState.Actions.SingleButton(
                                    actionProperties = actions.cta.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    )
                                )
                            }

                            is TelriMexStep.StepActions.SingleButtonActions -> {
                                TelriMexState.Actions.SingleButton(
                                    actionProperties = actions.cta.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    )
                                )
                            }

                            is TelriMexStep.StepActions.TwoButtonsActions -> {
                                // Only the primary button receives the countdown. The secondary
                                // always gets null, so the countdown never applies to it.
                                TelriMexState.Actions.TwoButtons(
                                    primaryActionProperties = actions.first.map(
                                        isLoading = loading,
                                        countdown = countdown,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    ),
                                    secondaryActionProperties = actions.second.map(
                                        isLoading = loading,
                                        countdown = null,
                                        mainSection = currentStep.mainSection,
                                        watchedVideoUrls = watchedVideosUrl
                                    )
                                )
                            }

                            // Steps without supported actions get a fallback button built here
                            // rather than from a CTA.
                            TelriMexStep.StepActions.UnsupportedActions -> {
                                val isConfiguredVerificationState = when {
                                    // The label depends only on the step's position: "Contact us"
                                    // on the last step, "Continue" elsewhere.
                                    isLastStep -> "Contact us"
                                    else -> "Continue"
                                }

                                // Code entry kinds always submit the code, wherever they appear.
                                // LoadingContent always gets ContactUs. Every other kind gets
                                // NextStep, except on the last step, where it gets ContactUs. For
                                // example, a carousel at index 1 of 3 gets NextStep, and at index
                                // 2 it gets ContactUs.
                                val actionConfigured = when (currentStep.mainSection) {
                                    is TelriMexStep.MainSection.IdentifyCodeContent,
                                    TelriMexStep.MainSection.EmptyContent -> ActionType.SubmitCode

                                    is TelriMexStep.MainSection.CarouselContent,
                                    is TelriMexStep.MainSection.InfoStepsContent,
                                    is TelriMexStep.MainSection.MapContent,
                                    TelriMexStep.MainSection.PendingContent,
                                    is TelriMexStep.MainSection.VideoContent,
                                    is TelriMexStep.MainSection.ChecklistContent,
                                    TelriMexStep.MainSection.DismissedContent,
                                    TelriMexStep.MainSection.NoneContent,
                                    is TelriMexStep.MainSection.IdentifyQrCodeContent,
                                    is TelriMexStep.MainSection.SummaryContent,
                                    is TelriMexStep.MainSection.ImageContent,
                                    is TelriMexStep.MainSection.CallContent,
                                    TelriMexStep.MainSection.Empty,
                                    TelriMexStep.MainSection.Confirmation,
                                    is TelriMexStep.MainSection.CodeContent -> when {
                                        isLastStep -> ActionType.ContactUs
                                        else -> ActionType.NextStep
                                    }

                                    is TelriMexStep.MainSection.LoadingContent -> ActionType.ContactUs
                                }

                                // The fallback is always enabled and never primary, with no
                                // countdown or confirmation dialog, so loading and countdown do
                                // not affect it.
                                TelriMexState.Actions.SingleButton(
                                    actionProperties = TelriMexState.Actions.ActionProperties(
                                        text = isConfiguredVerificationState,
                                        countDown = null,
                                        state = SliderState.ENABLED,
                                        actionType = actionConfigured,
                                        isPrimary = false,
                                        confirmationDialog = null
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }.collectLatest { }
    }

}
