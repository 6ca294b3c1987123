/*
 * Renders one choice of a list as an outlined button in the sheet shape, where the border's width
 * and colour mark the selected choice.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SheetShape
import app.help.riderColorsFromLocal

/** One choice of a list: an outlined button whose border shows whether it is the selected one. */
@Composable
fun LockButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    label: @Composable RowScope.() -> Unit,
) {
    // This is read on every composition, so the border and content colours follow the current
    // theme.
    val colors = riderColorsFromLocal()
    // A selected button gets a 2 dp accent border and an unselected one a 1 dp outline border;
    // only the content colour is overridden, so disabled colours stay OutlinedButton's own.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = SheetShape,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.accent else colors.outline),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.textPrimary),
        content = label,
    )
}
