/*
 * Holds an accessory's key, title and whether it is checked.
 */
package app.cancellation.dropoff

data class AccessoryData(
    val key: String,
    val title: String,
    val isChecked: Boolean,
)
