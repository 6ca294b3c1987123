package navigation

import androidx.compose.runtime.Composable

/** The system back action (app.help.BackHandler) under the package the cancellation flow imports it by. */
@Composable
fun BackPressHandler(onBack: () -> Unit) = uikit.BackPressHandler(onBack)
