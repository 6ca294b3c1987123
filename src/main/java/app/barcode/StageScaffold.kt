/*
 * Joins a CameraX ImageAnalysis to an ML Kit QR scanner. The preview feeds analysis, the analyzer
 * passes throttled frames to the scanner, and decoded values reach the current onCodeScanned.
 * Flash availability comes back from the preview, and the toggle flips the torch state the preview
 * reads.
 */
package app.barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.camera.CameraPreview
import app.camera.FlashlightToggle
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.TimeUnit

/**
 * The scan stage: while [showScanner], the back camera's preview with a flashlight toggle, and
 * every QR code ML Kit reads in it (at most one frame a second) goes to [onCodeScanned]. Without
 * it, the camera is not bound and the stage stays empty.
 */
@SuppressLint("UnsafeOptInUsageError")
@Composable
fun StageScaffold(
    modifier: Modifier = Modifier,
    showScanner: Boolean,
    onCodeScanned: (String) -> Unit,
) {
    Box(modifier = modifier) {
        // Everything below leaves composition when showScanner turns false. The effect disposes
        // and the remembered analysis and flash state are dropped, so showing the scanner again
        // starts fresh with the torch off.
        if (!showScanner) return@Box
        val context = LocalContext.current
        // The analyzer is set only once, so it calls the callback through this state to reach the
        // current one.
        val onCode by rememberUpdatedState(onCodeScanned)
        var flashAvailable by remember { mutableStateOf(false) }
        var flashEnabled by remember { mutableStateOf(false) }
        // KEEP_ONLY_LATEST drops frames that arrive while one is still open, so slow scans do not
        // queue up.
        val analysis = remember {
            ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        }
        DisposableEffect(analysis) {
            val scanner = BarcodeScanning.getClient(
                BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
            )
            // This value lives in the effect and is touched only on the main executor, so frames
            // never race on it.
            var lastAnalysisTime = 0L
            analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { proxy ->
                val now = System.currentTimeMillis()
                val image = proxy.image
                // It starts at 0, so the first frame passes. After that, a frame at t+400 ms is
                // closed unread and one at t+1000 ms is scanned.
                if (image == null || now - lastAnalysisTime < TimeUnit.SECONDS.toMillis(1)) {
                    proxy.close()
                } else {
                    lastAnalysisTime = now
                    // The rotation lets ML Kit read the image upright. Every QR code with a raw
                    // value is reported, and a code left in view repeats about once a second.
                    scanner.process(InputImage.fromMediaImage(image, proxy.imageInfo.rotationDegrees))
                        .addOnSuccessListener { barcodes -> barcodes.forEach { it.rawValue?.let(onCode) } }
                        // Success or failure, the frame is released so the next one can come.
                        .addOnCompleteListener { proxy.close() }
                }
            }
            onDispose {
                analysis.clearAnalyzer()
                scanner.close()
            }
        }
        CameraPreview(
            modifier = Modifier.matchParentSize(),
            onFlashlightAvailabilityChanged = { flashAvailable = it },
            torchEnabled = flashEnabled,
            useCase = analysis,
        )
        FlashlightToggle(
            visible = flashAvailable,
            active = flashEnabled,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(bottom = 24.dp, end = 26.dp),
            onClick = { flashEnabled = !flashEnabled },
        )
    }
}
