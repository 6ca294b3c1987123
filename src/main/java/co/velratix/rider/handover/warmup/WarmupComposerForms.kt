package co.velratix.rider.handover.warmup

import androidx.compose.runtime.Composer
import app.ui.runComposable

// The booking screen's pieces in the call form their compiled restart and item lambdas use
// (warmup/WarmupSectionLambda, WarmupCallbackLambda, WarmupItemContent, WarmupItemContent2, WarmupPageLambda).

/** LoadingIndicator, run in composer. */
fun LoadingIndicator(composer: Composer, changed: Int) = runComposable(composer, changed) { LoadingIndicator() }

/** The date-and-time error of the booking (DateTimeError), run in composer. */
fun DateTimeErrorMessage(onDismiss: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) =
    runComposable(composer, changed) { DateTimeError(onDismiss = { onDismiss.invoke() }) }

/** NoSlotsMessage, run in composer. */
fun NoSlotsMessage(onRetry: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) =
    runComposable(composer, changed) { NoSlotsMessage(onRetry = { onRetry.invoke() }) }
