package app.ui.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.velratix.rider.R

/** The label of the home ride list's "show all" button. */
@Composable
internal fun SeeAllButtonLabel() {
    Text(stringResource(R.string.bike_home_rides_show_all))
}
