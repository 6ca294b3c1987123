package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * IconTitleLayout (IconTitleContainer.kt) under its file's name and with the slot names its caller
 * uses (permissions/NotificationPermission.kt): the icon badge, the title, then content.
 */
@Composable
fun IconTitleContainer(
    modifier: Modifier = Modifier,
    iconContent: @Composable () -> Unit,
    titleContent: @Composable () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = IconTitleLayout(modifier = modifier, icon = iconContent, title = titleContent, content = content)
