/*
 * Immutable weather reading holding id, key, description, icon and temperature.
 */
package weather

data class Weather(
    val id: Int,
    val key: String,
    val description: String,
    val icon: String,
    val temperature: Double
)
