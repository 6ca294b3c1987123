/*
 * Inflates a new PlayerView from the background_player_view layout on each call with no parent,
 * using the constructor's context rather than the argument.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.media3.ui.PlayerView
import app.resources.R

class PlayerViewFactory(private val context: Context): (Context) -> PlayerView {

    override fun invoke(it: Context): PlayerView {
        return LayoutInflater.from(context).inflate(R.layout.background_player_view, null) as PlayerView
    }
}
