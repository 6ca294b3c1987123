package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's text label (app.ui.TextLabels) under the package the combination lock screen imports it by. */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier) = app.ui.TextLabels.TextLabel(text, modifier)
