package background

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.auth.AuthDrawables

/** The sign-in screen's background: the login picture, filling the screen. */
@Composable
fun AuthBackground() {
    Image(
        painter = painterResource(AuthDrawables.login_background_placeholder),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
