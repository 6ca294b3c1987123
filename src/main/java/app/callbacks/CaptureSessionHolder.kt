/*
 * Casts four untyped references to whichever types the called role needs. As a cancelable
 * animation, it clears the view's animation, ends the owner's view transition and notifies the
 * animation info. As a future resolver, it registers the completer on a capture session and then
 * starts session creation. Calling a role with references built for the other role throws
 * ClassCastException.
 */
package app.callbacks

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c_2
import androidx.fragment.app.g0_2
import app.adapter.FutureAdapter
import app.animation.CancelSignal
import app.compat.CameraDeviceCompat
import app.params.SessionConfig
import com.google.firebase.perf.util.l_2

class CaptureSessionHolder(val view: Any, val owner: Any, val animationInfo: Any, val operation: Any) :
    FutureAdapter.Resolver, CancelSignal.CancelableAnimation {
  override fun cancelAnimation() {
    val view = view as View
    val owner = owner as c_2
    val animationInfo = animationInfo as c_2.a_2
    val operation = operation as g0_2.c_2
    view.clearAnimation()
    owner.a.endViewTransition(view)
    animationInfo.a()
    if (FragmentManager.isLoggingEnabled(2)) {
      Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.")
    }
  }

  override fun attachCompleter(i: FutureAdapter.Completer): Any {
    view as CameraCaptureSession2
    @Suppress("UNCHECKED_CAST")
    val list = owner as List<Nothing>
    animationInfo as CameraDeviceCompat
    operation as SessionConfig
    // The surface hold, the one-time completer assignment and the create call all run under the
    // session lock, so other code synchronized on that lock cannot interleave with them.
    synchronized(view.lock) {
      view.holdSurfaces(list)
      l_2.y(
          "The openCaptureSessionCompleter can only set once!",
          view.openCaptureSessionCompleter == null
      )
      view.openCaptureSessionCompleter = i
      animationInfo.impl.createCaptureSession(operation)
      return "openCaptureSession[session=$view]"
    }
  }
}
