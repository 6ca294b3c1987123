/*
 * Composable content lambda that draws the capture-circle drawable filling its parent, tinted with
 * AppColors2 black; ShutterButton uses it as its button content.
 */
package app.camera

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.help.AppColors2

val captureIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_capture_circle),
        contentDescription = "Capture",
        modifier = Modifier.fillMaxSize(),
        tint = AppColors2.colorBlack
    )
}
