/*
 * Composable that shows a back-camera preview with a flashlight toggle and feeds the camera frames
 * to a BarcodeAnalyzer. Each decoded barcode string is reported through onQrCodeScanned. Two
 * remembered states connect the parts: CameraPreview writes flash availability into one, and the
 * toggle flips the other, whose value is passed back to the preview. The analysis use case is
 * configured, given the analyzer and handed to CameraPreview.
 */
package app.barcode

import androidx.camera.core.impl.k1_2
import androidx.camera.core.impl.v0_2
import androidx.camera.core.impl.z0_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.camera.CameraPreview
import app.camera.FlashlightToggle
import app.util.callbacks.CameraSelector
import app.util.callbacks.c0_2
import app.util.callbacks.d0_2

@Composable
fun QrCodeScanner(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onQrCodeScanned: (String) -> Unit
) {
    val context = LocalContext.current

    // While enabled is false, results are dropped even though frames are still analyzed. While it
    // is true, each barcode yielding a non-null string gets its own onQrCodeScanned call, so a
    // frame with two codes gives two calls. The lambda sees enabled as it was in this composition.
    val analyzer = BarcodeAnalyzer { barcodes ->
        if (enabled) {
            barcodes.forEach { barcode ->
                barcode.a.b()?.let { q ->
                    onQrCodeScanned(q)
                }
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // remember keeps both flags across recompositions. Both start false, so flash counts as
        // unavailable and off until the preview reports availability.
        val isFlashAvailable = remember { mutableStateOf(false) }
        val isFlashEnabled = remember { mutableStateOf(false) }

        val analysisBuilder = d0_2.c_2()
        analysisBuilder.a.O(v0_2.F, 0)
        val analysisConfig = v0_2(k1_2.K(analysisBuilder.a))
        z0_2.f(analysisConfig)
        val imageAnalysis = d0_2(analysisConfig)

        val executor = r4.a_2.c(context)
        // The analyzer, wrapped in c0_2, is registered with the executor from context and stored
        // in imageAnalysis.p. Both steps happen under the lock on imageAnalysis.o, so they take
        // effect together.
        synchronized(imageAnalysis.o) {
            imageAnalysis.n.i(executor, c0_2(analyzer))
            if (imageAnalysis.p == null) {
                imageAnalysis.p()
            }
            imageAnalysis.p = analyzer
        }

        // flashEnabled is read from state, so each toggle recomposes the preview with the new
        // value.
        CameraPreview(
            modifier = com.google.firebase.perf.util.l_2.z(Modifier, k1.g_2.c(16)),
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA,
            onFlashAvailableChanged = { isFlashAvailable.value = it },
            flashEnabled = isFlashEnabled.value,
            imageAnalysis = imageAnalysis,
        )

        // A click flips isFlashEnabled, which reaches CameraPreview as flashEnabled on the next
        // recomposition. The toggle sits in the box's bottom-end corner.
        FlashlightToggle(
            isFlashAvailable = isFlashAvailable.value,
            isFlashEnabled = isFlashEnabled.value,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 24.dp, end = 26.dp),
            onClick = { isFlashEnabled.value = !isFlashEnabled.value }
        )
    }
}
