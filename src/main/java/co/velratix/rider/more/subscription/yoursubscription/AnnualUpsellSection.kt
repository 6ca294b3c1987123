/*
 * Shows the annual-upsell offer as a clickable title-and-price section, or nothing when the state
 * is Hidden. AnimatedContent animates between the states it is given. While the offer is being
 * submitted, the section stays on screen but clicks are disabled and both texts shimmer as
 * placeholders.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.help.ZeroTopSpacingBuilder
import app.ui.section.TextSection
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel.YourSubscriptionUiState.AnnualUpsellState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun AnnualUpsell(
    annualUpsell: AnnualUpsellState,
    onClick: () -> Unit,
) {
    // A transition from ZeroTopSpacingBuilder runs whenever the target state stops being equal to
    // the previous one, for example from Available to AvailableSubmitting or to Hidden. The lambda
    // then renders the state it receives, which may be the outgoing state during the animation.
    AnimatedContent(
        targetState = annualUpsell,
        transitionSpec = ZeroTopSpacingBuilder,
        label = "AnnualUpsellAnimatedContent"
    ) { upsell ->
        when (upsell) {
            is AnnualUpsellState.Available -> Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Submitting is taken from the current target state, not the animated one
                val isSubmitting = annualUpsell is AnnualUpsellState.Available.AvailableSubmitting
                // Because isSubmitting reads the target state, an outgoing Available copy that is
                // still animating out also turns disabled and shimmering once submission starts.
                // The disabled click stops a second tap from calling onClick again mid-submit.
                TextSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !isSubmitting, onClick = onClick),
                    text = {
                        Text(
                            text = upsell.offerDetails.title,
                            modifier = Modifier.placeholder(
                                visible = isSubmitting,
                                highlight = PlaceholderHighlight.shimmer()
                            ),
                            color = AppTheme.colors.textAccent
                        )
                    },
                    secondaryText = {
                        Text(
                            text = upsell.offerDetails.price,
                            modifier = Modifier.placeholder(
                                visible = isSubmitting,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                        )
                    },
                )
            }

            // Emitting nothing here lets AnimatedContent animate the offer section away instead of
            // removing it abruptly.
            AnnualUpsellState.Hidden -> {
                // No-Op
            }
        }
    }
}
