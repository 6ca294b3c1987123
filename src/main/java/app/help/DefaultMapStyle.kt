/*
 * Default factory for LocalMapStyle; it always returns the fixed light map style string.
 */
package app.help

object DefaultMapStyle : () -> String {
    override fun invoke(): String = "mapbox://styles/example-account/light-style-id"
}
