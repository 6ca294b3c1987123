/*
 * Writes a laid-out node's width into a shared MutableState, converted from pixels to dp (540 px
 * at density 2.0 gives 270.dp).
 */
package app.connectionerror

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class WidthDpUpdater(
    private val density: Density,
    private val sizeState: MutableState<Dp>
): (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = density.run { coordinates.size.width.toDp() }
    }
}
