package background

import androidx.compose.runtime.Composable
import app.welcome.LoginVideoBackground

/** The sign-in screen's background: the login picture with the intro video over it (app/welcome/LoginVideoKt.kt). */
@Composable
fun AuthBackground() = LoginVideoBackground()
