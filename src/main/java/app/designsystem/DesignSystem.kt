package app.designsystem

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The design-system names the pairing screen (app/pairing/ui) uses for the app's back button and body text. */
@Composable
fun NavigateUpButton(onNavigateUp: () -> Unit) = app.ui.NavigateUpButton(onNavigateUp)

@Composable
fun BodyText(text: String) = Text(text, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyMedium)
