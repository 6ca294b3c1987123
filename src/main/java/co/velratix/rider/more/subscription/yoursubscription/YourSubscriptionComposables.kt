/*
 * Builds fixed composable lambdas that render YourSubscriptionBody in set states: loading, the
 * plain sampleState, and variants made with sampleState.copy so only the named fields differ. Each
 * content lambda is paired with a Surface lambda that paints the theme background behind it. All
 * variants pass EbikeV2 and empty PaddingValues, and every callback does nothing, so no
 * interaction reaches a view model. Small reusable slots for a navigation-bar spacer, OK button
 * text and an error title are held here too. As top-level vals, each lambda is one instance shared
 * by every caller.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.api.DanceArea
import co.velratix.rider.AuthRepository
import java.time.ZonedDateTime
import res.stringResource
import app.resources2.StringResources
import subscription.DropOffModels

/**
 * Spacer whose height equals the bottom navigation-bar inset, so content above it is not drawn
 * under the system bar.
 */
private val navigationBarsSpacer: @Composable () -> Unit = {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
}

/**
 * RowScope receiver matches the content slot of Material3 buttons; shows the general OK string.
 */
private val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringResources.general_ok))
}

/**
 * Fixed text slot for the not-within-cancellation-period error title string.
 */
private val errorTextContent: @Composable () -> Unit = {
    Text(text = stringResource(StringResources.more_cancellation_error_notWithinCancellationPeriod_title))
}

/**
 * Loading state needs no sample data; every callback is a no-op, two of them given as the shared
 * NoOpCallback objects instead of fresh lambdas.
 */
private val loadingContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = YourSubscriptionViewModel.YourSubscriptionUiState.Loading,
        contentPadding = PaddingValues(),
        onScrollToElement = {},
        onAnnualUpsellStateChange = {},
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = NoOpCallbackOne,
        onShowPauseFormInputDialog = NoOpCallbackThree
    )
}

/**
 * Draws the body on MaterialTheme's background color instead of leaving the area behind it
 * unpainted.
 */
private val loadingSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = loadingContent)
}

/**
 * Unmodified sampleState; only onScrollToElement uses a shared no-op object.
 */
private val ebikeContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = sampleState,
        contentPadding = PaddingValues(),
        onScrollToElement = NoOpCallbackFive,
        onAnnualUpsellStateChange = {},
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = {},
        onShowPauseFormInputDialog = {}
    )
}

private val ebikeSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = ebikeContent)
}

/**
 * Only isBuyDanceCreditsEnabled is set to true; every other field keeps its sample value.
 */
private val activeContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = sampleState.copy(
            isBuyDanceCreditsEnabled = true
        ),
        contentPadding = PaddingValues(),
        onScrollToElement = {},
        onAnnualUpsellStateChange = {},
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = {},
        onShowPauseFormInputDialog = {}
    )
}

private val activeSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = activeContent)
}

/**
 * Replaces annualUpsellState with AvailableSubmitting wrapping a default-constructed
 * SubscriptionAnnualPlanOffer; two callbacks reuse the shared no-op objects.
 */
private val titleContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = sampleState.copy(
            annualUpsellState = YourSubscriptionViewModel.YourSubscriptionUiState.AnnualUpsellState.Available.AvailableSubmitting(
                offer = YourSubscriptionViewModel.YourSubscriptionUiState.SubscriptionAnnualPlanOffer()
            )
        ),
        contentPadding = PaddingValues(),
        onScrollToElement = NoOpCallbackTwo,
        onAnnualUpsellStateChange = NoOpCallbackFour,
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = {},
        onShowPauseFormInputDialog = {}
    )
}

private val titleSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = titleContent)
}

/**
 * Sets an active status label, no subscription action, and drop-off info enabled in BERLIN with no
 * stations. ZonedDateTime.now() runs each time this lambda composes, so the deadline moves with
 * the clock: composed at 10:00 on one day, it reads 10:00 two days later.
 */
private val subtitleContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = sampleState.copy(
            subscriptionStatus = StringResources.settings_your_subscription_label_active,
            yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.None,
            dropOffInfo = DropOffModels.DropOffInfo(
                dropOffEnabled = true,
                dropOffBeforeDate = ZonedDateTime.now().plusDays(2),
                stations = emptyList(),
                danceArea = DanceArea.BERLIN,
            )
        ),
        contentPadding = PaddingValues(),
        onScrollToElement = {},
        onAnnualUpsellStateChange = {},
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = {},
        onShowPauseFormInputDialog = {}
    )
}

private val subtitleSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = subtitleContent)
}

/**
 * Only yourSubscriptionAction changes, to CancelSubmitting; all callbacks stay no-ops.
 */
private val cancelSubmittingContent: @Composable () -> Unit = {
    YourSubscriptionBody(
        vehicleType = AuthRepository.CustomerSession.VehicleType.EbikeV2,
        yourSubscriptionUiState = sampleState.copy(
            yourSubscriptionAction = YourSubscriptionViewModel.YourSubscriptionUiState.YourSubscriptionAction.CancelSubmitting
        ),
        contentPadding = PaddingValues(),
        onScrollToElement = {},
        onAnnualUpsellStateChange = {},
        onAnnualUpsellChoiceAnnual = {},
        onAnnualUpsellChoiceRidingCredits = {},
        onSubscriptionActionClicked = {},
        onPauseFormInputChanged = {},
        onShowPauseFormInputDialog = {}
    )
}

private val cancelSubmittingSurface: @Composable () -> Unit = {
    Surface(color = MaterialTheme.colorScheme.background, content = cancelSubmittingContent)
}
