/*
 * Pairs a video URL with the seconds left, which are held as text.
 */
package app.torravo

data class CountDown(val videoUrl: String, val secondsLeft: String)
