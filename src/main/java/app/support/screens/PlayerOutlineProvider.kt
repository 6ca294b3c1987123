package app.support.screens

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the video player to its bounds with rounded corners, like the still shown before it. */
class PlayerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 16 * view.resources.displayMetrics.density)
    }
}
