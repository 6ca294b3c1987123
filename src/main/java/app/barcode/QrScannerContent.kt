/*
 * Shows the QR scanning stage and layers progress and success feedback over it in one centred Box,
 * where later children draw on top. The two flags decide what is visible, and a scanned code is
 * passed to `onCodeScanned` unchanged.
 */
package app.barcode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources

object QrScannerContent {
    @Composable
    fun Show(
        onCodeScanned: (String) -> Unit,
        showProgress: Boolean,
        showCheckmark: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The scanner shows only while neither flag is set. With `showProgress` true it is
            // hidden and the spinner appears, and with both flags true the spinner and the
            // checkmark draw together.
            StageScaffold(
                modifier = Modifier.fillMaxSize(),
                showScanner = !showProgress && !showCheckmark,
                onCodeScanned = onCodeScanned
            )

            if (showProgress) {
                CircularProgressIndicator()
            }

            if (showCheckmark) {
                Checkmark(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }

    @Composable
    fun Checkmark(modifier: Modifier = Modifier) {
        Image(
            painterResource(DrawableResources.ic_checkmark_purple),
            null,
            modifier = modifier.size(122.dp)
        )
    }
}
