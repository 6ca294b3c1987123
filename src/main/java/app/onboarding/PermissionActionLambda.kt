/*
 * Stores an action string and composes WarmupScreens.Action with it when invoked.
 */
package app.onboarding

import androidx.compose.runtime.Composable

class PermissionActionLambda(private val action: String) {

    @Composable
    operator fun invoke() {
        WarmupScreens.Action(action)
    }
}
