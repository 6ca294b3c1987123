/*
 * Preloads onboarding media for every step in the view model's current step list, then shows a
 * last loading stage and moves on. Image URLs are gathered per section type and preloaded on the
 * vehicle repository's dispatcher. Video URLs go to the step repository, and its result becomes
 * pendingItems. The progress bar is then held at the loading section's end percentage for one
 * second before advance() is called.
 */
package app.torravo

import app.claim.vehicle.TelriMexStep
import app.telrimex.usecases.PreloadImagesLambda
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import sr.x_2

suspend fun TelriMexViewModel.loadVehicleOnboardingMedia(
    onboardingMedia: TelriMexStep.MainSection.LoadingContent
) {
    val allSteps = stepsState.value.stepsList

    // Summary sections add only their secondary items' images, and the section types in the last
    // branch add nothing.
    val imageUrls = allSteps.flatMap { step ->
        when (val section = step.mainSection) {
            is TelriMexStep.MainSection.CarouselContent -> section.imageUrls
            is TelriMexStep.MainSection.ImageContent -> listOf(section.imageUrl)
            is TelriMexStep.MainSection.CodeContent -> listOf(section.imageUrl)
            is TelriMexStep.MainSection.SummaryContent ->
                section.items
                    .filterIsInstance<TelriMexStep.MainSection.SummaryContent.SummaryItem.SecondarySummaryItem>()
                    .map { it.imageUrl }
            is TelriMexStep.MainSection.IdentifyCodeContent,
            is TelriMexStep.MainSection.IdentifyQrCodeContent,
            is TelriMexStep.MainSection.ChecklistContent,
            is TelriMexStep.MainSection.VideoContent,
            is TelriMexStep.MainSection.CallContent,
            is TelriMexStep.MainSection.MapContent,
            is TelriMexStep.MainSection.EmptyContent,
            is TelriMexStep.MainSection.NoneContent,
            is TelriMexStep.MainSection.PendingContent,
            is TelriMexStep.MainSection.LoadingContent,
            is TelriMexStep.MainSection.DismissedContent,
            is TelriMexStep.MainSection.InfoStepsContent -> emptyList()
        }
    }

    withContext(vehicleRepository.dispatcher) {
        PreloadImagesLambda(imageUrls, vehicleRepository)()
    }

    val videoUrls = stepsState.value.stepsList.mapNotNull { step ->
        (step.mainSection as? TelriMexStep.MainSection.VideoContent)?.videoUrl
    }
    pendingItems.value = stepRepository.preloadVideos(videoUrls)

    // Start and end percentage are equal, so the bar stays at the end value instead of moving
    // between two values.
    vehicleDetails.value = LoadingProgress(
        message = x_2.Z0(onboardingMedia.messages),
        startPercentage = onboardingMedia.endPercentage,
        endPercentage = onboardingMedia.endPercentage,
        animationDuration = 1000,
    )
    delay(1000L)
    advance()
}
