package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/**
 * Composes [content] anew whenever the signed-in state flips, so nothing that content remembers
 * (the nav graph and its back stack) carries over between signed-in and signed-out use.
 */
@Composable
fun AuthenticatedContainer(authenticated: Boolean, content: @Composable () -> Unit) {
    key(authenticated) {
        content()
    }
}
