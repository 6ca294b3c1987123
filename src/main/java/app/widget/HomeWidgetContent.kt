package app.widget

import androidx.compose.runtime.Composable
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import app.repair2.HomeWidgetContent as TaskWidgetCard

/**
 * The home's task widget from the member API (the moped and bike homes): the status card of
 * app.repair2 (steps, delay or failure, message, address, time and badge, link buttons).
 */
@Composable
fun HomeWidgetContent(fragment: HomeTaskWidgetHomeWidgetFragment) {
    with(fragment) { TaskWidgetCard() }
}
