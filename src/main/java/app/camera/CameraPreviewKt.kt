/*
 * Shows a CameraX preview in Compose through an AndroidView that hosts a PreviewView. On each
 * update pass it fetches the process camera provider and registers a CameraBindRunnable on the
 * main executor. That runnable binds the preview and the given use case to the current lifecycle
 * owner and applies the torch flag. The provider Ref is shared between the runnable and
 * CameraDisposableEffect, which unbinds everything when the effect is disposed.
 */
package app.camera

import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
    onFlashlightAvailabilityChanged: (Boolean) -> Unit,
    torchEnabled: Boolean,
    useCase: UseCase
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    
    // remember keeps this state across recompositions, and each bind run overwrites it with a
    // fresh Preview.
    val useCaseState = remember { mutableStateOf<Preview?>(null) }
    // Filled in by the bind runnable so the provider can be unbound on dispose
    val cameraProvider = Ref.ObjectRef<ProcessCameraProvider?>()
    
    AndroidView(
        factory = {
            PreviewView(context).apply {
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // COMPATIBLE makes PreviewView render through a TextureView, which behaves like an
                // ordinary view for clipping and transforms.
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                clipToOutline = true
            }
        },
        modifier = modifier,
        update = { previewView ->
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)

            cameraProviderFuture.addListener(
                CameraBindRunnable(
                    cameraProviderState = cameraProvider,
                    cameraProviderFuture = cameraProviderFuture,
                    lifecycleOwner = lifecycleOwner,
                    cameraSelector = cameraSelector,
                    useCase = useCase,
                    onFlashlightAvailabilityChanged = onFlashlightAvailabilityChanged,
                    torchEnabled = torchEnabled,
                    previewView = previewView,
                    useCaseState = useCaseState,
                ),
                ContextCompat.getMainExecutor(context)
            )
        }
    )
    
    // The key is read from a plain field that Compose does not observe, so setting it in the
    // runnable does not by itself restart the effect; only a later recomposition that sees a
    // different value does.
    DisposableEffect(cameraProvider.element) {
        CameraDisposableEffect(cameraProvider)
    }
}
