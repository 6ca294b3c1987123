/*
 * Shows a connection-error screen with a back arrow, a centred offline icon, a subtitle at the top
 * and two stacked buttons at the bottom. The content Box layers three children, and later children
 * draw on top of earlier ones. The composable holds no state of its own, and each button simply
 * forwards to its matching callback.
 */
package app.connectionerror

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.navigationBarsPadding
import app.repair2.PrimaryButton
import app.ui.ScaffoldWithTopBar
import app.repair2.SecondaryButton as SecondaryTextButton
import androidx.compose.material3.Text as SubtitleText
import localization.R
import theme.AppTheme
import app.R as IconR

@Composable
fun ConnectionErrorContent(
    onNavigateUp: () -> Unit,
    onItsNotWorking: () -> Unit,
    onRetry: () -> Unit,
) {
    // The scaffold's inner padding is applied before the horizontal screen padding, so the content
    // stays clear of the top bar.
    ScaffoldWithTopBar(
        title = {},
        onNavigateUp = onNavigateUp,
        containerColor = AppTheme.colors.background,
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = AppTheme.screenPadding),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Aligning to Center overrides the Box's BottomCenter default. Because padding comes
            // after the background, the icon gets an iconPadding gap inside the circular
            // background. A null description marks the image as decorative for accessibility.
            Image(
                painter = painterResource(IconR.drawable.ic_offline),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(AppTheme.colors.iconBackground, CircleShape)
                    .padding(AppTheme.iconPadding),
                contentScale = ContentScale.FillWidth,
            )
            // This column fills the whole Box, so the horizontally centred subtitle sits at the
            // top-centre, above the image.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SubtitleText(text = stringResource(R.string.connection_error_subtitle))
                Spacer(Modifier.height(AppTheme.sectionSpacing))
                // Takes the remaining height so the subtitle stays at the top
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {}
            }
            // Without its own alignment this column takes the Box's BottomCenter. It is drawn
            // last, so it sits on top. The navigation-bar padding keeps the buttons above the
            // system navigation bar.
            Column(modifier = Modifier.navigationBarsPadding()) {
                PrimaryButton(
                    text = stringResource(R.string.general_retry),
                    onClick = { onRetry() },
                )
                // This spacer separates the retry action from the secondary action.
                Spacer(Modifier.height(AppTheme.buttonSpacing))
                SecondaryTextButton(
                    text = stringResource(R.string.connection_error_main_secondary_cta),
                    onClick = { onItsNotWorking() },
                )
            }
        }
    }
}
