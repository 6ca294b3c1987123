/*
 * Builds the onboarding warm-up pieces: a looping-style video backdrop with a scrim overlay, and a
 * title with two stacked action buttons. deliveryAndInstructions sets the title at the top and the
 * buttons at the bottom, and passes each caller callback straight to its button. The button and
 * title helpers take their labels from StringResources and use fixed white colors rather than
 * theme colors.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.help.SpacingM
import app.resources2.StringResources
import app.resources2.stringResource
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButton
import app.ui.showVideoPlayer

@Composable
fun showVideo() {
    // This Surface has no content and only paints the background color at full size. The player
    // below is a sibling of it, so how the two overlap depends on the enclosing layout.
    Surface(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(),
        color = MaterialTheme.colorScheme.background,
    ) {

    }

    // ARGB value with alpha 0x66, about 40% opacity, used for the dark bands of the overlay.
    val scrimColor = Color(0x6649464F)
    // Stops give a dark band from 10% to 35% of the height, fading out by 40%, clear from 40% to
    // 70%, then rising back to full scrim by 80% down to the bottom.
    val gradientColors = Brush.verticalGradient(
        0f to Color.Transparent,
        0.10f to scrimColor,
        0.35f to scrimColor,
        0.40f to Color.Transparent,
        0.70f to Color.Transparent,
        0.80f to scrimColor,
        1.00f to scrimColor,
    )

    // The source is a fixed remote video, and the trailing lambda is empty, so nothing is drawn on
    // top of the player besides the gradient.
    showVideoPlayer(
        url = "https://app-assets.example/mobile/bike-member-onboarding-v2/ParkAndLockSlow-diamond.mp4",
        overlayGradientParams = gradientColors,
    ) {
    }
}

@Composable
fun deliveryAndInstructions(
    onShowDeliveryDetails: () -> Unit,
    onShowInstructions: () -> Unit,
) {
    // SpaceBetween pushes the title to the top and the button group to the bottom of the full-size
    // column.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        lockAdviceTitle()
        // Wrapping both buttons in one Column makes them a single child, so SpaceBetween does not
        // spread them apart.
        Column {
            lockAdviceButton(onClick = onShowInstructions)
            Spacer(Modifier.height(SpacingM))
            showDeliveryDetailsWhiteButton(onClick = onShowDeliveryDetails)
        }
    }
}

@Composable
fun showDeliveryDetailsWhiteButton(onClick: () -> Unit) {
    // White fill and white border, full width, and a fixed 62dp height matching lockAdviceButton.
    OutlinedButton(
        text = stringResource(res = StringResources.onboarding_show_delivery_details),
        modifier = Modifier.fillMaxWidth().height(62.dp),
        backgroundColor = Color.White,
        border = Color.White,
        onClick = { onClick() },
    )
}

@Composable
fun lockAdviceButton(onClick: () -> Unit) {
    ButtonWithSubtitle(
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth().height(62.dp),
        text = stringResource(res = StringResources.onboarding_lock_advice_action),
    )
}


@Composable
fun lockAdviceTitle() {
    val text = stringResource(res = StringResources.onboarding_lock_advice_title)
    // The text color is fixed white, not taken from the theme.
    Text(
        text = text,
        color = Color.White,
        style = MaterialTheme.typography.displaySmall,
    )
}
