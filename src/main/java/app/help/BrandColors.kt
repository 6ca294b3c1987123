package app.help

import androidx.compose.ui.graphics.Color

/**
 * The brand palette that the Material 2 colors are built from; the values are those of the light
 * Material 3 scheme in [AppColors].
 */
object BrandColors {
    val Primary = Color(4285612267L)
    val PrimaryVariant = Color(4280287328L)
    val Error = Color(4290654742L)
    val Surface = Color(4294967295L)
    val Background = Color(4294506744L)
    val OnBackground = Color(4278190080L)
}
