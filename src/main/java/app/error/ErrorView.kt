/*
 * Builds a full-width error screen with a gear icon in a tinted circle, a generic error title and
 * a retry button. showErrorView stacks these from the top down, centred horizontally and separated
 * by theme spacing. It holds no state of its own, and the retry action is whatever lambda the
 * caller passes, so it runs again on each tap.
 */
package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.help.SpacingL
import app.help.SpacingM
import app.icons.R
import androidx.compose.ui.res.stringResource as stringRes
import app.theme.AppTheme
import app.ui.ButtonWithSubtitle
import app.resources2.StringResources

@Composable
fun showGearIcon() {
    // Clip comes before background so the fill is painted inside the circle rather than as a
    // square.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(AppTheme.colors.iconBackground)
    ) {
        // The 27dp padding sets the circle's size around the icon, because the Box wraps its only
        // child.
        Icon(
            painterResource(R.drawable.ic_gear),
            contentDescription = null,
            modifier = Modifier.padding(27.dp)
        )
    }
}

@Composable
fun showErrorTitle() {
    Text(
        text = stringRes(StringResources.error_generic_title),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.title
    )
}

@Composable
fun showErrorView(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.background)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Large gaps frame the top and bottom, and medium gaps separate the inner items.
        Spacer(modifier = Modifier.height(SpacingL))
        showGearIcon()
        Spacer(modifier = Modifier.height(SpacingM))
        showErrorTitle()
        Spacer(modifier = Modifier.height(SpacingM))

        showRetryButton(onRetry = onRetry)

        Spacer(modifier = Modifier.height(SpacingL))

    }
}

@Composable
fun showRetryButton(onRetry: () -> Unit) {
    ButtonWithSubtitle(
        text = stringRes(StringResources.general_retry),
        onClick = onRetry
    )
}
