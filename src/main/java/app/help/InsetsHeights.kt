/*
 * Keeps four heights in pixels as Compose state and reports combinations of them through
 * SizeProvider, so composables that read the results recompose when any height changes.
 */
package app.help

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class InsetsHeights(
    private val density: Density
) : SizeProvider {
    internal val statusBarHeightPx = mutableStateOf(0)
    internal val navBarHeightPx = mutableStateOf(0)
    internal val toolbarHeightPx = mutableStateOf(0)
    internal val keyboardHeightPx = mutableStateOf(0)

    /**
     * Adds three pixel heights as an Int with no density conversion; the keyboard height is not
     * included.
     */
    override fun getWidth(): Int =
        statusBarHeightPx.value + navBarHeightPx.value + toolbarHeightPx.value

    /**
     * Converts status bar plus toolbar pixels to dp and returns the bare number: 48 px at density
     * 2 gives 24f.
     */
    override fun getHeight(): Float =
        with(density) {
            (statusBarHeightPx.value + toolbarHeightPx.value).toDp().value
        }

    override fun getScale(): Float =
        with(density) {
            keyboardHeightPx.value.toDp().value
        }
}
