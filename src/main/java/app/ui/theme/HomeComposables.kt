/*
 * Holds reusable composable lambdas for the home screen. Each one is a single object-level value,
 * so the same instance is passed wherever it is used, such as the map-location icon in
 * AnimatedContentLambda.
 */
package app.ui.theme

import androidx.compose.foundation.background
import app.help.riderColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.GpsFixed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.velratix.rider.R

object HomeComposables {

    /**
     * This lazy-list item fills the parent's full height, so a list viewport 600 px tall gives a
     * blank item 600 px tall.
     */
    val itemContent: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.fillParentMaxHeight().fillMaxWidth())
    }

    /**
     * The label for the rides "show all" button comes from string resources, so it follows the
     * device locale.
     */
    val showAllButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.bike_home_rides_show_all))
    }

    /**
     * A 30 dp dark circle with a centred 20 dp close icon, which leaves a 5 dp ring on each side.
     */
    val closeButtonContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(riderColors().eerieBlack, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The content description comes from a string resource, so screen readers announce the
            // button as close.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.general_close),
                modifier = Modifier.size(20.dp),
                tint = riderColors().lightGrey75,
            )
        }
    }

    /**
     * Tinted sky blue; its content description lets screen readers announce the map-location
     * button.
     */
    val mapLocationIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.GpsFixed,
            contentDescription = stringResource(R.string.home_map_location_content_description),
            tint = riderColors().skyBlue,
        )
    }
}
