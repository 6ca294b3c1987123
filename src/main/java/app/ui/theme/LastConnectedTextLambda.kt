/*
 * Animated-visibility content that shows the bike's last-connected text in light grey. The
 * timestamp, which may be null, is passed with the current Android context to ea_2.F. That result
 * fills the placeholder of the bike_home_last_connected string resource.
 */
package app.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.velratix.rider.R
import com.google.android.gms.internal.measurement.ea_2

class LastConnectedTextLambda(
    private val lastConnectedMillis: Long?,
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override operator fun invoke(scope: AnimatedVisibilityScope) {
        // LocalContext.current is read during composition, so this lookup must stay inside a
        // composable.
        Text(
            text = stringResource(
                R.string.bike_home_last_connected,
                ea_2.F(lastConnectedMillis, LocalContext.current),
            ),
            color = riderColors().lightGrey75,
            style = MaterialTheme.typography.l,
        )
    }
}
