/*
 * Passes barcode lists to the analyzer's onBarcodeDetected callback, skipping empty lists so only
 * frames with detections are reported.
 */
package app.barcode

import up.Barcode

class NonEmptyBarcodeForwarder(
    private val analyzer: BarcodeAnalyzer
) : (List<Barcode>) -> Unit {

    override fun invoke(barcodes: List<Barcode>) {
        if (barcodes.isNotEmpty()) {
            analyzer.onBarcodeDetected(barcodes)
        }
    }
}
