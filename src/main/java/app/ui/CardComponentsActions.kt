package app.ui

import androidx.compose.runtime.Composable

/** The card pieces under the name the address list calls them by. */
object CardComponents {
    /** A tappable line of text in the primary colour; [clickListener] runs on tap. */
    @Composable
    fun ActionText(text: String, clickListener: () -> Unit) =
        app.ui.ActionText(text = text, onClick = clickListener)
}
