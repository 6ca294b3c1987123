/*
 * Binds a CameraX Preview and one caller-supplied use case to a lifecycle once the camera provider
 * future is done, then reports whether the camera has a flash and applies the torch setting. The
 * caller registers this runnable as the future's listener. run builds the Preview, points it at
 * the PreviewView's surface and publishes it through the shared Compose state. It then stores the
 * resolved provider in the shared Ref, unbinds everything and binds again. Exceptions thrown by
 * unbind, bind or torch control are logged rather than rethrown.
 */
package app.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.log.Logger2
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

class CameraBindRunnable : Runnable{
    /**
     * The caller shares this Ref with CameraDisposableEffect, and run fills it so that dispose can
     * later unbind the same provider.
     */
    private var cameraProvider:Ref.ObjectRef<ProcessCameraProvider?>

    private var cameraProviderFuture:Future<ProcessCameraProvider>

    private var lifecycleOwner:LifecycleOwner

    private var cameraSelector:CameraSelector

    private var useCase:UseCase

    private var onFlashlightAvailabilityChanged:(Boolean) -> Unit

    private var torchEnabled:Boolean

    private var previewView: PreviewView

    private var useCaseState:MutableState<Preview?>

    constructor(cameraProviderState:Ref.ObjectRef<ProcessCameraProvider?>,
                cameraProviderFuture:Future<ProcessCameraProvider>,
                lifecycleOwner:LifecycleOwner,
                cameraSelector:CameraSelector,
                useCase:UseCase,
                onFlashlightAvailabilityChanged:(Boolean) -> Unit,
                torchEnabled:Boolean,
                previewView: PreviewView,
                useCaseState:MutableState<Preview?>):super()
    {
        this.cameraProvider = cameraProviderState
        this.cameraProviderFuture = cameraProviderFuture
        this.lifecycleOwner = lifecycleOwner
        this.cameraSelector = cameraSelector
        this.useCase = useCase
        this.onFlashlightAvailabilityChanged = onFlashlightAvailabilityChanged
        this.torchEnabled = torchEnabled
        this.previewView = previewView
        this.useCaseState = useCaseState
    }
    override fun run() {
        // Create preview use case
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)

        useCaseState.value = preview

        // When this runs as the future's listener the future has already completed, so get returns
        // without blocking.
        cameraProvider.element = cameraProviderFuture.get()

        try {
            // Unbind all use cases before rebinding
            cameraProvider.element?.unbindAll()

            val camera = cameraProvider.element?.
            bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                useCaseState.value!!,
                this.useCase
            )

            // A null camera or camera info makes the comparison false, so a failed lookup reports
            // no flash instead of throwing.
            val flashAvailable = camera?.cameraInfo?.hasFlashUnit() == true
            onFlashlightAvailabilityChanged(flashAvailable)

            camera?.cameraControl?.enableTorch(torchEnabled)

        } catch (e: Exception) {
            Logger2.LoggerHolder.instance!!.error(e)
        }
    }
}
