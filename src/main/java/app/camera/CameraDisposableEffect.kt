/*
 * Unbinds every use case from the shared camera provider when the Compose effect is disposed, and
 * does nothing if the bind runnable has not stored a provider yet.
 */
package app.camera

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

class CameraDisposableEffect : DisposableEffectResult{
    private var cameraProvider:Ref.ObjectRef<ProcessCameraProvider?>
    constructor(cameraProvider:Ref.ObjectRef<ProcessCameraProvider?>) {
        this.cameraProvider = cameraProvider
    }

    override fun dispose() {
        cameraProvider.element?.unbindAll()
    }

}
