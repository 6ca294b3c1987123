package app.cancellation.offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter

/**
 * Names under which the compiled pieces of the pause offer (TextRowContent, SelectStartDateAction)
 * call what PauseCancellationScreen.kt draws and holds.
 */
@Composable
internal fun PauseMessageBlock(icon: Painter, title: String, subtitle: String) =
    PauseBenefitRow(icon, title, subtitle)

/** The week chosen in the pause offer's week menu: the index the menu state holds. */
internal fun getSelectedWeek(selectedIndex: MutableState<Int>): Int = selectedIndex.value
