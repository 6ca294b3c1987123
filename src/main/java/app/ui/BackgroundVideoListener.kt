/*
 * Forwards Media3 player events to callbacks: playing-state changes go to onPlayingChanged, and a
 * playback error is first logged to Firebase Analytics as a parameterless event, then reported
 * through onVideoError.
 */
package app.ui

import android.content.Context
import androidx.media3.common.*
import com.google.firebase.analytics.FirebaseAnalytics

class BackgroundVideoListener(
    private val context: Context,
    private val onVideoError: () -> Unit,
    private val onPlayingChanged: (Boolean) -> Unit
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        onPlayingChanged(isPlaying)
    }


    override fun onPlayerError(error: PlaybackException) {
        FirebaseAnalytics.getInstance(context).logEvent("BackgroundVideoError", null)
        onVideoError()
    }
}
