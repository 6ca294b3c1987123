/*
 * Callback that opens a still-image camera app. It uses startActivity, not a result request, so no
 * photo is returned to the caller.
 */
package co.velratix.rider

import android.content.Context
import android.content.Intent
import app.ui.state.StateViewModel

internal class OpenCameraAction(
    private val helper: StateViewModel,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        context.startActivity(Intent("android.media.action.STILL_IMAGE_CAMERA"))
    }
}
