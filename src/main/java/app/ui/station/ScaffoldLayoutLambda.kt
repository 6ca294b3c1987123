/*
 * Lays out a scaffold as a placement callback that subcomposes and measures the top bar, then the
 * bottom bar, then the main content, and then places all three. The main content is composed only
 * after both bars are measured, because it receives their sizes as padding. Every slot is measured
 * against the same constraints and placed at the left edge.
 */
package app.ui.station

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

class ScaffoldLayoutLambda (
    private val measureScope: SubcomposeMeasureScope,
    private val topBar: @Composable () -> Unit,
    private val bottomBar: @Composable () -> Unit,
    private val constraints: Constraints,
    private val mainContent: @Composable (paddingValues: PaddingValues) -> Unit,
    private val height: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Measure top bar first
        val topBarMeasurables = measureScope.subcompose(ScaffoldSlot.TopBar, topBar)
        val topBarPlaceables = topBarMeasurables.map { it.measure(constraints) }

        // Measure bottom bar
        val bottomBarMeasurables = measureScope.subcompose(ScaffoldSlot.BottomBar, bottomBar)
        val bottomBarPlaceables = bottomBarMeasurables.map { it.measure(constraints) }

        // The maxZIndex result serves as the bottom bar's height, both as bottom padding for the
        // content and as the offset that pins the bar to the bottom.
        val maxBottomBarHeight = bottomBarPlaceables.maxZIndex()

        // Measure main content, padded by the measured bar heights
        val mainContentMeasurables = measureScope.subcompose(ScaffoldSlot.MainContent) {
            val topBarHeight = topBarPlaceables.maxZIndex()
            val paddingValues = with(measureScope) {
                PaddingValues(
                    start = 0.dp,
                    top = topBarHeight.toDp(),
                    end = 0.dp,
                    bottom = maxBottomBarHeight.toDp(),
                )
            }
            mainContent(paddingValues)
        }
        val mainContentPlaceables = mainContentMeasurables.map { it.measure(constraints) }

        // Place all measured elements
        with(scope) {
            // Main content goes at the top-left and is placed first, so the bars placed after it
            // draw over it; the padding keeps its content clear of them.
            mainContentPlaceables.forEach { it.place(0, 0) }
            topBarPlaceables.forEach { it.place(0, 0) }
            // For example, with height 2000 and a bottom bar value of 150, the bottom bar is
            // placed at y = 1850.
            bottomBarPlaceables.forEach { it.place(0, height - maxBottomBarHeight) }
        }
    }

}
