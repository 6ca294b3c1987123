/*
 * Builds a message card from an icon, a title, a message and caller-supplied actions, all laid out
 * by IconTitleLayout. The plain-string variant wraps its message in an AnnotatedString with no
 * styling and delegates, so both variants render the same way.
 */
package app.ixdanor

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.help.SpacingL
import app.help.SpacingMedium
import app.theme.appColors
import app.ui.IconTitleLayout

/**
 * The icon is drawn at 32dp with no content description. The color defaults to the theme's
 * onSurface and is passed straight to IconTitleLayout.
 */
@Composable
fun messageCardContent(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    color: Color = appColors.onSurface,
    title: String,
    message: AnnotatedString,
    actions: @Composable () -> Unit
) {
    // The content runs in this order: the message, then a SpacingL gap, then the actions. Only the
    // message gets horizontal SpacingMedium padding, so actions must add their own.
    IconTitleLayout(
        modifier = modifier,
        icon = { Icon(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(32.dp)) },
        color = color,
        title = { Text(text = title) },
        content = {
            Text(text = message, modifier = Modifier.padding(horizontal = SpacingMedium))
            Spacer(modifier = Modifier.height(SpacingL))
            actions()
        }
    )
}

@Composable
fun messageCard(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    color: Color = appColors.onSurface,
    title: String,
    message: String,
    actions: @Composable () -> Unit,
) = messageCardContent(
    modifier = modifier,
    icon = icon,
    color = color,
    title = title,
    message = AnnotatedString(message),
    actions = actions,
)
