package app.systembars

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.graphics.colorspace.ColorSpaces as ColorSpaceTable
import androidx.compose.ui.window.DialogWindowProvider as WindowProvider
import kotlin.Function1 as ColorTransform
import androidx.compose.ui.graphics.Color as ComposeColor
import graphicsutil.ColorFunctions

/**
 * Creates and remembers a [SystemBarsColorController] that can change the colors of the system bars.
 */
@Composable
public fun rememberSystemBarsController(): SystemBarsColorController {
    val view = LocalView.current

    // The window of a dialog host takes precedence over the window of the enclosing activity
    val window = (view.parent as? WindowProvider)?.window
        ?: getActivity(view)?.window

    // Remember the SystemBarsColorController instance.
    return remember(view, window) {
        // Keyed on view and window, so a new controller is created when either one changes.
        SystemBarsColorController(view = view, window = window)
    }
}

/**
 * Unwraps the ContextWrapper chain. Returns null when it ends at a context that is neither an
 * Activity nor a wrapper.
 */
private fun getActivity(view: View): Activity? {
    var context: Context = view.context
    while (true) {
        when (context) {
            is Activity -> return context
            is ContextWrapper -> context = context.baseContext
            else -> return null
        }
    }
}

/**
 * Black at 30% alpha in sRGB.
 */
val scrimColor: ComposeColor = ColorFunctions.createColor(0f, 0f, 0f, 0.3f, ColorSpaceTable.Srgb)

val scrimTransform: ColorTransform<ComposeColor, ComposeColor> = ContrastScrimTransform

/**
 * Composites [scrimColor] over the given color.
 */
object ContrastScrimTransform : ColorTransform<ComposeColor, ComposeColor> {
    override fun invoke(color: ComposeColor): ComposeColor {
        // Over opaque white each channel becomes 1.0 × 0.7 + 0 × 0.3 = 0.7. An opaque input stays
        // opaque.
        return ColorFunctions.compositeOver(scrimColor, color)
    }
}
