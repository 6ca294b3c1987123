/*
 * A drop-off accessory, as a key paired with its display label.
 */
package app.dropoff2

data class DropOffAccessory(
    val key: String,
    val label: String,
)
