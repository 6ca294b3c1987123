package app.camera

import android.net.Uri
import app.util.callbacks.k0_2
import app.util.callbacks.l0_2

/**
 * Maps capture outcomes onto two lambdas. A save that yields no Uri is reported as an error.
 */
class CaptureCallback(
    val onError: (Throwable) -> Unit,
    val onSuccess: (Uri) -> Unit,
) : k0_2.f_2 {

    override fun a(exception: l0_2) {
        onError(exception)
    }

    override fun b(result: k0_2.h_2) {
        val savedUri = result.a
        if (savedUri == null) {
            onError(IllegalStateException("Saved URI was null"))
        } else {
            onSuccess(savedUri)
        }
    }
}
