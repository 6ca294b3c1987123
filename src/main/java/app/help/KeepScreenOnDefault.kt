/*
 * Default for LocalKeepScreenOn; calling it always throws, so reading without a provider fails.
 */
package app.help

object KeepScreenOnDefault : () -> Nothing {
    override fun invoke(): Nothing {
        throw IllegalStateException("No Keep Screen On toggle provided")
    }
}
