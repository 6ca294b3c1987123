package app.ixdanor

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import app.theme.appColors

/*
 * The message cards (BikeMessageCard.kt) in the forms their callers use: ShowIxdaNor (IxdaNorScreen.kt) passes the
 * card's actions as `content` and the exchange reason as annotated text (its address and times in bold); the home's
 * overlays (BikeNotAvailableScreen, PermissionOverlay, TheftReportScreens) name the icon `iconResId` (its tint
 * `iconTint`), the message `description` and the actions `ctas`.
 */

@Composable
internal fun messageCard(@DrawableRes icon: Int, title: String, message: String, content: @Composable () -> Unit) =
    messageCard(icon = icon, title = title, message = message, actions = content)

@Composable
internal fun messageCard(@DrawableRes icon: Int, title: String, message: AnnotatedString, content: @Composable () -> Unit) =
    messageCardContent(icon = icon, title = title, message = message, actions = content)

/** A failed delivery's card has no action of its own: its message says what happens next. */
internal val failedDeliveryContentLambda: @Composable () -> Unit = {}

@Composable
internal fun messageCard(
    @DrawableRes iconResId: Int,
    iconTint: Color = appColors.onSurface,
    title: String,
    description: String,
    ctas: @Composable () -> Unit,
) = messageCard(icon = iconResId, color = iconTint, title = title, message = description, actions = ctas)

@Composable
internal fun messageCardContent(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    title: String,
    description: AnnotatedString,
    ctas: @Composable () -> Unit,
) = messageCardContent(modifier = modifier, icon = iconResId, title = title, message = description, actions = ctas)
