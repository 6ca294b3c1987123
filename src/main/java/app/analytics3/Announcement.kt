/*
 * Bundles an announcement's image URL, deeplink and tracking key.
 */
package app.analytics3

data class Announcement(
    val imageUrl: String,
    val deeplink: String,
    val trackingKey: String,
)
