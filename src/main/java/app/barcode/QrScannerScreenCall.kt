package app.barcode

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The scan step's call form (app.checklist.TelriMexMainSection): the scanner screen of [QrScannerScreen]. */
@Composable
fun QrScannerScreen(
    packageId: String,
    isLoading: Boolean,
    displaySuccess: Boolean,
    onSuccess: (String) -> Unit,
    modifier: Modifier = Modifier
) = QrScannerScreen.Show(packageId, isLoading, displaySuccess, onSuccess, modifier)
