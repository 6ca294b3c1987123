/*
 * Suspending action that checks whether fine location permission is granted and passes that
 * result, with the dark-theme flag captured at construction, to the view model's launchSetState.
 */
package app.home

import android.Manifest
import android.content.Context
import androidx.core.content.ContextCompat
import co.velratix.rider.home.HomeActiveViewModel

internal class HomeLocationEffect(
    private val model: HomeActiveViewModel,
    private val isDark: Boolean,
    private val context: Context,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val hasLocationPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
        model.launchSetState(
            isDark,
            hasLocationPermission
        )
    }
}
