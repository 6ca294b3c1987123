package app.dropoff

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.graphql2.StationsQuery

/** The addresses of the station's photos. */
val StationsQuery.Data.Station.photos: List<String> get() = photosUrl

/** [modifier] with the given [height] (the gap a Spacer leaves). */
internal fun spacerHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** The string look-ups of the moped's steps (DropOffSteps), under the name they call. */
internal object DropOffStepTexts {
    @androidx.compose.runtime.Composable
    fun stringResource(id: Int): String = app.runtime.stringResource(id)
}
