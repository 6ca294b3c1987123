/*
 * Builds the referrals screen in Compose. ReferralsHome reads the view model's state flow and
 * event flow, ReferralsContent picks a layout for each state, and ReferralSection lays out the
 * title, subtitle, credit, previous referral cards and the floating action row. Button callbacks
 * go back to ReferralsHome, which launches QR code generation or sharing on the view model's
 * scope, guarded by the view model's busy flags. A generated QR code arrives as an event, is
 * stored in a remembered state and shows QrCodeSheet until it is dismissed. The loading state
 * reuses ReferralSection with fixed text under shimmer placeholders, so its layout matches the
 * loaded one.
 */
package co.velratix.rider.community

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import components.EmptyState
import components.EmptyStateLayout
import components.RiderScaffold
import app.graphql2.ReferralsV2Query
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.accompanist.placeholder.PlaceholderHighlight
import app.community.QrCodeBitmapAndMessage
import app.community.QrCodeSheet
import app.community.ReferralActionButton
import app.community.ShareData
import app.community.ShareReferralAction
import resources.localizedString
import com.google.accompanist.placeholder.material.placeholder
import textformat.buildHighlightedString
import theme.BadgeShape
import theme.ContentTransitionSpec
import theme.LocalScreenInsets
import theme.SpacingL
import theme.SpacingM
import theme.SpacingS
import theme.riderColors
import designsystem.R as DesignR
import localization.R as LocalizationR

/**
 * Fades content in once, delayMillis after it first enters the composition. The transition state
 * starts hidden and is only ever set to visible, so nothing here triggers the fade-out.
 */
@Composable
fun ReferralFABAnimation(delayMillis: Long, content: @Composable () -> Unit) {
    // Remembered so visibility survives recomposition; a fresh entry into the composition starts
    // hidden again and replays the delay.
    val shouldShowButton = remember { MutableTransitionState(false) }

    // Keyed on Unit, so the delay runs once per entry into the composition, not on each
    // recomposition and not when delayMillis changes.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        shouldShowButton.targetState = true
    }

    AnimatedVisibility(
        visibleState = shouldShowButton,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

/**
 * Wires the view model to the screen: collects state for rendering, collects one-off events into
 * shareData, and turns button callbacks into coroutines on the view model's scope.
 */
@Composable
fun ReferralsHome(model: ReferralsHomeViewModel = viewModel()) {
    val context = LocalContext.current

    val uiState by model.stateSourceFlow.collectAsState()
    // Holds the QR code for the sheet, and null means no sheet. The event collector writes it and
    // dismissing the sheet clears it.
    val shareData: MutableState<QrCodeBitmapAndMessage?> = remember { mutableStateOf(null) }

    // Collects events for as long as this composable stays composed; collection is cancelled when
    // it leaves.
    LaunchedEffect(Unit) {
        model.events.collect(ReferralsHomeStateCollector(shareData))
    }

    ReferralsContent(
        uiState = uiState,
        onReferralClick = { referralAction ->
            if (model.isGeneratingQrCode.value) {
                // A second tap while generation is still running is dropped, not queued.
                model.logger.d("Ignoring call to generate qr code, generation in progress already")
            } else {
                // The coroutine runs on viewModelScope, so it is tied to the view model rather
                // than to this composition. invokeOnCompletion runs on success, failure and
                // cancellation alike, so the busy flag is cleared in all three cases.
                model.viewModelScope.launch {
                    model.generateQrCode(referralAction)
                }.invokeOnCompletion { model.isGeneratingQrCode.value = false }
            }
        },
        onShare = { share ->
            if (model.isSharing.value) {
                model.logger.d("Ignoring referral share request, one in progress already")
            } else {
                // Same guard pattern as QR generation but with isSharing. The context taken from
                // LocalContext is passed in for the share.
                model.viewModelScope.launch {
                    model.share(share, context)
                }.invokeOnCompletion { model.isSharing.value = false }
            }
        }
    )

    // The sheet is composed only while shareData holds a value; onDismiss sets it to null, which
    // removes the sheet on the next recomposition. remember(shareData) keeps the same dismiss
    // lambda across recompositions.
    shareData.value?.let { data ->
        QrCodeSheet(
            data = data,
            onDismiss = remember(shareData) { { shareData.value = null } }
        )
    }
}

/**
 * Maps each UI state to a screen and animates between screens with ContentTransitionSpec.
 */
@Composable
fun ReferralsContent(
    uiState: ReferralsHomeViewModel.UiState,
    onReferralClick: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    onShare: (ShareData) -> Unit
) {
    // The lambda reads state rather than uiState, because during a transition the outgoing content
    // must keep rendering its own older state.
    AnimatedContent(
        targetState = uiState,
        transitionSpec = ContentTransitionSpec
    ) { state ->
        when (state) {
            // Placeholder content shown with a shimmer while loading
            ReferralsHomeViewModel.UiState.Loading -> ReferralSection(
                isLoading = true,
                title = "Invite your friends",
                subtitle = AnnotatedString("When they sign up, you get a 50\u20ac credit and they get 50% off for 4 months."),
                creditEarnedLabel = "Credit earned",
                creditEarned = "\u20ac50",
                previousReferrals = persistentListOf(),
                referralAction = null,
                onReferralClick = onReferralClick,
                onShare = onShare
            )
            is ReferralsHomeViewModel.UiState.Loaded -> {
                val referrals = state.data
                val highlight = referrals.subtitleHighlight
                // When subtitleHighlight is set, that part of the subtitle is underlined through
                // buildHighlightedString; otherwise the subtitle is plain text.
                val subtitle = if (highlight != null) {
                    buildHighlightedString(
                        referrals.subtitle,
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        highlight
                    )
                } else {
                    AnnotatedString(referrals.subtitle)
                }
                // previousReferrals is converted with toImmutableList to match ReferralSection's
                // ImmutableList parameter.
                ReferralSection(
                    isLoading = false,
                    title = referrals.title,
                    subtitle = subtitle,
                    creditEarnedLabel = referrals.creditEarnedLabel,
                    creditEarned = referrals.creditEarned,
                    previousReferrals = referrals.previousReferrals.toImmutableList(),
                    referralAction = referrals.referralAction,
                    onReferralClick = onReferralClick,
                    onShare = onShare
                )
            }
            // NoReferral gets a titled empty state, Network and Unknown errors show only the
            // invite icon, and any other state renders nothing.
            ReferralsHomeViewModel.UiState.Error.NoReferral -> NoReferralContent()
            ReferralsHomeViewModel.UiState.Error.Network,
            ReferralsHomeViewModel.UiState.Error.Unknown -> InviteIcon()
            else -> {}
        }
    }
}

/**
 * Shows only the invite illustration at the top of the screen, with the two remaining
 * EmptyStateLayout arguments left empty.
 */
@Composable
fun InviteIcon() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        EmptyStateLayout(DesignR.drawable.ic_invite, {}, {})
    }
}

/**
 * Empty state with the invite icon and a localized header and body, anchored to the top.
 */
@Composable
fun NoReferralContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        EmptyState(
            icon = DesignR.drawable.ic_invite,
            title = localizedString(LocalizationR.string.friend_referral_no_referral_header),
            body = localizedString(LocalizationR.string.friend_referral_no_referral_body),
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        )
    }
}

/**
 * One row per previous referral: a circular surface, a title and subtitle, and an optional credit
 * badge. Each part draws a shimmer placeholder in its own shape while enabled is true.
 */
@Composable
fun ReferralCard(
    info: ReferralsV2Query.ReferralsV2Data.ReferralsV2.PreviousReferral,
    enabled: Boolean,
    highlight: PlaceholderHighlight? = null,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, which gives the credit box's
    // fillMaxHeight a bounded height to center the badge in.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        Surface(
            modifier = Modifier.placeholder(visible = enabled, shape = CircleShape, highlight = highlight),
            shape = CircleShape,
            border = BorderStroke(0.dp, riderColors.borderPrimary),
            content = {}
        )

        Spacer(modifier = Modifier.width(SpacingS))

        // Weight 1f gives the text column all the width left after the circle and the badge, which
        // pushes the badge to the end of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = info.title,
                modifier = Modifier.placeholder(visible = enabled, shape = RectangleShape, highlight = highlight),
                style = MaterialTheme.typography.titleSmall
            )

            Text(
                text = info.subtitle,
                modifier = Modifier.placeholder(visible = enabled, shape = RectangleShape, highlight = highlight),
                color = riderColors.foregroundSecondary,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // The badge and the spacer before it are composed only when riderCredit is non-null.
        info.riderCredit?.let { credit ->
            Spacer(modifier = Modifier.width(SpacingS))
            Box(
                modifier = Modifier.fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Surface(
                    modifier = Modifier.placeholder(visible = enabled, shape = BadgeShape, highlight = highlight),
                    shape = BadgeShape,
                    color = riderColors.backgroundTertiary
                ) {
                    Text(text = credit)
                }
            }
        }
    }
}

/**
 * Floating action row aligned to the end. With a null action it stays empty, which is always the
 * case in the loading state.
 */
@Composable
fun ReferralAction(
    referralAction: ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction?,
    onReferralClick: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    onShare: (ShareData) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingM),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (referralAction != null) {
            // The share action, rightmost in the row, fades in after 200 ms and the main action
            // after 400 ms, so the two appear right to left.
            ReferralFABAnimation(400L) {
                ReferralActionButton(
                    referralAction = referralAction,
                    onClick = onReferralClick
                )
            }

            Spacer(modifier = Modifier.width(SpacingM))

            ReferralFABAnimation(200L) {
                ShareReferralAction(
                    referralAction = referralAction,
                    onShare = onShare
                )
            }
        }
    }
}

/**
 * Shared layout for the loading and loaded states; isLoading covers the title, subtitle and credit
 * texts with placeholders.
 */
@Composable
fun ReferralSection(
    isLoading: Boolean,
    title: String,
    subtitle: AnnotatedString,
    creditEarnedLabel: String,
    creditEarned: String,
    previousReferrals: ImmutableList<ReferralsV2Query.ReferralsV2Data.ReferralsV2.PreviousReferral>,
    referralAction: ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction?,
    onReferralClick: (ReferralsV2Query.ReferralsV2Data.ReferralsV2.ReferralAction) -> Unit,
    onShare: (ShareData) -> Unit
) {
    // The horizontal padding applies to the whole scaffold, while the bottom screen inset pads
    // only the content.
    RiderScaffold(
        topBar = {
            Text(
                text = title,
                modifier = Modifier.placeholder(visible = isLoading)
            )
        },
        bottomBar = null,
        containerColor = riderColors.backgroundPrimary,
        floatingActionButton = {
            ReferralAction(
                referralAction = referralAction,
                onReferralClick = onReferralClick,
                onShare = onShare
            )
        },
        modifier = Modifier.padding(horizontal = SpacingL),
        contentModifier = Modifier.padding(bottom = LocalScreenInsets.current.bottom)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = subtitle,
                modifier = Modifier.placeholder(visible = isLoading)
            )

            Text(
                text = creditEarnedLabel,
                modifier = Modifier.placeholder(visible = isLoading)
            )

            Text(
                text = creditEarned,
                modifier = Modifier.placeholder(visible = isLoading)
            )

            // Each card gets isLoading as enabled, so its placeholders follow the same loading
            // flag as the texts above.
            previousReferrals.forEach { referral ->
                ReferralCard(
                    info = referral,
                    enabled = isLoading
                )
            }
        }
    }
}
