/*
 * Stores a title and description and passes both to WarmupScreens.Details when invoked.
 */
package app.onboarding

import androidx.compose.runtime.Composable

class PermissionDetailsLambda(private val title: String, private val description: String) {

    @Composable
    operator fun invoke() {
        WarmupScreens.Details(title, description)
    }
}
