package app.ui

import androidx.compose.runtime.Composable

/** The app's theme colours (app.help's), for the drop-off steps that read them from app.ui. */
@Composable
fun riderColorsFromLocal() = app.help.riderColorsFromLocal()
