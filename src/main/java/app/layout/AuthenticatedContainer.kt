package app.layout

import androidx.compose.runtime.Composable

/**
 * Holds the nav graph for signed-in and signed-out use alike. It is not composed anew when the signed-in state flips: a
 * new nav controller would open the activity's launch intent again (a sign-in link a second time, with its code spent).
 */
@Composable
fun AuthenticatedContainer(authenticated: Boolean, content: @Composable () -> Unit) {
    content()
}
