package app.components

import androidx.compose.foundation.layout.WindowInsets

/** Insets of zero on every side, for content that handles the system bars itself. */
fun NoWindowInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)
