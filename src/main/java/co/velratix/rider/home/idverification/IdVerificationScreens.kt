/*
 * Shows the ID verification flow as Compose screens driven by a state flow from
 * IdVerificationViewModel. IdVerificationScreen collects that state and wires URL opening and
 * reloading into IdVerificationContent, which picks one screen for each state variant. Most of
 * those screens share StatusLayout, which stacks a title and subtitle block, an icon and an
 * actions slot that is offered a weight(1f) modifier. Each state's canSkip flag decides whether a
 * skip button appears; on the failure screens, a concierge contact button takes its place when
 * skipping is not allowed.
 */
package co.velratix.rider.home.idverification

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import co.velratix.rider.home.HomeTopBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics.events.VerifyIdTriggeredEvent
import app.effects.shimmer
import app.help.SpacingM
import app.help.SpacingXS
import app.home.DrawableIds
import app.runtime.stringResource
import app.ui.ButtonState
import app.ui.TextButton
import kotlinx.coroutines.launch

/**
 * Full-width button with the general skip label, shown by ActionContent and VerificationBody only
 * when canSkip is true.
 */
@Composable
internal fun SkipButton(onClick: () -> Unit) {
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        text = app.resources2.StringResources.general_skip.stringResource(),
        onClick = onClick,
    )
}

/**
 * Despite its label resource, both callers wire this button to contacting the concierge:
 * ActionContent shows it when skipping is not allowed, and ErrorContent always shows it under
 * retry.
 */
@Composable
internal fun ConnectionErrorButton(onClick: () -> Unit) {
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        text = app.resources2.StringResources.connection_error_main_secondary_cta.stringResource(),
        onClick = onClick,
    )
}

@Composable
internal fun IdVerificationScreen(
    onConciergeClicked: () -> Unit,
    onContactConcierge: () -> Unit,
    onMoreClicked: () -> Unit,
    onAccountVerified: () -> Unit,
    onSkipVerification: () -> Unit,
    viewModel: IdVerificationViewModel = viewModel(),
) {
    // With minActiveState RESUMED, collection stops when the screen drops below resumed, for
    // example when the activity started by onOpenUrl covers it. Collection restarts on return, so
    // the screen picks up whatever the flow holds then.
    val state by viewModel.stateSourceFlow.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    // Captured here so the onOpenUrl lambda can start the ACTION_VIEW activity from the current
    // context.
    val context = LocalContext.current

    // onOpenUrl logs VerifyIdTriggeredEvent before starting the ACTION_VIEW intent. onVerify
    // launches loadData in viewModelScope, so the call keeps running if this composition
    // leaves.
    IdVerificationContent(
        state = state,
        onConciergeClicked = onConciergeClicked,
        onContactConcierge = onContactConcierge,
        onMoreClicked = onMoreClicked,
        onAccountVerified = onAccountVerified,
        onSkipVerification = onSkipVerification,
        onOpenUrl = {
            viewModel.tracker.track(VerifyIdTriggeredEvent())
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        },
        onVerify = {
            viewModel.viewModelScope.launch { viewModel.loadData() }
        },
    )
}

/**
 * Holds no state of its own. The body shown depends only on state, and every user action leaves
 * through one of the callbacks.
 */
@Composable
internal fun IdVerificationContent(
    state: ComposeConstants,
    onConciergeClicked: () -> Unit,
    onContactConcierge: () -> Unit,
    onMoreClicked: () -> Unit,
    onAccountVerified: () -> Unit,
    onSkipVerification: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onVerify: () -> Unit,
) {
    // The Scaffold's padding values are applied to the Column, so each state's content starts
    // below the top bar instead of under it.
    Scaffold(
        topBar = { HomeTopBar(false, onMoreClicked, onConciergeClicked) },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // In Requested the verify action opens state.idVerificationUrl; the lambda is remembered
            // per state, so a new state with a new url gets a new lambda. NotRequiredState and
            // UnavailableState are matched by equality rather than type, and their retries call loadData
            // instead of opening the url. Any state not listed leaves the body empty under the top
            // bar.
            when (state) {
                is ComposeConstants.IdleState -> LoadingContent()

                is ComposeConstants.Error -> VerificationFailure(
                    onContactConcierge = onContactConcierge,
                    onSkip = onSkipVerification,
                    canSkip = state.canSkip,
                )

                is ComposeConstants.Requested -> VerifyPrompt(
                    canSkip = state.canSkip,
                    onSkip = onSkipVerification,
                    onVerify = remember(onOpenUrl, state) { { onOpenUrl(state.idVerificationUrl) } },
                )

                is ComposeConstants.Processing -> VerifyingContent(
                    onSkip = onSkipVerification,
                    canSkip = state.canSkip,
                )

                // Verified: nothing to show, hand over to the caller
                is ComposeConstants.CompletedState -> LaunchedEffect(state) { onAccountVerified() }

                is ComposeConstants.Failed -> VerificationFailed(
                    onContactConcierge = onContactConcierge,
                    onSkip = onSkipVerification,
                    canSkip = state.canSkip,
                )

                // NotRequiredState shows the network error text with a lone retry button.
                // UnavailableState below shows the generic error text and adds the concierge
                // button.
                ComposeConstants.NotRequiredState -> NetworkErrorContent(onRetry = onVerify)

                ComposeConstants.UnavailableState -> ErrorContent(
                    onRetry = onVerify,
                    onContactConcierge = onContactConcierge,
                )

                else -> {}
            }
        }
    }
}

/**
 * Shows a headline-style title, then a title-style subtitle, with SpacingXS spacers between them
 * and after them. The caller's modifier comes before the SpacingM padding, so anything the caller
 * adds sits outside that padding.
 */
@Composable
internal fun TitleAndSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(SpacingM)) {
        Text(
            text = title,
            style = MaterialTheme.typography.headlineMedium,
        )
        Spacer(modifier = Modifier.height(SpacingXS))
        Text(
            text = subtitle,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(SpacingXS))
    }
}

/**
 * The label is fixed and only buttonState varies: VerifyingContent passes SUBMITTING and
 * VerifyPrompt passes ENABLED.
 */
@Composable
internal fun VerifyButton(buttonState: ButtonState, onClick: () -> Unit) {
    TextButton(
        modifier = Modifier.fillMaxWidth(),
        text = app.resources2.StringResources.id_verification_verify_secondary_cta.stringResource(),
        state = buttonState,
        onClick = onClick,
    )
}

/**
 * fillMaxWidth is appended to the caller's modifier. NetworkErrorContent passes the slot's weight
 * modifier, while ErrorContent passes none because its wrapping Column already carries it.
 */
@Composable
internal fun RetryButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    TextButton(
        text = app.resources2.StringResources.general_retry.stringResource(),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}

@Composable
internal fun StatusLayout(
    title: String,
    subtitle: String,
    iconRes: Int,
    actions: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fills the whole space it is given. SpaceBetween only spreads the children out when no child
    // takes the weight modifier, because a weighted child absorbs all leftover height.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        TitleAndSubtitle(title = title, subtitle = subtitle)
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(iconRes), contentDescription = null)
        // When a caller applies this modifier, as the failure and error screens do, the actions
        // area fills the height left under the icon. VerifyingContent and VerifyPrompt ignore it,
        // so SpaceBetween places the title at the top, the icon in the middle and the buttons at
        // the bottom.
        actions(Modifier.weight(1f))
    }
}

// Skip when allowed, otherwise offer to contact the concierge
@Composable
internal fun ActionContent(
    modifier: Modifier = Modifier,
    canSkip: Boolean,
    onSkip: () -> Unit,
    onContactConcierge: () -> Unit,
) {
    // The weight modifier from StatusLayout arrives here and gets SpacingM padding added inside
    // it.
    Column(modifier = modifier.padding(SpacingM)) {
        Spacer(modifier = Modifier.height(SpacingXS))
        // Exactly one button is rendered, so the user always has a way forward: skip when canSkip
        // is true, otherwise contact the concierge.
        if (canSkip) {
            SkipButton(onClick = onSkip)
        } else {
            ConnectionErrorButton(onClick = onContactConcierge)
        }
    }
}

/**
 * Shown for Failed. It differs from VerificationFailure only in its title and subtitle text.
 */
@Composable
internal fun VerificationFailed(
    onContactConcierge: () -> Unit,
    onSkip: () -> Unit,
    canSkip: Boolean,
) {
    // Uses the same failure icon and action buttons as VerificationFailure. The slot's weight
    // modifier is passed on, so the buttons fill the space under the icon.
    StatusLayout(
        title = app.resources2.StringResources.id_verification_failed_title.stringResource(),
        subtitle = app.resources2.StringResources.id_verification_failed_message.stringResource(),
        iconRes = DrawableIds.id_verification_failure,
        actions = { modifier ->
            ActionContent(
                modifier = modifier,
                canSkip = canSkip,
                onSkip = onSkip,
                onContactConcierge = onContactConcierge,
            )
        },
    )
}

/**
 * Shown for Error. It reuses the generic verify title with the failure subtitle.
 */
@Composable
internal fun VerificationFailure(
    onContactConcierge: () -> Unit,
    onSkip: () -> Unit,
    canSkip: Boolean,
) {
    // Its actions are identical to VerificationFailed, so a change to skip or concierge behaviour
    // applies to both Error and Failed once ActionContent changes.
    StatusLayout(
        title = app.resources2.StringResources.id_verification_verify_title.stringResource(),
        subtitle = app.resources2.StringResources.id_verification_failed_subtitle.stringResource(),
        iconRes = DrawableIds.id_verification_failure,
        actions = { modifier ->
            ActionContent(
                modifier = modifier,
                canSkip = canSkip,
                onSkip = onSkip,
                onContactConcierge = onContactConcierge,
            )
        },
    )
}

/**
 * Does not use StatusLayout. While the state is idle, it shows the verify title with a shimmer
 * effect and a spinner.
 */
@Composable
internal fun LoadingContent() {
    Column {
        // This title has no SpacingM padding, unlike TitleAndSubtitle, so it sits closer to the
        // edges than the titles on the other screens.
        Text(
            text = app.resources2.StringResources.id_verification_verify_title.stringResource(),
            modifier = Modifier.shimmer(),
            style = MaterialTheme.typography.headlineMedium,
        )
        // A Column measures its children in order, so this fillMaxSize Box takes only the height
        // left under the title and centres the spinner within it.
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Unlike ActionContent, it has no concierge fallback: with canSkip false, only the verify button
 * remains. It takes no modifier, so it never receives the slot's weight.
 */
@Composable
internal fun VerificationBody(
    canSkip: Boolean,
    buttonState: ButtonState,
    onVerify: () -> Unit,
    onSkip: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(SpacingM),
    ) {
        Spacer(modifier = Modifier.height(SpacingXS))
        // The same button serves both the prompt and the in-progress screen. Only buttonState and
        // the click handler differ between them.
        VerifyButton(buttonState = buttonState, onClick = onVerify)
        Spacer(modifier = Modifier.height(SpacingXS))
        if (canSkip) {
            SkipButton(onClick = onSkip)
        }
    }
}

/**
 * Shown for Processing and reuses the prompt's button layout, so the user sees the verify button
 * in its submitting state rather than an empty screen.
 */
@Composable
internal fun VerifyingContent(
    onSkip: () -> Unit,
    canSkip: Boolean,
    modifier: Modifier = Modifier,
) {
    // onVerify is an empty lambda, so pressing the verify button here does nothing, whatever
    // TextButton does with SUBMITTING. Skip stays live when canSkip is true.
    StatusLayout(
        title = app.resources2.StringResources.id_verification_verifying_title.stringResource(),
        subtitle = app.resources2.StringResources.id_verification_verifying_subtitle.stringResource(),
        iconRes = DrawableIds.id_verification,
        actions = {
            VerificationBody(
                canSkip = canSkip,
                buttonState = ButtonState.SUBMITTING,
                onVerify = {},
                onSkip = onSkip,
            )
        },
        modifier = modifier,
    )
}

/**
 * Receives onVerify from IdVerificationContent, so retry reloads data through the view model
 * instead of opening a URL.
 */
@Composable
internal fun NetworkErrorContent(onRetry: () -> Unit) {
    StatusLayout(
        title = app.resources2.StringResources.id_verification_verify_title.stringResource(),
        subtitle = app.resources2.StringResources.general_network_error_short.stringResource(),
        iconRes = DrawableIds.id_verification_failure,
        actions = { modifier -> RetryButton(modifier = modifier, onClick = onRetry) },
    )
}

/**
 * Offers both a retry and a route to the concierge, with no skip option, whatever the state
 * allows.
 */
@Composable
internal fun ErrorContent(onRetry: () -> Unit, onContactConcierge: () -> Unit) {
    StatusLayout(
        title = app.resources2.StringResources.id_verification_verify_title.stringResource(),
        subtitle = app.resources2.StringResources.general_something_went_wrong_please_try_again.stringResource(),
        iconRes = DrawableIds.id_verification_failure,
        actions = { modifier ->
            Column(modifier = modifier) {
                RetryButton(onClick = onRetry)
                ConnectionErrorButton(onClick = onContactConcierge)
            }
        },
    )
}

/**
 * onVerify comes from the caller; for Requested it opens the verification url.
 */
@Composable
internal fun VerifyPrompt(
    canSkip: Boolean,
    onSkip: () -> Unit,
    onVerify: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier parameter applies to the whole StatusLayout, not to the buttons, because the
    // actions lambda ignores the slot modifier. Remembering onVerify per state in the caller keeps
    // this screen from getting a fresh lambda on each recomposition.
    StatusLayout(
        title = app.resources2.StringResources.id_verification_verify_title.stringResource(),
        subtitle = app.resources2.StringResources.id_verification_verify_subtitle.stringResource(),
        iconRes = DrawableIds.id_verification,
        actions = {
            VerificationBody(
                canSkip = canSkip,
                buttonState = ButtonState.ENABLED,
                onVerify = onVerify,
                onSkip = onSkip,
            )
        },
        modifier = modifier,
    )
}
