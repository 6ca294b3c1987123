package app.ui

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips the video player's view to the circle its placeholder is drawn in. */
class ClipOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
