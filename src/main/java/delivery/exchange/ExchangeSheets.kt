/*
 * Builds a bottom-sheet body with a circular icon, a title and caller content below it. The
 * resource-id overload loads a painter and goes through IconSheetWithText. IconSheetWithText wraps
 * a plain string in Text and calls the slot-based IconSheet. That slot-based IconSheet draws the
 * surface and column and sets text style and color locals, so the title and bottom content are
 * styled without passing styles explicitly. Callers enter at the level matching what they hold: a
 * resource id, a painter with a string, or a composable title.
 */
package delivery.exchange

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.material.LocalTextStyle as MaterialLocalTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.help.RiderTheme

/**
 * Relies on the default container color, tint and modifier of IconSheetWithText, so only the icon,
 * title and bottom content can be chosen here.
 */
@Composable
fun IconSheet(
    iconRes: Int,
    title: String,
    bottomContent: @Composable ColumnScope.() -> Unit,
) = IconSheetWithText(
    iconPainter = painterResource(iconRes),
    title = title,
    bottomContent = bottomContent
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun IconSheet(
    iconPainter: Painter,
    containerColor: Color = RiderTheme.colors().iconContainer,
    iconTint: Color = RiderTheme.colors().secondaryContent,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    // Zero tonal elevation leaves the surface color without a tonal overlay, while the shadow uses
    // the material modal bottom sheet elevation.
    Surface(
        shape = RiderTheme.SheetShape,
        tonalElevation = 0.dp,
        shadowElevation = ModalBottomSheetDefaults.Elevation
    ) {
        // Navigation bar padding keeps the content clear of the system navigation bar; children
        // stack from the top and are centered horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = RiderTheme.SpacingMedium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(RiderTheme.SpacingXL))
            // The caller's modifier reaches only the icon, not the sheet. Order matters: the
            // circle is drawn over the full 50 dp, then 12 dp padding on each side leaves 26 dp
            // for the icon, so the circle shows as a ring around it. A null description marks the
            // icon as decorative.
            Icon(
                painter = iconPainter,
                contentDescription = null,
                modifier = modifier
                    .background(color = containerColor, shape = CircleShape)
                    .size(50.dp)
                    .padding(12.dp),
                tint = iconTint
            )
            Spacer(Modifier.height(RiderTheme.SpacingM))
            // Both the material and material3 locals are set so either kind of text picks up the style
            CompositionLocalProvider(
                MaterialLocalTextStyle provides MaterialTheme.typography.bodySmall,
                LocalTextStyle provides MaterialTheme.typography.headlineLarge
            ) {
                // The String overload passes a material3 Text, which reads LocalTextStyle and so
                // renders in headlineLarge.
                title()
            }

            // Bottom content gets the secondary content color and the small body style through the
            // locals of both libraries, so plain Text calls inside it need no styling.
            CompositionLocalProvider(
                MaterialLocalContentColor provides RiderTheme.colors().secondaryContent,
                LocalContentColor provides RiderTheme.colors().secondaryContent,
                MaterialLocalTextStyle provides MaterialTheme.typography.bodySmall,
                LocalTextStyle provides MaterialTheme.typography.bodySmall
            ) {
                // Runs in the Column's scope, so the content can use column-scoped modifiers such
                // as alignment and weight.
                bottomContent()
            }
        }
    }
}

@Composable
fun IconSheetWithText(
    iconPainter: Painter,
    containerColor: Color = RiderTheme.colors().iconContainer,
    iconTint: Color = RiderTheme.colors().secondaryContent,
    modifier: Modifier = Modifier,
    title: String,
    bottomContent: @Composable ColumnScope.() -> Unit,
) {
    // Only turns the string title into a Text slot; every other argument is passed through
    // unchanged.
    IconSheet(
        iconPainter = iconPainter,
        containerColor = containerColor,
        iconTint = iconTint,
        modifier = modifier,
        title = { Text(title) },
        bottomContent = bottomContent
    )
}
