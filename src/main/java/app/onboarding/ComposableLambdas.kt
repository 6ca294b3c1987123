/*
 * Holds two reusable composable lambdas: one that draws nothing and one that shows ProgressBar.
 */
package app.onboarding

import androidx.compose.runtime.Composable

object ComposableLambdas {

    val emptyContent: @Composable () -> Unit = { }

    val screenContent: @Composable () -> Unit = { ProgressBar() }
}
