/*
 * Holds up to four untyped values and an opcode, and on run() casts them to the types of one of
 * three actions. Opcode 0 finishes releasing a camera capture session and runs a callback
 * afterwards. Opcode 1 forwards a picture request to CaptureCase.takePicture. Any other opcode
 * passes all four values to MapboxRenderer.b.
 */
package app.callbacks

import androidx.camera.core.impl.DeferrableSurface
import cameracore.CaptureCase
import com.google.firebase.perf.util.l_2
import com.mapbox.maps.renderer.MapboxRenderer
import futures.PendingFuture
import futureutils.ListFuture
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class DelegatingRunnable(
    val target: Any?,
    val argument1: Any?,
    val argument2: Any?,
    val argument3: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                val camera = target as CameraImpl
                val session = argument1 as CaptureSession
                val surface = argument2 as DeferrableSurface
                val c = argument3 as Runnable
                // The session leaves releasingSessions before releaseSession is called. Its close
                // future is then joined with the surface's future from d(), so c runs only after
                // both have completed.
                camera.releasingSessions.remove(session)
                val aVarCloseCaptureSession = camera.releaseSession(session)
                surface.a()
                val listOf = Arrays.asList<PendingFuture>(aVarCloseCaptureSession, surface.d())
                // The same executor from l_2.F() is passed both to the joined future and to the
                // listener registration for c.
                ListFuture(ArrayList(listOf), false, l_2.F())
                    .addListener(c, l_2.F())
            }

            1 -> {
                val capture = target as CaptureCase
                // The options, executor and callback are passed through unchanged, so the callback
                // is reached through the given executor and not through the one running this task.
                val options = argument1 as CaptureCase.OutputOptions
                val executor = argument2 as Executor
                val f3 = argument3 as CaptureCase.SavedCallback
                capture.takePicture(options, executor, f3)
            }

            else -> {
                MapboxRenderer.b(
                    target as ReentrantLock?,
                    argument1 as kotlin.jvm.internal.b0_2?,
                    argument2 as MapboxRenderer?,
                    argument3 as Condition?
                )
            }
        }
    }
}
