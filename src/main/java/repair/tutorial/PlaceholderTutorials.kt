/*
 * Provides an empty composable, which serves as TutorialSheet's default illustration.
 */
package repair.tutorial

import androidx.compose.runtime.Composable

object PlaceholderTutorials {
    val placeholderComposable: @Composable () -> Unit = { }
}
