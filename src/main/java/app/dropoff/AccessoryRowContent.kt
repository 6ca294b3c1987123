package app.dropoff

import androidx.compose.runtime.Composable
import app.graphql2.AccessoryItem

/**
 * An accessory row shows only the station address for the item.
 */
@Composable
private fun AccessoryRowContent(item: AccessoryItem) {
    StationAddress(item)
}
