/*
 * Builds the app's text styling as Compose values: one font family from three bundled font files,
 * and a Material 2 typography whose styles use that family. Both sit on the companion as JVM
 * fields, so Kotlin and Java code read the same two objects.
 */
package app.help

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import co.velratix.rider.R

/**
 * The class has no instance state; everything it offers is on the companion.
 */
class AppTypography {
    /**
     * Built once when the companion is first used and shared by every screen that reads it.
     */
    companion object {
        /**
         * The JvmField makes this a static field for Java callers. The family holds files for only
         * the normal, medium and bold weights.
         */
        @JvmField
        val fontFamily = FontFamily(
            Font(R.font.everett_regular, FontWeight.Normal),
            Font(R.font.everett_medium, FontWeight.Medium),
            Font(R.font.everett_bold, FontWeight.Bold),
        )

        /**
         * Sizes in order are 32, 24, 20, 16, 14, 18, 16, 16, 12 and 12. The first style asks for
         * extra bold, a weight the app family has no font file for; button and caption use the
         * platform default family instead of the app fonts.
         */
        @JvmField
        val typography = Typography(
            h1 = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.ExtraBold, fontFamily = fontFamily),
            h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            h6 = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            subtitle1 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            subtitle2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            body1 = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            body2 = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Default),
            caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = FontFamily.Default),
            overline = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
        )
    }
}
