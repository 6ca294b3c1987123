package app.ui.theme

import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.unit.Dp

/** Button sizes of the home card (BikeHomeGreeting's turn-on-Bluetooth button): Material's minimum button height. */
object ButtonDimens {
    val height: Dp = ButtonDefaults.MinHeight
}
