/*
 * Describes one progress step by its start and end percentage, duration and message.
 */
package app.torravo

data class LoadingProgress(
    val startPercentage: Int,
    val endPercentage: Int,
    val animationDuration: Int,
    val message: String
)
