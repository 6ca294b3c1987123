/*
 * Renders the ride recap card. RecapContainer places content inside a full-width shaped Surface
 * with a gap below it. SwipeToDismissRecap wraps that container in SwipeToDismiss, and the
 * processing state decides whether swipes are confirmed and whether the card is clickable; both
 * report the processed ride's id. StatusMessage stacks an icon above dimmed body text.
 */
package app.ride.recap

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.help.SheetShape
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingXS

@Composable
fun RecapContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    color: Color
) {
    // The bottom padding sits outside the Surface, so it spaces the card from what follows without
    // being painted in the container color.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = SpacingL
            )
    ) {
        Surface(
            shape = SheetShape,
            color = color
        ) {
            // The caller's modifier lands here, inside the Surface shape, so a clickable area
            // covers only the padded content; IntrinsicSize.Max sizes the box to the content's
            // maximum intrinsic height.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = SpacingL, horizontal = SpacingM)
                    .height(IntrinsicSize.Max)
            ) {
                content()
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeToDismissRecap(
    rideProcessingState: RideProcessingState,
    containerColor: Color,
    contentColor: Color,
    onRecapDismissed: (String) -> Unit,
    onRecapPressed: (String) -> Unit
) {
    val dismissState = when (rideProcessingState) {
        // In the Idle state every swipe target is rejected by NoDismissLambda, so the card cannot
        // be dismissed.
        RideProcessingState.Idle -> rememberDismissState(
            confirmStateChange = NoDismissLambda
        )
        is RideProcessingState.LastRideProcessed -> {
            // rememberDismissState keeps the confirm callback it first receives, and routing it
            // through this updated state lets a swipe use the newest DismissLambda. For example,
            // after a second ride is processed, the reported id is that ride's and not the first
            // one's.
            val currentConfirm = rememberUpdatedState(
                remember(onRecapDismissed, rideProcessingState) {
                    DismissLambda(onRecapDismissed, rideProcessingState)
                }
            )
            rememberDismissState(
                confirmStateChange = { currentConfirm.value(it) }
            )
        }
    }
    SwipeToDismiss(state = dismissState, background = RecapLambdas.swipeDismissLambda) {
        RecapContainer(
            modifier = when (rideProcessingState) {
                is RideProcessingState.LastRideProcessed -> {
                    Modifier.clickable(
                        onClick = remember(onRecapPressed, rideProcessingState) {
                            ItemClickAction(
                                rideProcessingState,
                                onRecapPressed
                            )
                        }
                    )
                }
                // Without a processed ride there is no id to report, so the card gets no click
                // handling.
                RideProcessingState.Idle -> {
                    Modifier
                }
            },
            content = RidesSummaryProvider(contentColor, rideProcessingState),
            color = containerColor
        )
    }
}

@Composable
fun StatusMessage(@DrawableRes iconRes: Int, text: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.height(SpacingXS))
        // The text uses the ambient content color at 60% alpha, so it reads dimmer than the icon
        // above it.
        Text(
            text = text,
            color = LocalContentColor.current.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
