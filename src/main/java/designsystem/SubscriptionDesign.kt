package designsystem

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

// The theme's spacings and a bottom sheet under the names the your-subscription screen uses.

/** The theme's spacing steps (app.help). */
object Spacing {
    val small: Dp get() = app.help.SpacingS
    val medium: Dp get() = app.help.SpacingM
    val large: Dp get() = app.help.SpacingL
}

/**
 * A modal bottom sheet shown while [value] is not null; the content decides how to close it
 * (it clears the value). The sheet does not hide on a drag or outside tap; only the content's own close action closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheetHost(value: Any?, content: @Composable () -> Unit) {
    if (value != null) {
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { it != SheetValue.Hidden },
            ),
        ) { content() }
    }
}
