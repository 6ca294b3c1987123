/*
 * Pairs a placeholder URL with a video URL; both are required strings.
 */
package app.domain

data class Video(
    val placeholderUrl: String,
    val videoUrl: String,
)
