/*
 * Handles three unrelated callbacks through one object whose owner, target and argument are cast
 * separately for each callback. A transformation change copies crop, rotation, resolution and
 * sensor data into the preview view's transform, decides whether display rotation is used, and
 * redraws the view. Renderer initialization queues a task on the GL processor and returns a label
 * string. A feature query result is handed on, together with the manager, the latch and the third
 * argument, to a static annotation-manager helper.
 */
package app.preview

import android.util.Size
import androidx.camera.core.impl.d0_2
import camera.AuthEvent
import camera.CameraLog
import camera.ScannerProviderInterface
import cameraview.CameraPreviewView
import cameraview.PreviewTransform
import cameraview.SurfacePreviewImplementation
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import futures.CompleterAdapter
import app.detection.RendererInitTask
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.b0_2

class PreviewTransformListener(val owner: Any, val target: Any, val argument: Any) : CompleterAdapter.Resolver,
    AuthEvent.TransformationChangeListener, QueryFeaturesCallback {

    override fun onTransformationChanged(d: AuthEvent.TransformInfo) {
        val surfaceProvider = owner as CameraPreviewView.PreviewSurfaceProvider
        val cameraInfo: d0_2 = target as d0_2
        val info: AuthEvent = argument as AuthEvent
        CameraLog.debug("PreviewView", "Preview transformation info updated. $d")
        val lensFacing: Int? = cameraInfo.p().e()
        // A missing lens facing (external camera) is treated like a front camera
        val isFrontCamera: Boolean
        if (lensFacing == null) {
            CameraLog.warn("PreviewView", "The lens facing is null, probably an external.")
            isFrontCamera = true
        } else if (lensFacing != 0) {
            isFrontCamera = false
        } else {
            isFrontCamera = true
        }
        val previewView: CameraPreviewView = surfaceProvider.outer
        val transform: PreviewTransform = previewView.previewTransform
        // The resolution comes from the AuthEvent argument, not from the transformation info d.
        val size: Size = info.resolution
        CameraLog.debug("PreviewTransform", "Transformation info set: $d $size $isFrontCamera")
        // Every transform field is set before useDisplayRotation and redraw, so the redraw sees
        // the whole update.
        transform.cropRect = d.cropRect()
        transform.rotationDegrees = d.rotationDegrees()
        transform.targetRotation = d.targetRotation()
        transform.resolution = size
        transform.isFrontCamera = isFrontCamera
        transform.hasCameraTransform = d.hasCameraTransform()
        transform.sensorTransform = d.sensorTransform()
        // Display rotation is used when the target rotation is -1, or when the implementation is a
        // SurfacePreviewImplementation. For example, a target rotation of 90 with any other
        // implementation, or with none, turns it off.
        if (d.targetRotation() != -1) {
            val implementation = previewView.implementation
            if (implementation == null || implementation !is SurfacePreviewImplementation) {
                previewView.useDisplayRotation = false
            } else {
                previewView.useDisplayRotation = true
            }
        } else {
            previewView.useDisplayRotation = true
        }
        previewView.redraw()
    }

    override fun initGlRenderer(completer: CompleterAdapter.Completer): Any {
        val surface = owner as GlSurfaceProcessor
        val glTarget = target as ScannerProviderInterface
        val glArgument = argument as ShaderConfig

        // The completer goes into the queued task, so the future is completed from there rather
        // than here. The returned string serves only as a label.
        surface.execute(RendererInitTask(surface, glTarget, glArgument, completer, 1), FailureCallback())
        return "Init GlRenderer"
    }

    override fun run(expected: Expected<String, List<QueriedFeature>>) {
        // The query result is passed on as is. Any counting down of the latch happens inside the
        // helper.
        AnnotationManagerImpl.a(owner as AnnotationManagerImpl, target as CountDownLatch, argument as b0_2, expected)
    }
}
