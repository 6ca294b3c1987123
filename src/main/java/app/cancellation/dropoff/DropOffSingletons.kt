/*
 * Holds reusable composable lambdas: a circular progress spinner for the locator bar, and a
 * sync-problem icon.
 */
package app.cancellation.dropoff

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.resources.DrawableResources
import androidx.compose.ui.res.painterResource

val locatorBarContent: @Composable () -> Unit = { CircularProgressIndicator() }

/**
 * A null content description gives this icon no accessibility label.
 */
val syncProblemIcon: @Composable () -> Unit = {
    Icon(painterResource(DrawableResources.ic_sharp_sync_problem_24), null)
}
