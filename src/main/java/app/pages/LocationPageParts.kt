package app.pages

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.repair.location.LatLng
import app.repair.location.Location2

/*
 * The names LocationComposables.kt and LocationHeader.kt call each other's composables by (as members of their
 * files), and the form LocationHeader.kt calls the text button in.
 */

internal object LocationHeader {
    @Composable
    fun showHeader(locationTitle: String, onEditClick: (() -> Unit)?, location: Location2?) =
        app.pages.showHeader(locationTitle, onEditClick, location)
}

internal object LocationComposables {
    @Composable
    fun LocationMap(latLng: LatLng) = app.pages.LocationMap(latLng)
}

@Composable
internal fun styledTextButton(label: String, style: TextStyle, onClick: () -> Unit) =
    app.ui.styledTextButton(text = label, textStyle = style, onClick = onClick)
