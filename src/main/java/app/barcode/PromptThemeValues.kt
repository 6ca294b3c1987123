package app.barcode

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.help.RiderTheme

/** The shape of the full-screen camera prompt's surface: the theme's sheet shape. */
val RiderTheme.surfaceShape: Shape get() = app.help.SheetShape

/** Side padding of the camera prompt's text and buttons. */
val RiderTheme.contentHorizontalPadding: Dp get() = app.help.SpacingL
