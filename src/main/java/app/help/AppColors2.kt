package app.help

import androidx.compose.ui.graphics.Color

/**
 * The fixed colours of the camera and code screens, as Compose colours (AppColors2.java holds the
 * same values in their packed long form).
 */
object AppColors2 {
    val colorBlack: Color = Color.Black
    val colorWhite: Color = Color.White
    val colorAccent: Color = Color(4285612267L)
    val colorPrimary: Color = Color(4283375826L)
    val colorSecondary: Color = Color(4294506744L)
    val colorSurface: Color = Color(4282992207L)
    val colorBorder: Color = Color(4290654742L)
    val colorError: Color = Color(4294965328L)
    const val defaultAlpha: Int = 0
}
