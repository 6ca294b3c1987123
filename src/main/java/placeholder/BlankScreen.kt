package placeholder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty frame, shown while a redirect is pending. */
@Composable
fun BlankScreen(modifier: Modifier = Modifier) = Box(modifier)
